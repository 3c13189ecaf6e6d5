/*
 * Shows the brand list and connects it to BrandListPresenter. onCreate injects the presenter and
 * registers this fragment as its view. onResume lets the presenter decide whether to reload, and
 * onPause cancels pending loads. Results arrive in showBrands, which drops them unless the
 * fragment is resumed. Tapping a brand opens the detail screen for a result, and returning from it
 * always reloads.
 */
package jp.co.dravaria.eap.example.brand.ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.brand.di.BrandComponent;
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent;
import jp.co.dravaria.eap.example.brand.ui.detail.BrandDetailActivity;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility;
import jp.co.dravaria.eap.example.databinding.FragmentLinkListBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.string.ResourceUtils;
import jp.prisatia.core.ui.base.EAPBaseFragment;

public class BrandListFragment extends EAPBaseFragment
		implements BrandListContract.View, BrandListRecyclerAdapter.OnItemClickListener,
		WebStoreLoginDialogFragment.ResultListener {

	/**
	 * Identifies the detail screen's result in onActivityResult, so it only needs to differ from
	 * other request codes this fragment uses.
	 */
	private static final int REQUEST_CODE_LINK_DETAIL_ACTIVITY = 3753;

	@Inject
	BrandListPresenter mPresenter;

	private BrandListRecyclerAdapter mAdapter;
	private FragmentLinkListBinding mBinding;

	public static BrandListFragment newInstance() {
		return new BrandListFragment();
	}

	public static Intent createIntent() {
		return new Intent();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injecting here ensures mPresenter exists before onResume and onActivityResult use it.
		initPresenter();
	}

	@Override
	public void initPresenter() {
		((BrandComponent) EAPBaseApplication.getInstance()
				.getDiComponent(DaggerBrandComponent.class)).inject(this);
		// Must follow injection, since mPresenter is null until inject runs.
		mPresenter.setView(this);
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
	                                      Bundle savedInstanceState) {
		// The binding is kept across view recreation, so inflation and recycler setup run once per
		// fragment instance and later calls return the same root.
		if (mBinding == null) {
			mBinding =
					DataBindingUtil.inflate(inflater, R.layout.fragment_link_list, container, false);
			initRecyclerView();
		}
		return mBinding.getRoot();
	}

	public void initRecyclerView() {
		// The adapter is created here but not attached; showBrands attaches it when results first
		// arrive into an empty adapter.
		mAdapter = new BrandListRecyclerAdapter(getContext(), this);
		mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mBinding.recyclerView.setNestedScrollingEnabled(true);
		// Tells RecyclerView that changes to the adapter's contents do not change the
		// RecyclerView's own size.
		mBinding.recyclerView.setHasFixedSize(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		mPresenter.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Guards the case where pause runs without injection having happened.
		if (mPresenter != null) {
			mPresenter.clearTasks();
		}
	}

	@Override
	public void showBrands(List<BrandModel> brands) {
		// A list that arrives after pause is discarded; the next onResume asks the presenter again
		// if its list is stale.
		if (!isResumed()) {
			return;
		}
		// While the adapter is empty it is (re)attached after the data is set, so an empty first
		// result leads to another setAdapter on the next call.
		if (mAdapter.getItemCount() > 0) {
			mAdapter.setBrands(brands);
		} else {
			mAdapter.setBrands(brands);
			mBinding.recyclerView.setAdapter(mAdapter);
		}
		// Redraws every row, since setBrands replaces the whole list.
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(BrandModel brand) {
		// When the fragment is detached there is no activity to build the intent from, so the tap
		// is ignored.
		if (getActivity() == null) {
			return;
		}
		Intent intent = BrandDetailActivity.createIntent(getActivity(), brand);
		startActivityForResult(intent, REQUEST_CODE_LINK_DETAIL_ACTIVITY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_LINK_DETAIL_ACTIVITY:
				// Reloads whatever resultCode the detail screen returned.
				mPresenter.loadBrands();
				break;
		}
	}

	@Override
	public String getAnalyticsPageData() {
		return ResourceUtils.getString(R.string.ga_brand_list_from_side);
	}

	@Override
	public ScreenView getAnalyticsScreenView() {
		// Only the screen name is given; the other two ScreenView arguments are passed as null.
		return new ScreenView(getString(R.string.ga_brand_list_from_side_ea), null, null);
	}

	@Override
	public void onWebStoreNotLogin(String url) {
		// When the web store reports the user is not logged in, the given URL is opened in the
		// app's web view.
		WebStoreUtility.openEcWebView(url, getContext());
	}

	@Override
	public void onWebStoreLoginDialogFragmentDestroy() {

	}
}
