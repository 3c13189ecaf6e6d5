/*
 * Shows one item's detail screen: a swipeable main image pager linked to a thumbnail strip, a
 * color variation strip, a size list, washable label icons and a stock button. The presenter is
 * injected in onCreate, asked for the item in onCreateView using the id stored in the arguments,
 * and later calls back setContent with the summary model. setContent binds that model and builds
 * each section from it. Page tracking is sent on resume and again once content arrives, always
 * from the bound item.
 */
package jp.co.dravaria.eap.example.item.ui.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.ui.mediaviewer.MediaViewerActivity
import jp.co.dravaria.eap.example.app.ui.view.ImageViewPagerAdapter
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.contents.model.ImageModel
import jp.co.dravaria.eap.example.contents.model.ItemDimensionsModel
import jp.co.dravaria.eap.example.contents.model.ItemImageModel
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentItemDetailBinding
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.co.dravaria.eap.example.item.ui.detail.adapter.ItemDetailColorAdapter
import jp.co.dravaria.eap.example.item.ui.detail.adapter.ItemDetailImageAdapter
import jp.co.dravaria.eap.example.item.ui.detail.adapter.ItemSizeAdapter
import jp.co.dravaria.eap.example.item.ui.detail.stock.ItemDetailStockActivity
import jp.co.dravaria.eap.example.post.ui.list.PostListDetailAdapter
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * Serves as the presenter's view, a URI navigation listener and the result listener of the web
 * store login dialog.
 */
