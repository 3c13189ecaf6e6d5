/*
 * Shows a centered shoot button that asks for the camera permission and, once it is granted, takes
 * a preview photo. SearchCameraPresenter saves the returned bitmap, and the result is handed to
 * the parent ImageSelectFragment as the selected image. The capture callback uses the injected
 * presenter, which is why onCreateView calls initPresenter first.
 */
package jp.co.dravaria.eap.example.image.ui.camera

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.FragmentSearchCameraBinding
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectFragment
import jp.co.dravaria.eap.example.item.di.DaggerItemComponent
import jp.co.dravaria.eap.example.item.di.ItemComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

/**
 * 画像選択の「撮影」タブ。カメラで撮影した画像を親のImageSelectFragmentに渡す(fileType 1)
 */
class SearchCameraFragment : EAPBaseFragment() {
    @Inject
    lateinit var presenter: SearchCameraPresenter

    /**
     * Registered in a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        val parent = parentFragment
        // A cancelled capture yields null and nothing happens; nothing happens either when the
        // fragment is not hosted by an ImageSelectFragment.
        if (bitmap != null && parent is ImageSelectFragment) {
            parent.selectedImage(presenter.savePicture(requireContext(), bitmap), true, "", 1)
        }
    }

    /**
     * A denied permission ends the flow silently; only a grant launches the capture.
     */
    private val requestCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) takePicture.launch(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initPresenter()
        // attachToRoot is false because the fragment returns the view for the framework to add.
        val binding = FragmentSearchCameraBinding.inflate(inflater, container, false)
        val button = Button(requireContext()).apply {
            setText(R.string.search_camera_shoot)
            setOnClickListener { requestCamera.launch(Manifest.permission.CAMERA) }
        }
        (binding.root as ViewGroup).addView(button, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return binding.root
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerItemComponent::class.java) as ItemComponent).inject(this)
    }

    override fun getAnalyticsPageData(): String? = null

    override fun getAnalyticsScreenView(): ScreenView? = null

    companion object {
        fun newInstance() = SearchCameraFragment()
    }
}
