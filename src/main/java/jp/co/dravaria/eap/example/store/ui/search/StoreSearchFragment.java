/*
 * Fragment showing the store search list, meant to sit inside a StoreMapFragment. onCreate injects
 * the presenter, and onCreateView wires the presenter, which starts the load, and then builds the
 * RecyclerView. The presenter answers through setRootContent or setContent, which fetch the
 * parent's category id and hand it with the list to the adapter. Row taps return through onClick
 * to the presenter, which calls moveMapFragment or showCommonContent, and both act on the parent
 * fragment.
 */
package jp.co.dravaria.eap.example.store.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.databinding.FragmentStoreSearchBinding;
import jp.co.dravaria.eap.example.store.di.DaggerStoreBrandComponent;
import jp.co.dravaria.eap.example.store.di.StoreBrandComponent;
import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.co.dravaria.eap.example.store.model.StoreSearchModel;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapContract;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapFragment;
import jp.co.dravaria.eap.example.store.ui.search.content.StoreContentActivity;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.ui.base.EAPBaseFragment;
import jp.mgre.core.ui.util.MGReViewUtils;

public class StoreSearchFragment extends EAPBaseFragment implements StoreSearchContract.View, View.OnClickListener {

    private FragmentStoreSearchBinding mBinding;
    private StoreSearchAdapter mAdapter;

    @Inject
    StoreSearchPresenter mPresenter;

    /**
     * The view type is read back in initPresenter, and only VIEW_TYPE_ROOT makes the presenter
     * load anything.
     */
    public static StoreSearchFragment newInstance(int viewType) {
        StoreSearchFragment storeSearchFragment = new StoreSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StoreSearchContract.VIEW_TYPE, viewType);
        storeSearchFragment.setArguments(bundle);
        return storeSearchFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView uses mPresenter.
        StoreBrandComponent component = (StoreBrandComponent) EAPBaseApplication.getInstance()
                .getDiComponent(DaggerStoreBrandComponent.class);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search, container, false);

        // The load result is delivered on the main thread after this method returns, so mAdapter
        // already exists when setRootContent runs.
        initPresenter();
        initRecyclerView();

        // On back key up, pops the back stack or returns to the map. The back key's down event is
        // consumed too, and all other keys return false.
        mBinding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                FragmentManager fm = MGReViewUtils.INSTANCE.getFragmentManager(getContext());
                if (fm != null && fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack();
                } else {
                    // バックスタックが無い場合は検索条件なしで地図画面へ戻る
                    moveMapFragment(null);
                }
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears pending subscriptions first so no result reaches this view after it is destroyed.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
        mPresenter.setView(this);
        // Falls back to -1 when the argument is absent; -1 matches neither view type, so the list
        // stays empty.
        mPresenter.setViewType(getArguments().getInt(StoreSearchContract.VIEW_TYPE, -1));
        mPresenter.initContent("");
    }

    @Override
    public void updateCategoryId(Integer categoryId) {
        // Acts only when the parent is a StoreMapFragment; otherwise the call does nothing.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StoreMapFragment) {
            ((StoreMapFragment) parentFragment).updateCategoryId(categoryId);
        }
    }
    
    public void initRecyclerView() {
        // This fragment is passed twice: as the click listener for content rows and as the view
        // that receives deselection callbacks.
        mAdapter = new StoreSearchAdapter(this, getResources(), this);
        // The orientation comes from a throwaway LinearLayoutManager, which defaults to vertical
        // and matches the manager set on the next line.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), new LinearLayoutManager(getActivity()).getOrientation()));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the soft keyboard on every scroll state change, idle included.
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @Override
    public void setRootContent(List<ContentModel> list) {
        // Stays null outside a StoreMapFragment, and then no row is marked selected.
        String categoryId = null;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StoreMapFragment) {
            categoryId = ((StoreMapFragment) parentFragment).getStrCategoryId();
        }
        // Setting the adapter after the data is in place makes the list draw the new rows; it is
        // set again on every load.
        mAdapter.setRootData(list, categoryId);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setContent(List<ContentModel> list) {
        String categoryId = null;
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StoreMapFragment) {
            categoryId = ((StoreMapFragment) parentFragment).getStrCategoryId();
        }
        mAdapter.setCommonData(list, categoryId);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showCommonContent() {
        Intent intent=new Intent();
        // Started from the parent fragment, so the result for REQUEST_CODE_INPUT_PARAM goes to the
        // parent rather than to this fragment.
        intent.setClass(getParentFragment().getContext(), StoreContentActivity.class);
        getParentFragment().startActivityForResult(intent,StoreMapContract.REQUEST_CODE_INPUT_PARAM);
    }

    /**
     * 地図画面で検索
     *
     * @param searchParam 検索パラメータ
     */
    @Override
    public void moveMapFragment(String searchParam) {
        // searchParam is null when reached from the back key, which the code comment there
        // describes as searching with no conditions.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof StoreMapFragment) {
            ((StoreMapFragment) parentFragment).searchCategory(StoreSearchModel.convert(searchParam));
        }
    }

    @Override
    public void onClick(View v) {
        // Only content rows have this listener, and the adapter sets their tag to the row's
        // ContentModel.
        ContentModel contentModel = (ContentModel) v.getTag();
        mPresenter.clickContent(contentModel);
    }
    
    @Override
    public String getAnalyticsPageData() {
        // Screen name used for analytics, taken from string resources.
        return getString(R.string.ga_store_search);
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return new ScreenView(
                getString(R.string.ga_store_search_ea),
                null,
                null);
    }
}