class ItemDetailFragment : EAPBaseFragment(), UriPageMoveListener, ItemDetailContract.View,
    WebStoreLoginDialogFragment.ResultListener {
    var adapter: PostListDetailAdapter? = null

    @Inject
    internal lateinit var presenter: ItemDetailPresenter

    private lateinit var binding: FragmentItemDetailBinding

    /**
     * Display size read once in onCreate; its x width sizes the thumbnail and color adapters, with
     * 0 used when it is null.
     */
    private var defaultDisplaySize: Point? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
        presenter.setView(this)
        defaultDisplaySize = WindowUtil.defaultDisplaySize(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_detail, container, false
        )

        // Missing arguments or a missing key both give an id of 0L.
        presenter.requestViewModel(arguments?.getLong(CONTENT_ID, 0L) ?: 0L)
        presenter.setCheckCartEvent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        presenter.cartUpdate()
        customTrackingPage()
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setContent(model: ItemSummaryModel) {
        // Presenter results can arrive after the fragment has left its activity; returning early
        // keeps the binding and requireContext from being used then.
        if (isDetached || activity == null || context == null) {
            return
        }
        binding.item = model

        // トラッキングページを再セット
        customTrackingPage()

        // メイン画像
        model.images?.let { initMainImage(it) }

        // カラー
        initColorImage(model, presenter.selectDefVariation())

        // サイズ
        model.dimensions?.let { initSize(it) }

        // 取り扱い絵文字
        model.washableLabels?.forEach { addWashableImage(it.image) }

        //在庫
        binding.stockDetailBtn.setOnClickListener {
            // When showLoginEcDialog returns true, the click ends here and the stock screen is not
            // opened.
            if (WebStoreUtility.showLoginEcDialog(
                    null,
                    fragmentManager,
                    1
                )
            ) {
                return@setOnClickListener
            }

            // Shop id and name come from the arguments and are null when newInstance received
            // null.
            startActivity(
                ItemDetailStockActivity.createIntent(
                    requireContext(),
                    model,
                    arguments?.getString(ARGS_TARGET_SHOP_ID),
                    arguments?.getString(ARGS_TARGET_SHOP_NAME)
                )
            )

        }
    }

    override fun setUri(uri: Uri?) {
    }

    override fun initPresenter() {
    }

    /**
     * Returns whether the options menu was invalidated; false while the fragment is not added, so
     * no activity is required.
     */
    override fun setCartView(): Boolean {
        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
            return true
        }
        return false
    }

    private fun addWashableImage(image: String) {
        val img = ImageView(context)
        img.let {
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.adjustViewBounds = true
            // The view is added first so it receives layout params from the container, which are
            // then narrowed to a square icon_size with default_margin above and below.
            binding.washable.addView(img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (img.layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                val margin: Int = binding.washable.context.resources.getDimensionPixelSize(R.dimen.default_margin)
                params.setMargins(0, margin, 0, margin)
                params.height = binding.washable.context.resources.getDimensionPixelSize(R.dimen.icon_size)
                params.width = binding.washable.context.resources.getDimensionPixelSize(R.dimen.icon_size)
                // Reassigning the params makes the container lay the view out again with the new
                // size.
                img.layoutParams = params
            }
            EAPImageLoader.load(context, image).into(img)
        }
        // Flushes pending binding changes at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun initMainImage(list: List<ItemImageModel>) {
        if (isDetached || activity == null || context == null) {
            return
        }

        // Pager and thumbnail strip share this list of large URLs, so page index and thumbnail
        // index refer to the same image.
        val imageUrlList = ArrayList<String>()
        list.forEach {
            imageUrlList.add(it.large)
        }
        // Each viewer entry uses the large URL for both file and thumbnail, with width and height
        // set to 0.
        val mediaList = list.mapTo(ArrayList()) {
            ImageModel(fileUrl = it.large, thumbnailFileUrl = it.large, width = 0, height = 0)
        }
        // The click callback receives the tapped page position, which opens the media viewer at
        // that image.
        binding.imagePager.adapter = ImageViewPagerAdapter(requireContext(), imageUrlList) {
            startActivity(MediaViewerActivity.createIntent(mediaList, it))
        }
        // Keeps the thumbnail selection in step with swipes; the cast relies on the thumbnail
        // adapter being set by the time a page is selected.
        binding.imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var savePosition: Int? = 0

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                savePosition = position
                (binding.imageScrollView.adapter as ItemDetailImageAdapter).updateSelectPosition(position)
            }
        })
        // A thumbnail tap moves the pager, and the resulting page change marks the thumbnail. For
        // example, tapping thumbnail 2 sets currentItem to 2, and onPageSelected(2) then
        // highlights it.
        binding.imageScrollView.adapter = ItemDetailImageAdapter(imageUrlList, defaultDisplaySize?.x ?: 0) {
            binding.imagePager.currentItem = it
        }
        // The strip takes no part in the parent's nested scrolling and cannot take focus.
        binding.imageScrollView.isNestedScrollingEnabled = false
        binding.imageScrollView.setHasFixedSize(false)
        binding.imageScrollView.isFocusable = false
        binding.imageScrollView.visibility = View.VISIBLE
    }

    private fun initColorImage(model: ItemSummaryModel, code: String) {
        if (isDetached || activity == null || context == null) {
            return
        }

        binding.colorScrollView.let {
            // A null colorSamples list becomes empty; the initially selected entry is given by
            // code, and a tap hands the chosen value to the presenter.
            it.adapter = ItemDetailColorAdapter(code, model.colorSamples ?: ArrayList(), defaultDisplaySize?.x ?: 0) {
                presenter.selectVariation(it)
            }
            it.isNestedScrollingEnabled = false
            it.setHasFixedSize(false)
            it.isFocusable = false
        }
    }

    /**
     * There is no detach guard here; the only shown caller is setContent, which has already
     * checked.
     */
    private fun initSize(list: List<ItemDimensionsModel>) {
        binding.sizeRecyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.isNestedScrollingEnabled = true
            it.setHasFixedSize(true)
            it.adapter = ItemSizeAdapter(list)
        }
    }

    override fun moveUriEvent(name: String?, id: String?, selectTabId: Int?) {
        // If both name and id are present, a notification screen opens. Otherwise, a tab id is
        // returned to the caller under "select_tag_id" and the activity finishes. With neither,
        // nothing happens.
        if (name != null && id != null) {
            EAPBaseApplication.getInstance().startNotificationActivity(activity, name, id)
        } else if (selectTabId != null) {
            val intent: Intent = Intent()
            intent.putExtra("select_tag_id", selectTabId)
            // activity!! throws if the fragment is no longer attached.
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        }
    }

    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    override fun onWebStoreNotLogin(url: String?) {
        // When the user is not logged in to the web store, the presenter reloads the screen.
        presenter.reload()
    }

    private fun customTrackingPage() {
        // Nothing is sent while no item is bound, such as on a first resume before content
        // arrives; setContent calls this again afterwards. For example, partNumber 123 is
        // formatted as text into ga_qr_item_detail.
        binding.item?.let {
            EAPBaseApplication.getInstance().trackingPage(
                ResourceUtils.getString(
                    R.string.ga_qr_item_detail, it.partNumber.toString()
                ),
                ScreenView(
                    ResourceUtils.getString(R.string.ga_qr_item_detail_ea),
                    it.name,
                    it.partNumber
                )
            )
        }
    }

    /**
     * Returns null; this screen reports its page through customTrackingPage.
     */
    override fun getAnalyticsPageData(): String? {
        return null
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return null
    }

    companion object {
        /**
         * The argument key for the item id is private, so the id can only be set through
         * newInstance.
         */
        private const val CONTENT_ID = "target_id"
        const val ARGS_TARGET_SHOP_ID = "ARGS_TARGET_SHOP_ID"
        const val ARGS_TARGET_SHOP_NAME = "ARGS_TARGET_SHOP_NAME"

        @JvmStatic
        fun newInstance(targetId: Long, shopId: String?, shopName: String?): ItemDetailFragment {
            // Arguments are attached before the fragment is returned, so they are present when
            // onCreateView reads them.
            return ItemDetailFragment().also { fragment ->
                val bundle = Bundle()
                bundle.putLong(CONTENT_ID, targetId)
                bundle.putString(ARGS_TARGET_SHOP_ID, shopId)
                bundle.putString(ARGS_TARGET_SHOP_NAME, shopName)
                fragment.arguments = bundle
            }
        }
    }
}
