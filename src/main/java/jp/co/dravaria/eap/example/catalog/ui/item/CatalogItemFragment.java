/*
 * Lists a catalog page's items in a RecyclerView and opens the tapped item's web page. The id and
 * item list come in through arguments set by newInstance and are read in onCreate. They reach the
 * adapter once, when the view is first built, and the presenter is injected at that point too. A
 * tap adds a tracking parameter to the item URL, then opens it in the in-app web store WebView
 * after a login check, or in a Custom Tab. The login dialog reports back through ResultListener.
 */
package jp.co.dravaria.eap.example.catalog.ui.item;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.brimetec.engagementanalytics.ScreenView;
import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment;
import jp.co.dravaria.eap.example.app.util.BaroqueWebUtil;
import jp.co.dravaria.eap.example.catalog.di.CatalogComponent;
import jp.co.dravaria.eap.example.catalog.di.DaggerCatalogComponent;
import jp.co.dravaria.eap.example.catalog.model.CatalogPageItemModel;
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility;
import jp.co.dravaria.eap.example.databinding.FragmentCatalogItemBinding;
import jp.prisatia.core.EAPBaseApplication;
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper;
import jp.prisatia.core.ui.base.EAPBaseFragment;

/**
 * CatalogItemFragment
 * 物件一覧Fragment
 */
public class CatalogItemFragment extends EAPBaseFragment implements CatalogItemContract.View, CatalogItemRecyclerAdapter.OnItemClickListener,
        WebStoreLoginDialogFragment.ResultListener {
    // 引数
    private static final String ARGS_CATALOG_ID = "catalog_id";
    private static final String ARGS_CATALOG_MODEL = "catalog_model";

    /**
     * -1 when the arguments hold no id; 0 when there are no arguments at all.
     */
    private int mSwsCatalogId;
    /**
     * Null when there are no arguments or no list under ARGS_CATALOG_MODEL.
     */
    private List<CatalogPageItemModel> mCatalogPageItemModels;

    // RecyclerView
    private CatalogItemRecyclerAdapter mAdapter;

    // DataBinding
    private FragmentCatalogItemBinding mBinding;

    // DI
    @Inject
    CatalogItemPresenter mPresenter;

    public static CatalogItemFragment newInstance() {
        return new CatalogItemFragment();
    }

    public static CatalogItemFragment newInstance(int swsCatalogId, List<CatalogPageItemModel> catalogItems) {
        CatalogItemFragment fragment = new CatalogItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARGS_CATALOG_ID, swsCatalogId);
        // The list must be an ArrayList or this cast throws ClassCastException; a list from
        // getParcelableArrayListExtra is one.
        args.putParcelableArrayList(ARGS_CATALOG_MODEL, (ArrayList<CatalogPageItemModel>)catalogItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument newInstance leaves arguments unset, so both fields keep their defaults,
        // 0 and null.
        if (getArguments() != null) {
            // アクティビティからの引数を取得
            mSwsCatalogId = this.getArguments().getInt(ARGS_CATALOG_ID, -1);
            mCatalogPageItemModels = this.getArguments().getParcelableArrayList(ARGS_CATALOG_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // DataBinding
        if (mBinding == null) {
            // Built only once per fragment instance: if the view is recreated, the binding,
            // presenter and adapter are reused, and the items are not added a second time.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_item, container, false);
            initPresenter();

            initRecyclerView();
        }
        // Returns the same root view on every call.
        return mBinding.getRoot();
    }

    @Override
    public void initPresenter() {
        // DI
        final CatalogComponent component = (CatalogComponent) EAPBaseApplication.getInstance().getDiComponent(DaggerCatalogComponent.class);
        // mPresenter is null until this injection runs, so it must come before setView.
        component.inject(this);
        mPresenter.setView(this);
    }

    private void initRecyclerView() {
        mAdapter = new CatalogItemRecyclerAdapter(getContext());
        // 子のフラグメントがクリックイベント処理用のリスナーの登録
        mAdapter.setOnItemClickListener(this);

        // 区切り線追加
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mBinding.recyclerView.getContext(),
                new LinearLayoutManager(getActivity()).getOrientation());
        // The LinearLayoutManager created here serves only to read its default vertical
        // orientation, which matches the layout manager set below.
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setNestedScrollingEnabled(true);
        mBinding.recyclerView.setHasFixedSize(true);

        mBinding.recyclerView.setAdapter(mAdapter);

        // パラメータとして渡されたカタログのアイテムを追加
        addItems(mCatalogPageItemModels);
    }

    /**
     * The choice between WebView and Custom Tab is made on the item's raw URL, while the page
     * opened is outUri, which has the EC parameter added; the login check goes through the child
     * fragment manager with mode 1.
     */
    @Override
    public void onItemClick(CatalogPageItemModel item) {
        // 引数からカタログのアイテムのURLを取得し、クリックされたアイテムの
        // ウェブストアページを表示
        Uri outUri = BaroqueWebUtil.appendECParameter(Uri.parse(item.getUrl()).buildUpon(),
                false, getString(R.string.ga_param_content_value_fromcatalog)).build();

        // webストア内のURLはWebViewで開く。
        if (WebStoreUtility.isAllowedEcWebview(item.getUrl())) {
            // WebViewを開く前に、ログイン済みかチェックする。
            if (WebStoreUtility.showLoginDialog(outUri.toString(), getChildFragmentManager(), 1)) {
                // ログインダイアログ表示時は処理終了
                return;
            }
            // Returns so the Custom Tab path below runs only for URLs the WebView check rejects.
            WebStoreUtility.openEcWebView(outUri.toString(), getContext());
            return;
        }
        // Customtabで開く
        CustomTabsIntent intent = ChromeCustomTabsHelper.createCustomTabsIntent(getContext());
        // Launches the same outUri, with its added parameter, in a Custom Tab.
        intent.launchUrl(getContext(), outUri);
    }

    // データ(物件一覧)追加
    public void addItems(final List<CatalogPageItemModel> items) {
        // mAdapter exists only after onCreateView, and items must be non-null because the adapter
        // calls addAll and size on it.
        mAdapter.addItems(items);
    }

    @Override
    public void onWebStoreNotLogin(String url) {
        // Opens the URL handed back by the login dialog, using the fragment's context.
        WebStoreUtility.openEcWebView(url, getContext());
    }

    @Override
    public void onWebStoreLoginDialogFragmentDestroy() {
        // Override from ResultListener
        // 処理無し
    }

    @Override
    public String getAnalyticsPageData() {
        // Returns null; this fragment supplies no analytics page data.
        return null;
    }

    @Override
    public ScreenView getAnalyticsScreenView() {
        return null;
    }
}
