/*
 * Shows the store content list and passes taps to the presenter, which drives navigation back
 * through this view. onCreate injects the presenter, and onCreateView inflates the layout.
 * initPresenter then binds the view, stores the view type from the arguments and starts loading,
 * and the RecyclerView is set up right after that. The adapter is attached only when setContent
 * delivers the list. A tap either finishes the host activity with a search word as its result, or
 * pushes another instance of this fragment with the common view type.
 */
package jp.co.dravaria.eap.example.store.ui.search.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.databinding.FragmentStoreSearchBinding;
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent;
import jp.co.dravaria.eap.example.store.di.StoreComponent;
import jp.co.dravaria.eap.example.store.model.ContentModel;
import jp.co.dravaria.eap.example.store.ui.search.StoreSearchAdapter;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.ui.base.EAPBaseFragment;
import jp.mgre.core.ui.util.MGReViewUtils;

public class StoreContentFragment extends EAPBaseFragment implements StoreContentContract.View, View.OnClickListener {
    @Inject
    StoreContentPresenter mPresenter;

    private FragmentStoreSearchBinding mBinding;
    private StoreSearchAdapter         mAdapter;

    /**
     * The value is stored in the arguments under VIEW_TYPE so it survives fragment recreation;
     * initPresenter reads it back, with -1 when it is missing.
     */
    public static StoreContentFragment newInstance(int type) {
        StoreContentFragment fragment = new StoreContentFragment();
        Bundle args = new Bundle();
        args.putInt(StoreContentContract.VIEW_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DIの取得
        StoreComponent component = (StoreComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerStoreComponent.class);
        // The presenter field must be filled here, because onCreateView uses it immediately.
        component.inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_search, container, false);
        // presenterの初期化
        initPresenter();
        // recyclerViewの初期化
        initRecyclerView();

        // Lets the root view hold focus even in touch mode and gives it focus as the view is
        // created.
        mBinding.getRoot().setFocusableInTouchMode(true);
        mBinding.getRoot().requestFocus();
        return mBinding.getRoot();
    }

    public void initRecyclerView() {
        // The adapter receives this fragment, which implements View.OnClickListener. onClick
        // expects each clicked view's tag to hold its ContentModel. The adapter starts without
        // data.
        mAdapter = new StoreSearchAdapter(this, getResources(), null);
        // The divider takes its orientation from a default LinearLayoutManager, which is vertical,
        // matching the layout manager set on the next line.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                                                                          new LinearLayoutManager(getActivity()).getOrientation()));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);
    }

    @Override
    public void setContent(List<ContentModel> models) {

        // mAdapter comes from initRecyclerView. The load result reaches here through the
        // main-thread scheduler, so it arrives after onCreateView has returned. Each delivery
        // replaces the adapter's data and attaches the adapter again.
        mAdapter.setCommonData(models, null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showCommonContent() {
        // Opens another instance of this fragment with VIEW_TYPE_COMMON in search_view. It is
        // added to the back stack under the class name, so back returns to the previous list.
        StoreContentFragment fragment = StoreContentFragment.newInstance(StoreContentContract.VIEW_TYPE_COMMON);

        // The fragment manager is obtained through a shared utility from the context, not from
        // this fragment's own parent manager.
        FragmentTransaction transaction = MGReViewUtils.INSTANCE.getFragmentManager(getContext()).beginTransaction();
        transaction.replace(R.id.search_view, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's subscriptions before super stops a pending load from calling
        // setContent on a destroyed fragment.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
        mPresenter.setView(this);
        // The view must be set before initContent, because the load result is delivered to it.
        mPresenter.setViewType(getArguments().getInt(StoreContentContract.VIEW_TYPE, -1));
        mPresenter.initContent("");
    }

    @Override
    public void moveMapFragment(String searchWord) {
        // MapFragmentに遷移
        Intent i = new Intent();
        // The chosen search word goes back under EXTRA_TEXT with RESULT_OK, and the host activity
        // finishes, so whoever started it for a result receives the word.
        i.putExtra(Intent.EXTRA_TEXT, searchWord);
        getActivity().setResult(Activity.RESULT_OK, i);
        getActivity().finish();
    }

    @Override
    public String getAnalyticsPageData() {
        // The analytics page name and screen view both come from string resources.
        return getString(R.string.ga_store_search_area_list);
    }

    @NonNull
    @Override
    public ScreenView getAnalyticsScreenView() {
        return new ScreenView(getString(R.string.ga_store_search_area_list_ea), null, null);
    }

    @Override
    public void onClick(View v) {
        // The tag must be a ContentModel; any other tag type makes this cast throw
        // ClassCastException.
        ContentModel contentModel = (ContentModel) v.getTag();
        mPresenter.clickContent(contentModel);
    }
}
