/*
 * Drives the screen for creating or editing a post. It binds the form, opens picker screens for
 * images, tags, weather tags, templates and items, and passes each result to the injected
 * PostInputPresenter, which calls back through the view methods to redraw the tag, weather, item
 * and image rows. A PostModel in the arguments switches the screen to edit mode, which prefills
 * the form and changes the analytics labels. Alongside this it connects a Google API client,
 * checks location settings once connected and, with fine-location permission granted, registers
 * itself for location updates that go to the presenter.
 */
package jp.co.dravaria.eap.example.post.ui.input

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateActivity
import jp.co.dravaria.eap.example.app.MyApplication
import jp.co.dravaria.eap.example.app.ui.dialog.webstore.WebStoreLoginDialogFragment
import jp.co.dravaria.eap.example.app.util.LocationUtil
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.custom.webview.usecase.WebStoreUtility
import jp.co.dravaria.eap.example.databinding.FragmentPostInputBinding
import jp.co.dravaria.eap.example.databinding.PostInputPermissionDialogBinding
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectActivity
import jp.co.dravaria.eap.example.item.ui.history.ItemHistoryActivity
import jp.co.dravaria.eap.example.item.ui.search.ItemSearchActivity
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.co.dravaria.eap.example.post.ui.input.common.InputImageCommonView
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemCommonView
import jp.co.dravaria.eap.example.post.ui.input.common.InputItemTagView
import jp.co.dravaria.eap.example.post.ui.input.tag.TagListActivity
import jp.co.dravaria.eap.example.post.ui.input.template.PostTemplateActivity
import jp.co.dravaria.eap.example.post.ui.input.weather.WeatherTagListActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.customtabsclient.ChromeCustomTabsHelper
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.toolkit.widget.AlertDialogFragment
import jp.prisatia.core.ui.base.EAPBaseFragment

import kotlin.jvm.JvmStatic

/**
 * Acts as the presenter's view and is also the listener for fused location updates, Google API
 * connection events and web store login dialog results, so its callbacks come from several
 * sources.
 */
