/*
 * Shows the device's photos in a three-column grid and passes a tapped photo to the parent
 * ImageSelectFragment. onResume runs the read-storage check once per start, because onStop sets
 * the permissionBoolean flag again. When the permission is held or granted, localPhotos reads
 * MediaStore and initRecyclerView builds the adapter over that list. The binding variable
 * permission becomes true only when the grid is built, and it is false while asking and after a
 * denial. A settings button opens this app's details page in system settings.
 */
package jp.co.dravaria.eap.example.image.ui.file

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.databinding.FragmentSelectImageListBinding
import jp.co.dravaria.eap.example.image.data.ImageFileModel
import jp.co.dravaria.eap.example.image.ui.main.ImageSelectFragment
import jp.prisatia.core.ui.base.EAPBaseFragment
import java.io.File

class ImageFileListFragment : EAPBaseFragment() {
    companion object {
        /**
         * Lets onRequestPermissionsResult pick out this fragment's read-storage request.
         */
        const val PERMISSION_REQUEST_CODE = 1110

        fun newInstance() = ImageFileListFragment()
    }

    private lateinit var binding: FragmentSelectImageListBinding
    private lateinit var adapter: ImageFileListAdapter
    /**
     * When true, the next onResume runs the permission check. onResume clears it, so resumes
     * within one start do not ask again.
     */
    private var permissionBoolean = true
    /**
     * Passed unchanged to the parent's selectedImage on each tap.
     */
    var brandName = ""

    /**
     * Each localPhotos call replaces this list rather than adding to it. The adapter is built over
     * whichever list it holds when initRecyclerView runs.
     */
    private var photos: ArrayList<ImageFileModel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_image_list, container, false)
        initPresenter()
        initView()
        return binding.root
    }

    override fun initPresenter() {
    }

    fun initView() {
        binding.settingBtn.setOnClickListener {
            // Lets the user grant storage access on the system page after a denial.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null)
            )
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            startActivity(intent)
        }
    }

    fun initRecyclerView() {
        binding.permission = true
        val size = WindowUtil.defaultDisplaySize(activity as Context)
        // Each cell is a third of the display width to match the three columns. For example, a
        // display 1080 px wide gives 360 px thumbnails.
        adapter = ImageFileListAdapter(size.x / 3, photos) { item ->
            val parent = parentFragment
            // A tap does nothing unless the parent is an ImageSelectFragment.
            if (parent != null && parent is ImageSelectFragment) {
                parent.selectedImage(item, true, brandName, 0)
            }
        }
        binding.recyclerView
            .apply {
                layoutManager = GridLayoutManager(this@ImageFileListFragment.context, 3)
                isNestedScrollingEnabled = true
                setHasFixedSize(true)
                adapter = this@ImageFileListFragment.adapter
            }
    }

    private fun requestReadStorage() {
        // Reset before every check. Only initRecyclerView sets it back to true.
        binding.permission = false
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // the rationale result is not used; the permission is always requested
            shouldShowRequestPermissionRationale(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // The answer comes back through onRequestPermissionsResult with
            // PERMISSION_REQUEST_CODE.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSION_REQUEST_CODE
            )
        } else {
            //全写真を取得
            photos = localPhotos()
            initRecyclerView()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only one permission was asked for, so a grant is a single entry equal to
            // PERMISSION_GRANTED. An empty result, as from an interrupted request, counts as a
            // denial.
            if (grantResults.size == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                photos = localPhotos()
                initRecyclerView()
            } else {
                binding.permission = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionBoolean) {
            permissionBoolean = false
            requestReadStorage()
        }
    }

    override fun onStop() {
        super.onStop()
        // Arms the check again, so it runs on the next onResume after the fragment comes back.
        permissionBoolean = true
    }

    private fun localPhotos(): ArrayList<ImageFileModel> {
        val photos = arrayListOf<ImageFileModel>()
        // 写真の情報を取得
        val resolver = requireActivity().contentResolver
        var cursor: Cursor? = null
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        try {
            // Asks for all columns with no filter and the default sort order.
            cursor = resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                null
            )
            if (cursor?.moveToFirst() == true) {
                do {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    // Inserting at index 0 reverses the cursor order, so the last row returned is
                    // shown first.
                    photos.add(
                        0,
                        ImageFileModel(
                            uri,
                            File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
                        )
                    )
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {

            // Any failure ends the loop early. Rows read before it are still returned, and the
            // finally block closes the cursor.
            e.printStackTrace()
            Toast.makeText(context, "例外が発生、Permissionを許可していますか？", Toast.LENGTH_SHORT).show()
        } finally {
            cursor?.close()
        }
        return photos
    }

    override fun getAnalyticsPageData(): String? = getString(R.string.ga_post_image_select)

    override fun getAnalyticsScreenView(): ScreenView? = ScreenView(getString(R.string.ga_post_image_select_ea))

}
