/*
 * Shows a profile form for a UserInfoModel and relays every user action to the injected presenter,
 * which answers through the contract's View methods that write into the data-bound layout.
 * onCreateView fixes the order: inflate the binding, inject the presenter and give it this view,
 * load the model into the form, then wire listeners and call loadHelper. Images are picked by
 * starting ImageSelectActivity for a result, and the returned extra is passed on to the presenter.
 * Text fields report each edit to checkComment, and inputHit routes the answer to the matching
 * error label by view id.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.create

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import java.io.File

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.databinding.FragmentMypageUpdateBinding
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectActivity
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class MyPageCreateFragment : EAPBaseFragment(), MyPageCreateContract.View {
    /**
     * Filled only by initPresenter; any use before that throws
     * UninitializedPropertyAccessException, so initPresenter must run before setDetailModel or any
     * listener fires.
     */
    @Inject
    internal lateinit var presenter: MyPageCreatePresenter
    private lateinit var binding: FragmentMypageUpdateBinding

    override fun initPresenter() {
        // The cast throws ClassCastException if the application returns some other component type
        // for this key.
        val meComponent = EAPBaseApplication
                .getInstance()
                .getDiComponent(DaggerMeComponent::class.java) as MeComponent
        meComponent.inject(this)
        // The presenter needs this view before any of its calls below can reach the fragment's
        // View methods.
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_update, container, false)
        initPresenter()

        // Missing arguments or a missing parcelable both fall back to an empty UserInfoModel, so
        // setDetailModel runs exactly once on every creation; the elvis branch is taken only on
        // null because also returns its non-null receiver.
        arguments?.getParcelable<UserInfoModel>(ARGS_USER_MODEL)
                ?.also { userInfoModel -> setDetailModel(userInfoModel) }
                ?: setDetailModel(UserInfoModel())
        initView()
        presenter.loadHelper()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored, as is any result other than RESULT_OK; a result
        // without the extra still reaches the presenter as an empty string.
        when (requestCode) {
            REQUEST_MAIN_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.addMainImage(data?.extras?.getString("select_tag_id") ?: "")
                }
            }
            REQUEST_ICON_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.addIconImage(data?.extras?.getString("select_tag_id") ?: "")
                }
            }
        }
    }

    fun initView() {
        binding.complete.text = ResourceUtils.getString(R.string.button_add_message)

        binding.mainImage.setOnClickListener {
            // The delete button's visibility is the guard here: while it is showing, tapping the
            // image opens no picker, so a second image cannot be chosen over the first.
            if (binding.mainImageDelete.visibility == View.GONE)
                startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_MAIN_IMAGE)
        }
        binding.noneIconImage.setOnClickListener {
            if (binding.iconImageDelete.visibility == View.GONE)
                startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_ICON_IMAGE)
        }
        // The id passed with each edit is what inputHit later matches against to pick the error
        // label for this field.
        binding.name.also { editView ->
            editView.init(ResourceUtils.getString(R.string.my_page_input_name),
                    1,
                    30,
                    "30文字以内"
            ) {
                presenter.checkComment(it, editView.id)
            }
        }
        binding.id.also { editView ->
            editView.init("ID",
                    1,
                    20,
                    "英数字とアンダースコアで20文字以内"
            ) {
                presenter.checkComment(it, editView.id)
            }
        }
        binding.note.also { editView ->
            editView.init("自己紹介",
                    3,
                    100,
                    "100文字以内"
            ) {
                presenter.checkComment(it, editView.id)
            }
        }
        binding.occupations.setOnClickListener { _ ->
            presenter.occupationsClick()
        }
        binding.heights.setOnClickListener { _ ->
            presenter.heightsClick()
        }
        binding.brands.setOnClickListener { _ ->
            presenter.brandsClick()
        }
        // Texts are read at tap time, so the presenter gets whatever is in the fields then,
        // whether or not validation messages are still showing.
        binding.complete.setOnClickListener { _ ->
            val name = binding.name.text()
            val id = binding.id.text()
            val note = binding.note.text()

            presenter.update(name, id, note)
        }
        // Both delete buttons reuse the presenter's add methods with null instead of a separate
        // remove call.
        binding.mainImageDelete.setOnClickListener { _ -> presenter.addMainImage(null) }
        binding.iconImageDelete.setOnClickListener { _ -> presenter.addIconImage(null) }
        binding.publicStatus.setOnClickListener { _ -> presenter.changePublicStatus() }
        // initView runs after setDetailModel, so this call keeps the model's publicStatus and
        // uses 1 only when the model has none.
        presenter.changePublicStatus(binding.userInfo?.publicStatus ?: 1)
    }

    override fun loading(loading: Boolean) {
        // Disabling the button while loading stops a second update from being sent before the
        // first finishes.
        binding.complete.isEnabled = !loading
        binding.loading = loading
    }

    override fun setOccupationName(name: String?) {
        binding.occupationValue.text = name
    }

    override fun setHeightName(name: String?) {
        binding.heightsValue.text = name
    }

    override fun setBrandName(name: String?) {
        binding.brandsValue.text = name
    }

    override fun showSelectDialog(dataList: java.util.ArrayList<String>, type: Int) {
        val builder = AlertDialog.Builder(requireContext())
        // which is the index into dataList, and type is handed back unchanged so the presenter
        // knows which of its lists the index belongs to.
        builder.setItems(dataList.toTypedArray()) { _, which ->
            //選択されたアイテムが取得できる
            presenter.selectHint(type, which)
        }
        builder.create().show()
    }

    override fun setDetailModel(model: UserInfoModel) {
        // The model is bound first so later presenter callbacks and the binding expressions both
        // see it.
        binding.userInfo = model

        model.headerImage?.file?.also { presenter.addMainImage(it) }
        model.iconImage?.file?.also { presenter.addIconImage(it) }


        presenter.changePublicStatus(model.publicStatus)
        presenter.selectInitHint(presenter.TYPE_OCCUPATION, model.occupation?.id)
        presenter.selectInitHint(presenter.TYPE_HEIGHT, model.height?.id)
        presenter.selectInitHint(presenter.TYPE_BRAND, model.favoriteBrand?.id)
        // Forces the pending binding changes onto the views now instead of at the next frame, so
        // the form is filled before initView runs.
        binding.executePendingBindings()
    }

    override fun activityFinish(model: UserInfoModel) {
        Intent().apply {
            // The finished model is returned under the same extra key the fragment itself reads
            // from image-picker results; the return inside apply exits activityFinish.
            putExtra("select_tag_id", model)
            activity?.setResult(Activity.RESULT_OK, this)
            activity?.finish()
            return
        }
    }

    override fun viewMainImage(file: File?) {
        binding.mainImageFile = file
        // A real file on disk is loaded as a File; otherwise the File's path string is given to
        // the loader, and null clears the image.
        file?.also { imagefile ->
            if (imagefile.isFile) {
                EAPImageLoader.load(requireContext(), imagefile).into(binding.mainImage)
            } else {
                EAPImageLoader.load(requireContext(), imagefile.toString()).into(binding.mainImage)
            }
        } ?: binding.mainImage.setImageDrawable(null)
        binding.executePendingBindings()
    }

    override fun viewIconImage(file: File?) {
        binding.iconImageFile = file
        file?.also { imagefile ->
            if (imagefile.isFile) {
                // Same flow as viewMainImage, with a bordered circle transform added for the icon.
                EAPImageLoader.load(requireContext(), imagefile).borderedCircleTransform().into(binding.iconImage)
            } else {
                EAPImageLoader.load(requireContext(), imagefile.toString()).borderedCircleTransform().into(binding.iconImage)
            }
        } ?: binding.iconImage.setImageDrawable(null)
        binding.executePendingBindings()
    }

    override fun setUpdateType(type: Int) {
        // Only type 1 gets the selected background, white text and open label; every other value,
        // including 0 or negative ones, gets the black-text closed appearance.
        if (1 != type) {
            binding.publicStatus.setBackgroundResource(R.drawable.mask_follow_user)
            binding.publicStatus.setText(R.string.my_page_state_open_message_long)
            binding.publicStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
            binding.publicStatusValue.setText(R.string.my_page_state_close_label)
        } else {
            binding.publicStatus.setBackgroundResource(R.drawable.mask_follow_user_select)
            binding.publicStatus.setText(R.string.my_page_state_close_message)
            binding.publicStatus.setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
            binding.publicStatusValue.setText(R.string.my_page_state_open_label)
        }
    }

    override fun inputHit(viewId: Int, response: String) {
        // Validation answers can arrive after the fragment is detached; returning early avoids
        // touching views that are no longer attached.
        if (!isAdded) {
            return
        }
        // Any id other than the name and id fields falls to noteError, so a new validated field
        // needs its own branch here.
        val errorView = when (viewId) {
            binding.name.id -> binding.nameError
            binding.id.id -> binding.idError
            else -> binding.noteError
        }
        errorView.text = response
        // An empty response both clears the text and hides the label.
        errorView.visibility = when (response.isNotEmpty()) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    companion object {
        /**
         * The two codes, 2120 and 2122, must differ so onActivityResult can tell which picker
         * returned.
         */
        const val REQUEST_MAIN_IMAGE = 2120
        const val REQUEST_ICON_IMAGE = REQUEST_MAIN_IMAGE + 2
        const val ARGS_USER_MODEL = "ARGS_USER_MODEL"

        /**
         * Stores the model under ARGS_USER_MODEL, the key onCreateView reads back.
         */
        fun newInstance(userInfoModel: UserInfoModel) = MyPageCreateFragment().apply {
            arguments = Bundle().also { bundle ->
                bundle.putParcelable(ARGS_USER_MODEL, userInfoModel)
            }
        }
    }

    /**
     * Both analytics values come from string resources, so they follow the app's current locale.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_my_page_registration)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(ResourceUtils.getString(R.string.ga_my_page_registration_ea))
    }
}