class PostInputFragment :
    EAPBaseFragment(),
    PostInputContract.View,
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    WebStoreLoginDialogFragment.ResultListener {

    /**
     * Set in onCreateView; every view method and click listener goes through it, so none may run
     * before the view is created.
     */
    private lateinit var binding: FragmentPostInputBinding
    /**
     * Filled only by initPresenter through the post DI component, so using it before that call
     * throws for an uninitialized lateinit.
     */
    @Inject
    internal lateinit var presenter: PostInputPresenter
    /**
     * Null means the screen creates a new post and non-null means it edits one; the analytics
     * methods use it to pick their labels.
     */
    private var postModel: PostModel? = null

    /**
     * Injection has to come before setView, because setView runs on the injected presenter
     * instance.
     */
    override fun initPresenter() {
        val component = EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java)
        (component as PostComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_input, container, false);
        postModel = arguments?.getParcelable<PostModel>(ARGS_POST_MODEL)
        // The presenter must be injected here, before startGoogleClient and setDetailModel,
        // because both paths end up calling into it.
        initPresenter()
        startGoogleClient()
        // The same argument is read again and passed on, so the presenter gets the post to edit,
        // or null for a new post.
        presenter.setDetailModel(arguments?.getParcelable<PostModel>(ARGS_POST_MODEL))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the delete icon does not
        // appear.
        setHasOptionsMenu(true);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch handles only RESULT_OK. A cancelled picker changes nothing, and unknown
        // request codes fall through to the empty else.
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra becomes -1, while a missing file path stays null. Both go to
                    // the presenter unchanged.
                    val id = data?.extras?.getInt(RESULT_ADD_IMAGE_TYPE_KEY) ?: -1
                    val filePath = data?.extras?.getString(RESULT_ADD_IMAGE_BASE_FILE_KEY)
                    val thumbnail = data?.extras?.getString("select_tag_id") ?: ""
                    presenter.addImage(thumbnail, id, filePath)
                }
            }
            REQUEST_TAG_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_TAG_CAPTURE")
                    // A missing or empty result gives an empty list, so the presenter always gets
                    // a non-null list.
                    val list = data?.extras?.getParcelable<PostTagItemList>("select_tag_id")
                        ?.list
                        ?: arrayListOf<PostTagItemModel>()
                    presenter.addTags(list)
                }
            }
            REQUEST_WEATHER_TAG_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_WEATHER_TAG_CAPTURE")
                    val list =
                        data?.extras?.getParcelableArrayList<PostTagItemModel>("select_tag_id") ?: arrayListOf()
                    presenter.addWeatherTags(list)
                }
            }
            REQUEST_TEMPLATE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    EAPLogger.d("onActivityResult:REQUEST_TEMPLATE_CAPTURE")
                    // Template text goes through setComment, which asks for confirmation before
                    // overwriting a comment the user already typed.
                    setComment(data?.extras?.getString("select_tag_id") ?: "")
                }
            }
            REQUEST_ITEM_HISTORY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The history and search pickers return the same extra type, so both branches
                    // pass a possibly null item to addItem in the same way.
                    val itemModel = data?.extras?.getParcelable<ItemSummaryModel>("select_tag_id")
                    presenter.addItem(itemModel)
                }
            }
            REQUEST_ITEM_SEARCH -> {
                if (resultCode == Activity.RESULT_OK) {
                    val itemModel = data?.extras?.getParcelable<ItemSummaryModel>("select_tag_id")
                    presenter.addItem(itemModel)
                }
            }
            else -> { }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.post_delete, menu)
        // The menu item uses a custom ImageView action view, so the click goes on the view and not
        // through onOptionsItemSelected.
        val imageView = menu.findItem(R.id.postDeleteImage).actionView as ImageView
        imageView.setOnClickListener { showDeleteDialog() }
        val padding = resources.getDimension(R.dimen.default_margin_x).toInt()
        imageView.setPadding(padding, 0, padding, 0)
        imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_delete_brack))
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Asks for confirmation before deleting the post. Only the positive button calls
     * presenter.postDelete, and the dialog can't be dismissed by back or an outside tap.
     */
    private fun showDeleteDialog() {
        AlertDialogFragment.newInstance(
            null,
            "コーデを削除しますか？　",
            getString(R.string.dialog_ok),
            getString(R.string.dialog_cancel),
            object : AlertDialogFragment.DialogListener {
                override fun onPositiveButtonClick() {
                    presenter.postDelete()
                }

                override fun onNegativeButtonClick() {
                }
            })
            .apply {
                isCancelable = false
            }
            .show(fragmentManager ?: return, null)
    }

    /**
     * Location updates are removed and the client is disconnected only while it is connected. A
     * client that never connected is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        googleApiClient?.apply {
            if (this.isConnected) {
                // Removes this fragment as the listener that locationGet registered, so updates
                // stop reaching a destroyed fragment.
                LocationServices.FusedLocationApi.removeLocationUpdates(this, this@PostInputFragment)
                this.disconnect()
            }
        }
    }

    /**
     * Created lazily in startGoogleClient and kept for the fragment's lifetime, so repeated calls
     * reuse the same client.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Builds the client once, with this fragment as both connection and failure callback. When the
     * connection succeeds, onConnected starts the location-settings check.
     */
    private fun startGoogleClient() {
        if (null == googleApiClient) {
            googleApiClient = GoogleApiClient.Builder(requireContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build()
        }
        if (googleApiClient?.isConnected == true) {
            EAPLogger.d("SplashTask : googleApiClient connect ")
            googleApiClient?.connect()
        } else {
            EAPLogger.d("SplashTask : googleApiClient reconnect ")
            googleApiClient?.reconnect()
        }
    }

    /**
     * Registers this fragment as the fused location listener only when fine-location permission is
     * granted. Fixes then arrive through onLocationChanged, which passes them to
     * presenter.saveLocation.
     */
    private fun locationGet() {
        Observable.create<Location> { emitter ->
            if (ActivityCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient!!,
                locationRequest!!,
                this
            )
            }
        }
            .timeout(10, TimeUnit.SECONDS)
            .subscribe(object : DisposableObserver<Location>() {
                override fun onNext(location: Location) {
                    presenter.saveLocation(location)
                }

                override fun onComplete() {}
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Created in onConnected by LocationUtil and used by locationGet, which expects it to be
     * non-null by then.
     */
    private var locationRequest: LocationRequest? = null

    /**
     * Wires every button of the form and, in edit mode, prefills it from the given post. The
     * prefill goes through the same presenter methods that picker results use, so existing and
     * newly picked entries are handled alike.
     */
    override fun setDetailModel(postModel: PostModel?) {
        binding.myPageButton.setOnClickListener {
            startActivity(MyPageActivity.createMyUserIntent(requireContext()))
        }
        binding.addImageButton.setOnClickListener {
            startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_IMAGE_CAPTURE)
        }
        binding.addWeatherButton.setOnClickListener {
            // The current weather selection from the presenter is passed in, so the picker opens
            // with those tags already chosen.
            startActivityForResult(
                WeatherTagListActivity.createPostIntent(
                    requireContext(),
                    presenter.requestParameter().weatherTags
                ), REQUEST_WEATHER_TAG_CAPTURE
            )
        }
        binding.addTagButton.setOnClickListener {
            startActivityForResult(
                TagListActivity.createPostIntent(requireContext(), presenter.requestParameter().tags),
                REQUEST_TAG_CAPTURE
            )
        }
        binding.openLabel.setOnClickListener {
            showPermissionDialog()
        }
        // A new post defaults to the open type; an edited post keeps its stored publish status.
        val openType =
            if (postModel == null) PostModel.PUBLIC_TYPE_OPEN
            else postModel.publishStatus

        setOpenType(openType)
        binding.submit.setOnClickListener {
            // The current comment text is passed with the submit, and the presenter decides what
            // to show or do next.
            presenter.submit(binding.commentEdit.text())
        }
        binding.templateMessage.setOnClickListener {
            startActivityForResult(PostTemplateActivity.createIntent(requireContext()), REQUEST_TEMPLATE_CAPTURE)
        }
        binding.searchHistory.setOnClickListener {
            // When this call returns false, the purchase history screen opens. When it returns
            // true, that screen stays closed.
            if (!WebStoreUtility.showLoginEcDialog(null, childFragmentManager, 1)) {
                startActivityForResult(ItemHistoryActivity.createIntent(requireContext()), REQUEST_ITEM_HISTORY)
            }
        }
        binding.searchItem.setOnClickListener {
            startActivityForResult(ItemSearchActivity.createPostIntent(requireContext()), REQUEST_ITEM_SEARCH)
        }

        binding.commentEdit.init(ResourceUtils.getString(R.string.post_input_label_message), 5)

        // Treat the keyboard as shown when it covers more than 15% of the root view
        var isKeyboardShowing = false
        binding.rootLayout.viewTreeObserver
            .addOnGlobalLayoutListener {
                val r = Rect()
                binding.rootLayout.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = binding.rootLayout.rootView.height
                val keypadHeight = screenHeight - r.bottom
                // Example: a root view 2000 px tall with a visible frame bottom of 1200 gives a
                // keypad height of 800, which is above 300, so the keyboard counts as shown.
                if (keypadHeight > screenHeight * 0.15) {
                    // The flag makes the callback fire only on a change of state, not on every
                    // layout pass.
                    if (!isKeyboardShowing) {
                        isKeyboardShowing = true
                        onKeyboardVisibilityChanged(isKeyboardShowing)
                    }
                } else {
                    if (isKeyboardShowing) {
                        isKeyboardShowing = false
                        onKeyboardVisibilityChanged(isKeyboardShowing)
                    }
                }
            }

        // The add button is sized to one square image tile, matching the thumbnails added by
        // viewImage.
        binding.addImageButton.layoutParams =
            binding.addImageButton.layoutParams?.also {
                it.width = imageWidth
                it.height = imageWidth
            }

        if (postModel != null) {
            // Existing images are added by thumbnail URL only, with null type and file path,
            // unlike images picked on this screen.
            for (image in postModel.images) {
                presenter.addImage(image.thumbnailFileUrl, null, null)
            }
            binding.commentEdit.setText(postModel.comment ?: "")

            val weatherList = arrayListOf<PostTagItemModel>()
            postModel.weather?.forEach { model ->
                weatherList.add(PostTagItemModel.convert(model, PostTagItemModel.weatherType(model.id)).apply {
                    isSelected = true
                })
            }
            presenter.addWeatherTags(weatherList)

            val list = arrayListOf<PostTagItemModel>()
            postModel.tags?.forEach { model ->
                list.add(PostTagItemModel.convert(model).apply {
                    isSelected = true
                })
            }
            presenter.addTags(list)

            postModel.items?.forEach { model ->
                presenter.addItem(ItemSummaryModel.convert(model))
            }
        }
    }

    /**
     * Disabling submit while loading keeps the user from sending the post twice during a request.
     */
    override fun loading(showLoading: Boolean) {
        binding.submit.isEnabled = !showLoading
        binding.setLoading(showLoading)
    }

    /**
     * The comment is checked only when the keyboard closes, so messageError updates after editing
     * ends and not on every keystroke.
     */
    private fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (!opened) {
            presenter.checkComment(binding.commentEdit.text())
        }
    }

    /**
     * Non-cancelable, so the user must press save or cancel to leave the publish type picker.
     */
    private fun showPermissionDialog() {
        PermissionDialogFragment()
            .apply {
                isCancelable = false
            }
            .show(childFragmentManager, null)
    }

    /**
     * Reaches the presenter and setOpenType through its parent fragment. It must therefore be
     * shown with the PostInputFragment's childFragmentManager, as showPermissionDialog does.
     */
    class PermissionDialogFragment : DialogFragment() {
        // Read from the hosting fragment, so a dialog restored after recreation works as well.
        val publishStatus: Int get() = (parentFragment as PostInputFragment).presenter.getOpenType()
        /**
         * Each read builds a lambda that forwards the chosen type to the parent's setOpenType,
         * which updates the label and the presenter.
         */
        val typeListener: (type: Int) -> Unit get() = { (parentFragment as PostInputFragment).setOpenType(it) }
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            val binding =
                DataBindingUtil.inflate<PostInputPermissionDialogBinding>(
                    LayoutInflater.from(activity),
                    R.layout.post_input_permission_dialog,
                    null,
                    false
                )
            // Maps the stored publish status to the radio index the layout binds to: 0 selects
            // index 1, 1 selects index 0, and any other value selects index 2.
            binding.index =
                when (publishStatus) {
                    0 -> 1
                    1 -> 0
                    else -> 2
                }
            // On save, the tag of the checked radio button is parsed as an Int and used as the new
            // publish type, so each button's tag must hold a number.
            builder.setView(binding.root)
                .setPositiveButton(
                    R.string.dialog_save
                ) { dialog, id ->
                    typeListener(binding.root.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId).tag.toString().toInt())
                }
                .setNegativeButton(
                    R.string.dialog_cancel
                ) { dialog, id -> }
            return builder.create()
        }
    }

    /**
     * Always returns true. Allowed store URLs may first show a login dialog and otherwise open in
     * the in-app web view, while all other URLs open in a Custom Tab.
     */
    override fun startWebViewActivity(url: String): Boolean {
        if (WebStoreUtility.isAllowedEcWebview(url)) {
            if (WebStoreUtility.showLoginDialog(url, childFragmentManager, 1)) {
                return true
            }
            WebStoreUtility.openEcWebView(url, context)
        } else {
            ChromeCustomTabsHelper.createCustomTabsIntent(context)
                .launchUrl(requireContext(), Uri.parse(url))
        }
        return true
    }


    override fun onWebStoreLoginDialogFragmentDestroy() {
    }

    override fun onWebStoreNotLogin(url: String) {
    }

    override fun activityFinish() {
        activity!!.finish()
    }


    /**
     * Maps the publish type to an index into the post_open_type string array (private 1, open 0,
     * anything else 2), shows that entry in the label and stores the raw type in the presenter.
     */
    private fun setOpenType(openType: Int) {
        val type =
            when (openType) {
                PostModel.PUBLIC_TYPE_PRIVATE -> 1
                PostModel.PUBLIC_TYPE_OPEN -> 0
                else -> 2
            }
        binding.openLabel.text = ResourceUtils.getString(
            R.string.post_input_open_label,
            ResourceUtils.getStringArray(R.array.post_open_type)[type]
        )
        presenter.setOpenType(openType)
    }

    /**
     * Rebuilds the tag row from scratch on each call. A null list hides the row, but an empty list
     * keeps it visible with no children.
     */
    override fun viewTags(tags: ArrayList<PostTagItemModel>?) {
        binding.labelLayout.removeAllViews()
        binding.labelLayout.visibility = if (tags == null) View.GONE else View.VISIBLE
        tags?.forEach { model ->
            InputItemTagView(requireContext())
                .apply {
                    init(model.title)
                    this@PostInputFragment.binding.labelLayout.addView(this)
                    setOnClickListener {
                        // Tapping a tag removes it through the presenter, which is expected to
                        // call viewTags again with the shorter list.
                        presenter.removeTag(model)
                    }
                }
        }
        binding.executePendingBindings()
    }

    /**
     * Works the same way as viewTags, but for the weather row and removeWeatherTag.
     */
    override fun viewWeatherTags(tags: ArrayList<PostTagItemModel>?) {
        binding.weatherLayout.removeAllViews()
        binding.weatherLayout.visibility = if (tags == null) View.GONE else View.VISIBLE
        tags?.forEach { model ->
            InputItemTagView(requireContext())
                .apply {
                    init(model.title)
                    setOnClickListener {
                        presenter.removeWeatherTag(model)
                    }
                    this@PostInputFragment.binding.weatherLayout.addView(this)
                }
        }
        binding.executePendingBindings()
    }

    /**
     * Rebuilds the item row from the full list each time; tapping an item view asks the presenter
     * to remove that item.
     */
    override fun viewItem(items: ArrayList<ItemSummaryModel>) {
        binding.itemLayout.removeAllViews()
        items.forEach { model ->
            InputItemCommonView(requireContext())
                .apply {
                    binding?.item = model
                    setOnClickListener {
                        presenter.removeItem(model)
                    }
                    this@PostInputFragment.binding.itemLayout.addView(this)
                }
        }
        binding.executePendingBindings()
    }

    /**
     * Appends one thumbnail after the existing ones. The add button is hidden once the layout
     * holds more than three children, which is the button plus three images.
     */
    override fun viewImage(thumbnail: File) {
        InputImageCommonView(requireContext())
            .apply {
                init(thumbnail, imageWidth)
                setOnClickListener { view ->
                    // Child 0 of imageLayout is the add button, so images start at index 1
                    for (i in 1..3) {
                        if (view == this@PostInputFragment.binding.imageLayout.getChildAt(i)) {
                            presenter.removeImage(i - 1)
                            break
                        }
                    }
                }
                this@PostInputFragment.binding.imageLayout.addView(this)
            }
        binding.addImageButton.visibility =
            if (binding.imageLayout.childCount > 3) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }

    override fun removeImage(index: Int) {
        // The presenter's zero-based image index is shifted by one because the add button sits
        // before the images. Example: index 0 removes child 1.
        binding.imageLayout.removeView(binding.imageLayout.getChildAt(index + 1))

        // Removing an image brings the add button back once the layout holds three children or
        // fewer.
        binding.addImageButton.visibility =
            if (binding.imageLayout.childCount > 3) View.GONE else View.VISIBLE
        binding.executePendingBindings()
    }

    /**
     * A null or empty message hides the error text; any other message shows it.
     */
    override fun commentHit(message: String?) {
        binding.messageError.text = message
        binding.messageError.visibility = if (message != null && message.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * An empty comment gets the template text directly. Otherwise a non-cancelable dialog asks
     * before replacing it, and cancel keeps the typed text.
     */
    private fun setComment(message: String) {
        if (binding.commentEdit.text().isEmpty()) {
            binding.commentEdit.setText(message)
        } else {
            AlertDialogFragment
                .newInstance(
                    null,
                    getString(R.string.post_input_template_hint),
                    getString(R.string.dialog_ok),
                    getString(R.string.dialog_cancel),
                    object : AlertDialogFragment.DialogListener {
                        override fun onPositiveButtonClick() {
                            binding.commentEdit.setText(message)
                        }

                        override fun onNegativeButtonClick() {}
                    })
                .apply {
                    isCancelable = false
                }
                .show(fragmentManager!!, null)
        }
    }

    /**
     * Shows a single-button message whose OK finishes the hosting activity, so the screen closes
     * after the message is acknowledged.
     */
    override fun viewPostDialog(message: String) {
        AlertDialogFragment
            .newInstance(
                null,
                message,
                getString(R.string.dialog_ok),
                null,
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        activityFinish()
                    }

                    override fun onNegativeButtonClick() {}
                })
            .apply {
                isCancelable = false
            }
            .show(fragmentManager!!, null)
    }


    /**
     * Offers to create the user's my page; the positive button opens that screen, and the negative
     * button leaves the user on this form.
     */
    override fun noneMyPage(message: String) {
        AlertDialogFragment
            .newInstance(
                null,
                message,
                getString(R.string.button_register_and_next_text),
                getString(R.string.button_register_back),
                object : AlertDialogFragment.DialogListener {
                    override fun onPositiveButtonClick() {
                        startActivity(MyPageCreateActivity.createIntent(requireContext()))
                    }

                    override fun onNegativeButtonClick() {}
                })
            .apply {
                isCancelable = false
            }
            .show(fragmentManager!!, null)
    }

    /**
     * Create mode returns a fixed label. Edit mode formats the label with the presenter's target
     * post id, or 0 when there is none.
     */
    override fun getAnalyticsPageData(): String? {
        return if (null == postModel) {
            ResourceUtils.getString(R.string.ga_post_create)
        } else {
            ResourceUtils.getString(R.string.ga_post_edit, presenter.targetPostModel?.id ?: 0)
        }
    }

    override fun getAnalyticsScreenView(): ScreenView {
        // The category and the presence of an id both follow from whether postModel was supplied,
        // so create views carry no post id.
        val category = if (null == postModel) {
            getString(R.string.ga_post_create_ea)
        } else {
            getString(R.string.ga_post_edit_ea)
        }
        return if (null == postModel) {
            ScreenView(category)
        } else {
            ScreenView(category, (presenter.targetPostModel?.id).toString())
        }
    }


    /**
     * Receives each fix after locationGet registered this fragment and passes it to the presenter
     * for the post.
     */
    override fun onLocationChanged(location: Location) {
        EAPLogger.d("saveLocation")
        presenter.saveLocation(location)
    }


    /**
     * Runs after the client connects, which startGoogleClient set up. It builds the location
     * request and checks the device settings, and the async result goes to onResultAction.
     */
    override fun onConnected(bundle: Bundle?) {
        EAPLogger.d("SplashTask : onConnected START")
        locationRequest = LocationUtil.createLocationRequest()
        locationRequest?.also {
            LocationServices.SettingsApi.checkLocationSettings(
                googleApiClient!!,
                LocationSettingsRequest.Builder()
                    .addLocationRequest(it)
                    .build()
            ).setResultCallback { locationSettingsResult ->
                onResultAction(locationSettingsResult)
            }

        }
    }

    /**
     * Location is fetched only for SUCCESS or SETTINGS_CHANGE_UNAVAILABLE and only with
     * fine-location permission. When the fragment has no context, the let yields null, which never
     * equals PERMISSION_GRANTED, so nothing is requested.
     */
    private fun onResultAction(locationSettingsResult: LocationSettingsResult) {
        val status = locationSettingsResult.status
        val statusCode = status.statusCode
        when (statusCode) {
            LocationSettingsStatusCodes.SUCCESS, LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                if (context?.let {
                        ActivityCompat.checkSelfPermission(
                            it,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    } == PackageManager.PERMISSION_GRANTED) {
                    locationGet()
                }
            }
            else -> {
            }
        }
    }

    /**
     * A suspended or failed connection is only logged, so the post can go ahead without a
     * location.
     */
    override fun onConnectionSuspended(i: Int) {
        EAPLogger.d("location : onConnectionSuspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        EAPLogger.d("location : onConnectionFailed" + connectionResult.errorCode)
    }

    /**
     * One square image tile: one third of the display width minus the default margin, less half
     * the delete icon size. Example: width 1080, margin 30 and icon 40 give 1050 / 3 - 20 = 330
     * px.
     */
    private val imageWidth: Int
        get() = (((WindowUtil.defaultDisplaySize(requireContext()).x - resources.getDimension(R.dimen.default_margin)) / 3) - resources.getDimension(
            R.dimen.post_image_delete_icon_size
        ) / 2).toInt()

    companion object {

        // Bundle key for the PostModel that newInstance stores and onCreateView reads.
        const val ARGS_POST_MODEL = "ARGS_POST_MODEL"
        // Each picker gets its own request code, so onActivityResult can tell the results apart.
        const val REQUEST_IMAGE_CAPTURE = 3410
        const val REQUEST_TAG_CAPTURE = 3420
        const val REQUEST_WEATHER_TAG_CAPTURE = 3421
        const val REQUEST_TEMPLATE_CAPTURE = 3430
        const val REQUEST_ITEM_HISTORY = 3450
        const val REQUEST_ITEM_SEARCH = 3455

        /**
         * @param postModel PostModel
         * @return PostInputFragment
         */
        @JvmStatic
        fun newInstance(postModel: PostModel? = null): PostInputFragment {
            // Passing null, the default, stores a null model and opens the screen in create mode.
            val fragment = PostInputFragment()
            val args = Bundle()
            args.putParcelable(ARGS_POST_MODEL, postModel)
            fragment.arguments = args
            return fragment
        }
        // Extra keys the image picker result is read with in onActivityResult.
        const val RESULT_ADD_IMAGE_TYPE_KEY = "RESULT_ADD_IMAGE_TYP_KEY"
        const val RESULT_ADD_IMAGE_BASE_FILE_KEY = "RESULT_ADD_IMAGE_BASE_FILE_KEY"
    }
}
