/*
 * Presenter of the main screen. It reports an opened notification as read through MainRepository
 * and builds the side menu rows for the view. The read report subscribes on an io thread and
 * handles its result on the main thread. That subscription is added to the injected
 * CompositeDisposable, and nothing here disposes it. getNavigationDrawerItems calls the view
 * directly, so setView must have run before it.
 */
package jp.co.dravaria.eap.example.app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.app.data.MainRepository;
import jp.co.dravaria.eap.example.navigation.SideMenu;
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerCustomItem;
import jp.co.dravaria.eap.example.navigation.model.NavigationDrawerItem;
import jp.prisatia.core.toolkit.log.EAPLogger;
import jp.prisatia.core.toolkit.string.ResourceUtils;

/**
 * Mainコンテナーのプレゼンター
 */
public class MainPresenter implements MainContract.Presenter<MainContract.View> {

    private MainRepository mMainRepository;
    private CompositeDisposable mCompositeDisposable;
    private MainContract.View mView;

    @Inject
    public MainPresenter(MainRepository mainRepository, CompositeDisposable compositeDisposable) {
        mMainRepository = mainRepository;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(MainContract.View view) {
        mView = view;
    }

    /**
     * Reports the opened push as read. A failure is only logged; the user sees nothing.
     */
    @Override
    public void getNotificationRead(int notificationId) {
        mCompositeDisposable.add(mMainRepository.getNotificationRead(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(read -> EAPLogger.d("notification read " + notificationId + ":" + read),
                        EAPLogger::d));
    }

    /**
     * Side menu rows in SideMenu.List order, so a row's position is its entry's ordinal.
     */
    @Override
    public void getNavigationDrawerItems() {
        List<NavigationDrawerCustomItem> items = new ArrayList<>();
        for (SideMenu.List menu : SideMenu.List.values()) {
            NavigationDrawerItem item = menu.getNavigationDrawerItem();
            // The title resource id is resolved to text here. The second argument is always null,
            // and each row keeps its menu entry's uri and type unchanged.
            items.add(new NavigationDrawerCustomItem(ResourceUtils.getString(item.getTitleResId()),
                    null, item.getUri(), item.getType()));
        }
        // mView stays null until setView is called, so this call needs setView to have run first.
        mView.updateNavItems(items);
    }
}
