/*
 * Shows a brand's wallpapers in a three-column grid and opens WallPaperDetailActivity at the
 * tapped position. onCreateView must run first: it reads the brand and list from the arguments
 * built by newInstance, injects the presenter from the brand DI component, then creates the
 * adapter. The analytics getters read mBrandModel, so they depend on that step having run.
 */
package jp.co.dravaria.eap.example.brand.ui.wallpaper.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.model.BrandModel
import jp.co.dravaria.eap.example.brand.di.BrandComponent
import jp.co.dravaria.eap.example.brand.di.DaggerBrandComponent
import jp.co.dravaria.eap.example.brand.ui.wallpaper.detail.WallPaperDetailActivity
import jp.co.dravaria.eap.example.contents.model.MediaModel
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperListBinding
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class WallPaperListFragment : EAPBaseFragment(), WallPaperListContract.View {

    @Inject
    internal lateinit var mPresenter: WallPaperListPresenter
    private lateinit var mBinding: FragmentWallpaperListBinding
    private lateinit var mBrandModel: BrandModel
    private lateinit var mMediaList: ArrayList<MediaModel>
    private lateinit var mAdapter: WallPaperListAdapter

    companion object {
        private const val ARGS_BRAND_MODEL = "ARGS_BRAND_MODEL"
        private const val ARGS_WALL_PAPER_LIST = "ARGS_WALL_PAPER_LIST"

        /**
         * Both values go into the arguments Bundle, so they are still there when the fragment is
         * recreated.
         */
        fun newInstance(brandModel: BrandModel,
                        wallpaperList: ArrayList<MediaModel>): WallPaperListFragment {
            val fragment = WallPaperListFragment()
            val args = Bundle()
            args.putParcelable(ARGS_BRAND_MODEL, brandModel)
            args.putParcelableArrayList(ARGS_WALL_PAPER_LIST, wallpaperList)
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallpaper_list, container, false)
        // Because of the !!, arguments missing either key throw here; newInstance always sets
        // both.
        arguments?.let {
            mBrandModel = it.getParcelable<BrandModel>(ARGS_BRAND_MODEL)!!
            mMediaList = it.getParcelableArrayList<MediaModel>(ARGS_WALL_PAPER_LIST)!!
        }
        initPresenter()
        initRecyclerView()

        return mBinding.root
    }

    fun initRecyclerView() {
        // view.tag is the position set by WallPaperListAdapter; the context check skips the tap
        // when the fragment is not attached.
        val listener = View.OnClickListener { view ->
            context?.let {
                // Passes the whole list plus the tapped index rather than a single item.
                val intentActivity = WallPaperDetailActivity.createIntent(it, mBrandModel, mMediaList, view.tag as Int)
                startActivity(intentActivity)
            }
        }
        mAdapter = WallPaperListAdapter(mMediaList, listener)
        // Three cells per row; setHasFixedSize tells RecyclerView that item changes never resize
        // the list view itself.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.isNestedScrollingEnabled = true
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initPresenter() {
        // getDiComponent is asked for the Dagger class, and the cast to BrandComponent lets it
        // inject mPresenter, which has to happen before setView is called.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerBrandComponent::class.java)
        (diComponent as BrandComponent).inject(this)
        mPresenter.setView(this)
    }

    override fun getAnalyticsPageData(): String {
        // 画面とPVのひも付け
        return ResourceUtils.getString(R.string.ga_brand_detail_wallpaper_list, mBrandModel.id, mBrandModel.name)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_brand_detail_wallpaper_list_ea), mBrandModel.name, mBrandModel.id.toString())
    }

}
