/*
 * Profile edit screen that shows a UserInfoModel taken from its arguments and hands each user
 * action to MyPageUpdatePresenter, which answers through the MyPageUpdateContract.View methods
 * here. onCreateView must inflate the binding and inject the presenter before setDetailModel and
 * initView run, since both use binding and presenter. Images are chosen in ImageSelectActivity and
 * come back through onActivityResult as a file name; the presenter then answers with viewMainImage
 * or viewIconImage. When editing ends, activityFinish hands a model back to the host activity.
 */
package jp.co.dravaria.eap.example.account.ui.mypage.update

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
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * マイページ編集画面。受け取ったプロフィールを表示し、変更内容を v1/sns/profile/update で保存する
 */
class MyPageUpdateFragment : EAPBaseFragment(), MyPageUpdateContract.View {
    @Inject
    internal lateinit var presenter: MyPageUpdatePresenter
    private lateinit var binding: FragmentMypageUpdateBinding

    /**
     * Injects presenter from the application's MeComponent, then registers this fragment as its
     * view; setView must come after inject, because presenter is lateinit until then.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerMeComponent::class.java) as MeComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_update, container, false)
        initPresenter()
        // Without arguments an empty UserInfoModel is shown, so the screen still opens.
        setDetailModel(arguments?.getParcelable(ARGS_USER_MODEL) ?: UserInfoModel())
        initView()
        presenter.loadHelper()
        return binding.root
    }

    /**
     * Cancelled picks are ignored. The picked name arrives under "select_tag_id"; if it is
     * missing, an empty string is passed on rather than null, and null is what the delete buttons
     * use to remove an image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val fileName = data?.extras?.getString("select_tag_id") ?: ""
        when (requestCode) {
            REQUEST_MAIN_IMAGE -> presenter.addMainImage(fileName)
            REQUEST_ICON_IMAGE -> presenter.addIconImage(fileName)
        }
    }

    private fun initView() {
        // The request code tells onActivityResult which slot the picked file belongs to; the
        // picker opens only while the matching delete button is GONE.
        binding.mainImage.setOnClickListener {
            if (binding.mainImageDelete.visibility == View.GONE)
                startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_MAIN_IMAGE)
        }
        binding.noneIconImage.setOnClickListener {
            if (binding.iconImageDelete.visibility == View.GONE)
                startActivityForResult(ImageSelectActivity.createIntent(requireContext()), REQUEST_ICON_IMAGE)
        }
        // Each input gets a label, two numbers and a hint. Each change is forwarded with that
        // view's own id, so presenter.checkComment can answer through inputHit for the right
        // field.
        binding.name.also { it.init(getString(R.string.my_page_input_name), 1, 30, "30文字以内") { text -> presenter.checkComment(text, it.id) } }
        binding.id.also { it.init("ID", 1, 20, "英数字とアンダースコアで20文字以内") { text -> presenter.checkComment(text, it.id) } }
        binding.note.also { it.init("自己紹介", 3, 100, "100文字以内") { text -> presenter.checkComment(text, it.id) } }
        binding.occupations.setOnClickListener { presenter.occupationsClick() }
        binding.heights.setOnClickListener { presenter.heightsClick() }
        binding.brands.setOnClickListener { presenter.brandsClick() }
        // The three texts are read at tap time, so edits made since the last checkComment are
        // included.
        binding.complete.setOnClickListener {
            presenter.update(binding.name.text(), binding.id.text(), binding.note.text())
        }
        // Passing null clears the image, unlike the empty string that onActivityResult may pass.
        binding.mainImageDelete.setOnClickListener { presenter.addMainImage(null) }
        binding.iconImageDelete.setOnClickListener { presenter.addIconImage(null) }
        binding.publicStatus.setOnClickListener { presenter.changePublicStatus() }
    }

    /**
     * While loading, the complete button is disabled so update cannot be sent twice;
     * binding.loading feeds the layout.
     */
    override fun loading(loading: Boolean) {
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

    /**
     * The tapped row's index goes back together with the type, so the presenter can look it up in
     * the list it built for that type.
     */
    override fun showSelectDialog(dataList: java.util.ArrayList<String>, type: Int) {
        AlertDialog.Builder(requireContext())
            .setItems(dataList.toTypedArray()) { _, which -> presenter.selectHint(type, which) }
            .create().show()
    }

    /**
     * Existing images go through the same presenter paths as picked ones. The three hints are
     * preselected by id, which is null when the model lacks that entry. executePendingBindings
     * applies userInfo at once instead of on the next frame.
     */
    override fun setDetailModel(model: UserInfoModel) {
        binding.userInfo = model
        model.headerImage?.file?.also { presenter.addMainImage(it) }
        model.iconImage?.file?.also { presenter.addIconImage(it) }
        presenter.changePublicStatus(model.publicStatus)
        presenter.selectInitHint(presenter.TYPE_OCCUPATION, model.occupation?.id)
        presenter.selectInitHint(presenter.TYPE_HEIGHT, model.height?.id)
        presenter.selectInitHint(presenter.TYPE_BRAND, model.favoriteBrand?.id)
        binding.executePendingBindings()
    }

    /**
     * The model goes back under "select_tag_id", the same key the image picker's result is read
     * from.
     */
    override fun activityFinish(model: UserInfoModel) {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("select_tag_id", model))
        activity?.finish()
    }

