/*
 * Loads the MeModel and then the card list from the user repository, picks out the requested card,
 * and pushes both to the view. Each loadCard variant chains two requests: the second starts only
 * inside the first one's onSuccess, and each runs on the io scheduler with results delivered on
 * the main thread. Every subscription is added to the shared CompositeDisposable so that
 * clearTasks can dispose them. setView must be called before a load completes, since the callbacks
 * use mView. When no card matches, the view's finish is called instead of initView.
 */
package jp.co.dravaria.eap.example.account.ui.detail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.co.dravaria.eap.example.account.data.UserRepository;
import jp.co.dravaria.eap.example.account.model.MeCardListModel;
import jp.co.dravaria.eap.example.account.model.MeCardModel;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.co.dravaria.eap.example.api.handler.NetworkObserver;
import jp.co.dravaria.eap.example.post.data.PostRepository;

public class BrandCardDetailPresenter implements BrandCardDetailContract.Presenter<BrandCardDetailContract.View> {

    private UserRepository mRepository;
    private BrandCardDetailContract.View mView;
    /**
     * Collects every subscription made by the load chains; clear disposes them but leaves the
     * container usable for later loads.
     */
    private CompositeDisposable mCompositeDisposable;

    @Inject
    BrandCardDetailPresenter(UserRepository repository,
                             PostRepository articleRepository,
                             CompositeDisposable compositeDisposable) {
        mRepository = repository;
        mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void setView(BrandCardDetailContract.View view) {
        mView = view;
    }

    @Override
    public void loadCard(final MeCardModel meCardModel) {
        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, and
        // observeOn delivers onSuccess on the main thread so the view can be touched there.
        mRepository.getMeEntity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribe(new NetworkObserver<MeModel>() {
                    @Override
                    public void onSuccess(final MeModel me) {
                        // Started only after the MeModel arrives, so both values are at hand when
                        // initView runs; if the first request does not succeed, this onSuccess
                        // never runs and the card list is never requested.
                        mRepository.getMeCardEntity()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(mCompositeDisposable::add)
                                .subscribe(new NetworkObserver<MeCardListModel>() {
                                    @Override
                                    public void onSuccess(MeCardListModel meCardList) {
                                        // Looks the card up again in the fresh list, matching on
                                        // both the brand id and the card id of the passed model.
                                        MeCardModel targetModel = getTargetCardModel(meCardModel, meCardList);
                                        // When the card is absent from the fresh list, the view is
                                        // finished and initView is not called.
                                        if (targetModel == null) {
                                            mView.finish();
                                            return;
                                        }

                                        mView.initView(me, targetModel);
                                    }
                                });
                    }
                });
    }

    @Override
    public void loadCard(final int brandId) {
        // Same two-step chain as the model-based variant; only the rule for choosing the card
        // differs.
        mRepository.getMeEntity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(mCompositeDisposable::add)
                .subscribe(new NetworkObserver<MeModel>() {
                    @Override
                    public void onSuccess(final MeModel me) {
                        mRepository.getMeCardEntity()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(mCompositeDisposable::add)
                                .subscribe(new NetworkObserver<MeCardListModel>() {
                                    @Override
                                    public void onSuccess(MeCardListModel meCardList) {
                                        // Chooses by brand id alone, so any card id is accepted.
                                        MeCardModel targetModel = getTargetCardModel(brandId, meCardList);
                                        if (targetModel == null) {
                                            mView.finish();
                                            return;
                                        }

                                        mView.initView(me, targetModel);
                                    }
                                });
                    }
                });

    }

    /**
     * Disposes the user and card loads still running; the fragment calls this when it is destroyed.
     */
    public void clearTasks() {
        mCompositeDisposable.clear();
    }

    /**
     * Returns the card whose brand id and id both match. Returns null when no card matches.
     */
    private MeCardModel getTargetCardModel(MeCardModel meCardModel, MeCardListModel meCardList) {
        // Linear scan in list order, so the first card matching both ids wins.
        for (MeCardModel card : meCardList.getContent().getCards()) {
            if (card.getBrandId() == meCardModel.getBrandId() && card.getId() == meCardModel.getId()) {
                return card;
            }
        }
        return null;
    }

    /**
     * Returns the first card in list order whose brand id equals brandId, or null when none does
     * or the list is empty. For example, with cards of brands 3, 5 and 5, brandId 5 yields the
     * second card.
     */
    private MeCardModel getTargetCardModel(int brandId, MeCardListModel meCardList) {
        for (MeCardModel meCardModel : meCardList.getContent().getCards()) {
            if (meCardModel.getBrandId() != brandId) {
                continue;
            }
            return meCardModel;
        }
        return null;
    }

}
