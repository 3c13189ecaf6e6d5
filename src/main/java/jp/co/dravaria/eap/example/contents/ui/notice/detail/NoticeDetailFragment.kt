/*
 * Shows one notice's detail, either as a web page in a WebView or as native bound views with a
 * main image sized to the display. The arguments decide the source: a parcelled NoticeModel is
 * shown at once, otherwise the injected presenter is asked to load the notice by id. Links tapped
 * inside the WebView are routed by scheme, and app-scheme links come back through moveUriEvent.
 * Clip state is kept on mNotice and mirrored both to an icon and to the host activity through
 * NoticeDetailClipListener. A touch listener on the scroll view drags the content when it is
 * pulled down at the top and animates it back on release.
 */
package jp.co.dravaria.eap.example.contents.ui.notice.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveListener
import jp.co.dravaria.eap.example.app.util.uri.UriPageMoveManager
import jp.co.dravaria.eap.example.contents.di.DaggerNoticeComponent
import jp.co.dravaria.eap.example.contents.di.NoticeComponent
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.contents.model.NoticeModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentNoticeDetailBinding
import jp.elteFen.core.toolkit.net.URLUtils
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.ui.base.EAPBaseFragment

class NoticeDetailFragment : EAPBaseFragment(), NoticeDetailContract.View, UriPageMoveListener,
	WebStoreLoginDialogFragment.ResultListener {

	/**
	 * Set in onCreateView, and every view access uses !!, so any method that touches views must
	 * run after onCreateView.
	 */
	private var mBinding : FragmentNoticeDetailBinding? = null

	/**
	 * Comes from the arguments or from setNotice; onClip and reDrawClipIcon assert it is non-null,
	 * so they need a notice to be shown already.
	 */
	private var mNotice : NoticeModel? = null

	/**
	 * Set only when the attached context implements the interface; setNotice and updateClipStatus
	 * dereference it with !!, so the host must implement it.
	 */
	private var mNoticeDetailClipListener : NoticeDetailClipListener? = null

	/**
	 * Filled by the injection in initPresenter, which onCreate runs before any view is created.
	 */
	@JvmField
	@Inject
	var mPresenter : NoticeDetailPresenter? = null

	/**
	 * False until setNotice has shown a notice; onCreate resets it.
	 */
	private var mStoreDetailOn = false


	companion object {
		/**
		 * onCreateView prefers the model under CONTENT_MODEL_NOTICE and falls back to the id under
		 * NOTICE_ID.
		 */
		private const val NOTICE_ID = "notice_id"
		private const val CONTENT_MODEL_NOTICE = "target_model_notice"

		@JvmStatic
		fun newInstance(id : Int) : NoticeDetailFragment {

			val fragment = NoticeDetailFragment()

			val args = Bundle()
			args.putInt(NOTICE_ID, id)
			fragment.arguments = args

			return fragment
		}

		@JvmStatic
		fun newNoticeInstance(notice : NoticeModel) : NoticeDetailFragment {

			val fragment = NoticeDetailFragment()

			val args = Bundle()
			args.putParcelable(CONTENT_MODEL_NOTICE, notice)
			fragment.arguments = args

			return fragment
		}
	}


	override fun initPresenter() {

		(EAPBaseApplication.getInstance().getDiComponent(DaggerNoticeComponent::class.java) as NoticeComponent)
			.inject(this)

		// Registers this fragment as the view, so the presenter's callbacks such as setNotice and
		// reDrawClipIcon reach it.
		mPresenter!!.setView(this)
	}

	override fun onCreate(savedInstanceState : Bundle?) {

		super.onCreate(savedInstanceState)

		this.initPresenter()

		mStoreDetailOn = false
	}

	override fun onDestroy() {
		super.onDestroy()
		mPresenter?.clearTasks()
	}

	override fun onCreateView(
		inflater : LayoutInflater,
		container : ViewGroup?,
		savedInstanceState : Bundle?) : View? {

		// Inflated before the arguments are read, because setNotice writes into the binding
		// straight away.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notice_detail, container, false)

		// Arguments must come from one of the factories; when the model is absent and no id was
		// stored, getInt yields 0.
		mNotice = arguments!!.getParcelable(CONTENT_MODEL_NOTICE)
		if (mNotice != null) {
			setNotice(mNotice!!)
		} else {
			mPresenter!!.loadNotice(arguments!!.getInt(NOTICE_ID))
		}

		setListener()

		return mBinding!!.root
	}

	override fun setNotice(notice : NoticeModel) {

		mNotice = notice
		// An exact string match; any other viewType goes to the native layout.
		if (notice.viewType == "html") {
			mBinding!!.frameWebView.visibility = View.VISIBLE

			mBinding!!.htmlWebView.webViewClient = getWebViewClient()

			// Skips the cache, so the page is fetched again on each display.
			mBinding!!.htmlWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

			mBinding!!.htmlWebView.loadUrl(notice.url)

		} else {
			mBinding!!.nativeLayout.visibility = View.VISIBLE
			mBinding!!.notice = notice
			this.setCustomImage(notice)
		}
		mStoreDetailOn = true
		// Tells the host activity the notice's current clip state so it can draw its own icon.
		mNoticeDetailClipListener!!.showClipIcon(notice.isClipped)
	}

	override fun showScheme(scheme : String) {
		// Hands the scheme to whatever activity handles ACTION_VIEW, then leaves this screen.
		val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
		activity!!.startActivity(intent)

		activity!!.onBackPressed()
	}


	private fun setCustomImage(notice : NoticeModel?) {

		val media : MediaModel? = notice?.mediaModel

		if (media != null) {
			media.thumbnail
			val display = WindowUtil.defaultDisplaySize(this.context)
			// Starts as the display width in pixels and ends as the image height.
			var imageHeight = display.x.toFloat()

			EAPLogger.d("mBinding:$imageHeight")
			// A null or empty file name hides the image.
			if (media.file == null || media.file == "") {
				this.mBinding!!.mainImage.visibility = View.GONE
			} else {
				this.mBinding!!.mainImage.visibility = View.VISIBLE

				if (media.width != 0 && media.height != 0) {
					val imageWidth : Int

					// Fit the image to the display width, keeping its aspect ratio
					if (media.width < media.height) {
						// Portrait case: the height stays at the display width and the width is
						// scaled, e.g. a 1080 px display with a 600x900 image gives 720x1080.
						imageWidth = (imageHeight * (media.width.toFloat() / media.height)).toInt()
					} else {
						// Landscape or square case: the width is the display width and the height
						// is scaled, e.g. 1200x800 on 1080 px gives 1080x720.
						imageWidth = display.x
						imageHeight = (imageHeight * (media.height.toFloat() / media.width))
					}

					EAPLogger.d("imageSize -> w:h[$imageWidth:${imageHeight.toInt()}]")

					val params = LinearLayout.LayoutParams(imageWidth, imageHeight.toInt())
					params.gravity = Gravity.CENTER
					this.mBinding!!.mainImage.layoutParams = params

					EAPImageLoader.load(this.context, media.file)
						.into(this.mBinding!!.mainImage)

				}
			}
		} else {
			this.mBinding!!.mainImage.visibility = View.GONE
		}
	}

	/**
	 * Both overrides, the String one for older API levels and the request one for newer, route to
	 * overrideUrlLoading; returning true stops the WebView from loading the URL itself.
	 */
	protected fun getWebViewClient() : WebViewClient {

		EAPLogger.d("24:Build:" + Build.VERSION.SDK_INT)

		return object : WebViewClient() {
			override fun shouldOverrideUrlLoading(view : WebView, url : String) : Boolean {
				return overrideUrlLoading(url)
			}

			override fun shouldOverrideUrlLoading(view : WebView, request : WebResourceRequest) : Boolean {
				return overrideUrlLoading(request.url.toString())
			}
		}
	}

	/**
	 * http(s) URLs go to startWebViewActivity, and app-scheme URIs go to UriPageMoveManager; any
	 * other scheme returns false so the WebView loads it.
	 */
	private fun overrideUrlLoading(url : String) : Boolean {
		var ret = false

		val uri = Uri.parse(url)
		if (URLUtils.isHttp(uri)) {
			ret = startWebViewActivity(url)

		} else {
			// The pattern comes from the appScheme string resource and has to match the whole
			// scheme.
			val regex = Regex(activity!!.getString(R.string.appScheme))
			if (regex.matches(uri.scheme!!)) {
				UriPageMoveManager.openUri(url, this)
				ret = true
			}
		}
		return ret
	}


	/**
	 * A name with an id opens the notification activity; otherwise a tab id is returned to the
	 * caller as "select_tag_id" before finishing; with neither, nothing happens.
	 */
	override fun moveUriEvent(name : String?, id : String?, selectTabId : Int?) {
		EAPLogger.d("moveUriEvent() name=$name id=$id selectTabId=$selectTabId")

		if (name != null && id != null) {
			EAPBaseApplication.getInstance().startNotificationActivity(activity!!, name, id)
		} else if (selectTabId != null) {
			val intent = Intent()
			intent.putExtra("select_tag_id", selectTabId)
			activity!!.setResult(Activity.RESULT_OK, intent)
			activity!!.finish()
		}
	}


	override fun setUri(uri : Uri?) {
	}


	override fun onWebStoreNotLogin(url : String) {
		WebStoreUtility.openEcWebView(url, context)
	}

	override fun onWebStoreLoginDialogFragmentDestroy() {
	}


	override fun onAttach(context : Context) {
		super.onAttach(context)

		// The host activity receives clip-state updates only if it implements
		// NoticeDetailClipListener.
		if (context is NoticeDetailClipListener) {
			mNoticeDetailClipListener = context
		}
	}

	fun onClip(clipped : Boolean) {
		// Updates the model and icon before the presenter request, so the screen changes without
		// waiting for it.
		this.updateClipStatus(clipped)
		mPresenter!!.postInformationClip(mNotice!!.id, !clipped)
	}

	override fun reDrawClipIcon(clipped : Boolean) {
		// Skips the redraw when the state already matches, so the host is not notified again.
		if (mNotice!!.isClipped == clipped) {
			return
		}
		this.updateClipStatus(clipped)
	}

	override fun activityFinish() {
		activity!!.finish()
	}


	/**
	 * Allowed store URLs may be taken over by the login dialog, or else open in the store web
	 * view; every other URL opens in a custom tab. It always returns true, so the WebView never
	 * loads http links itself.
	 */
	override fun startWebViewActivity(url : String) : Boolean {

		if (WebStoreUtility.isAllowedEcWebview(url)) {
			if (WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) {
				return true
			}
			WebStoreUtility.openEcWebView(url, this.context)
		} else {
			val customTabsIntent = ChromeCustomTabsHelper.createCustomTabsIntent(this.context)
			customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
		}
		return true
	}

	override fun getAnalyticsPageData() : String? {
		return null
	}

	override fun getAnalyticsScreenView() : ScreenView? {
		return null
	}


	private fun updateClipStatus(clipped : Boolean) {

		mNotice!!.isClipped = clipped

		if (clipped) {
			mBinding!!.iconNoticeDetailClip.visibility = View.VISIBLE
		} else {
			// INVISIBLE keeps the icon's space in the layout, so content does not shift when
			// toggling.
			mBinding!!.iconNoticeDetailClip.visibility = View.INVISIBLE
		}

		mNoticeDetailClipListener!!.showClipIcon(clipped)
	}


	private fun setListener() {
		if (mBinding?.scrollView != null) {
			mBinding?.scrollView?.setOnTouchListener(this.getScrollListener())
		}
	}


	/**
	 * Moves the content along with a downward pull at the top of the scroll view
	 * and animates it back when the touch is released.
	 */
	private fun getScrollListener() : View.OnTouchListener {

		// Captured once, so the listeners keep the scroll view that existed when setListener ran.
		val scrollView : NestedScrollView? = mBinding?.scrollView
		// Shared by both listeners below: it starts from the root's translation and then holds the
		// offset that ViewAnimatorManager returns after each move or spring-back.
		var webViewTranslationY = mBinding?.root?.translationY?:0f

		val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

			override fun onScroll(e1 : MotionEvent?, e2 : MotionEvent, distanceX : Float, distanceY : Float) : Boolean {
				EAPLogger.d("onScroll:start->${scrollView?.scrollY}::$distanceY")
				// Drags only at the very top, only on a downward pull (negative distanceY), and
				// only for steps smaller than 80 px, which ignores sudden jumps.
				if ((scrollView?.scrollY ?: 0) == 0 && distanceY < 0 && -80 < distanceY) {
					webViewTranslationY =
						ViewAnimatorManager.onScrollMoveView(requireActivity(), scrollView, webViewTranslationY, distanceY)
					return true
				}
				return false
			}
		}

		// GestureDetector needs a down event to begin a gesture, so the first event is rewritten
		// as one; the flag is never reset, so this happens once per listener.
		var startOn = true
		val detector = GestureDetector(this.activity, gestureListener)

		return View.OnTouchListener { view : View, event : MotionEvent ->
			EAPLogger.d("onScroll X:${getItemPosition()}")
			// A release always starts the spring-back, before the other checks.
			if (event.action == MotionEvent.ACTION_UP) {
				EAPLogger.d("onFling")
				webViewTranslationY =
					ViewAnimatorManager.backViewAnimation(scrollView, webViewTranslationY)
			}
			if (getItemPosition() != 0) {

				if (view is ScrollView) {
					return@OnTouchListener false
				}
			}
			// The first event passed to the detector is treated as a down event
			if (event.action != MotionEvent.ACTION_DOWN && startOn) {
				event.action = MotionEvent.ACTION_DOWN
				startOn = false
			}
			// The detector's result becomes the listener's result, so a handled drag consumes the
			// event.
			detector.onTouchEvent(event)
		}
	}

	private fun getItemPosition() : Int {
		// The scroll offset in pixels, with 0 meaning the top or no scroll view.
		return mBinding?.scrollView?.scrollY ?: 0
	}

	/**
	 * Implemented by the host activity to show the clip icon outside this fragment.
	 */
	interface NoticeDetailClipListener {
		fun showClipIcon(clipped : Boolean)
	}
}