    /**
     * A File that exists on disk is loaded directly; any other value is handed to the loader as
     * its string form. also returns the file itself, so the elvis branch runs only for null, which
     * clears the view.
     */
    override fun viewMainImage(file: File?) {
        binding.mainImageFile = file
        file?.also {
            if (it.isFile) EAPImageLoader.load(requireContext(), it).into(binding.mainImage)
            else EAPImageLoader.load(requireContext(), it.toString()).into(binding.mainImage)
        } ?: binding.mainImage.setImageDrawable(null)
        binding.executePendingBindings()
    }

    /**
     * Same rules as viewMainImage, with a bordered circle transform applied to the icon.
     */
    override fun viewIconImage(file: File?) {
        binding.iconImageFile = file
        file?.also {
            if (it.isFile) EAPImageLoader.load(requireContext(), it).borderedCircleTransform().into(binding.iconImage)
            else EAPImageLoader.load(requireContext(), it.toString()).borderedCircleTransform().into(binding.iconImage)
        } ?: binding.iconImage.setImageDrawable(null)
        binding.executePendingBindings()
    }

    /**
     * Type 1 means open: the button shows the close message on the selected mask with white text,
     * and the label reads open. Any other value, for example 0, gives the closed look with black
     * text.
     */
    override fun setUpdateType(type: Int) {
        val open = type == 1
        binding.publicStatus.setBackgroundResource(if (open) R.drawable.mask_follow_user_select else R.drawable.mask_follow_user)
        binding.publicStatus.setText(if (open) R.string.my_page_state_close_message else R.string.my_page_state_open_message_long)
        binding.publicStatus.setTextColor(ResourcesCompat.getColor(resources, if (open) R.color.white else R.color.black, null))
        binding.publicStatusValue.setText(if (open) R.string.my_page_state_open_label else R.string.my_page_state_close_label)
    }

    /**
     * Returns early once the fragment is detached, so a late check reply cannot touch the views.
     * Any view id other than name or id falls to the note error. An empty response hides the
     * error, and a non-empty one shows it.
     */
    override fun inputHit(viewId: Int, response: String) {
        if (!isAdded) return
        val errorView = when (viewId) {
            binding.name.id -> binding.nameError
            binding.id.id -> binding.idError
            else -> binding.noteError
        }
        errorView.text = response
        errorView.visibility = if (response.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    companion object {
        const val REQUEST_MAIN_IMAGE = 2120
        /**
         * Works out to 2122, so the two picker results carry different request codes.
         */
        const val REQUEST_ICON_IMAGE = REQUEST_MAIN_IMAGE + 2
        const val ARGS_USER_MODEL = "ARGS_USER_MODEL"

        /**
         * The model travels as a Parcelable argument and is read back in onCreateView, so it also
         * survives recreation of the fragment.
         */
        fun newInstance(userInfoModel: UserInfoModel) = MyPageUpdateFragment().apply {
            arguments = Bundle().apply { putParcelable(ARGS_USER_MODEL, userInfoModel) }
        }
    }
}
