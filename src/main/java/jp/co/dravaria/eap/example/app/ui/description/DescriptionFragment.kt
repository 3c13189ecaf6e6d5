/*
 * Walkthrough screen that pages through a DescriptionModel's pages in a ViewPager. The model comes
 * from the fragment arguments set by newInstance. Each page change calls updatePosition, which
 * rebinds a single button: on earlier pages it advances the pager, and on the last page it records
 * the model's version in preferences and closes the activity. The presenter is created and given
 * this view in onCreate, before the view exists.
 */
package jp.co.dravaria.eap.example.app.ui.description

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.api.data.response.DescriptionModel
import jp.co.dravaria.eap.example.databinding.FragmentDescriptionBinding
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseFragment

class DescriptionFragment : EAPBaseFragment(), DescriptionContract.View {
    private lateinit var binding: FragmentDescriptionBinding
    private var mPresenter: DescriptionContract.Presenter? = null
    /**
     * Starts empty so initView can run even if the arguments hold no model.
     */
    private var descriptionModel: DescriptionModel = DescriptionModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPresenter()
    }

    companion object {
        fun newInstance(description: DescriptionModel?): DescriptionFragment {
            val fragment = DescriptionFragment()
            val bundle = Bundle().apply {
                putParcelable(DescriptionActivity.ARGS_DESCRIPTION_KEY, description)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDescriptionBinding.inflate(inflater, container, false)
        // Reread on each view creation, so a recreated view gets the same model from arguments; a
        // missing or null entry becomes an empty model.
        descriptionModel = arguments?.getParcelable<DescriptionModel>(DescriptionActivity.ARGS_DESCRIPTION_KEY) ?: DescriptionModel()

        initView()
        return binding.root
    }

    private fun initView() {
        // Null pages become an empty list, so the adapter receives no pages instead of failing.
        binding.viewPager.adapter = DescriptionViewerPagerAdapter(requireContext(), descriptionModel.pages ?: arrayListOf())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                EAPLogger.d("DescriptionFragment:${position}")
                updatePosition(position)
            }
        })
        // Keeps one page on each side of the current one built.
        binding.viewPager.offscreenPageLimit = 1
        // Binds the button for the first page by hand, because the listener above runs only when a
        // page is selected.
        updatePosition(0)
    }

    private fun updatePosition(position: Int) {
        // Elvis binds tighter than ==, so a null page list counts as size 0. Example: with 3
        // pages, position 2 gives 3 == 3 and shows the end button; positions 0 and 1 show next.
        if (descriptionModel.pages?.size ?: 0 == position + 1) {
            binding.addWeatherButton.setText(R.string.description_end)
            binding.addWeatherButton.setOnClickListener {
                // Storing the version lets the rest of the app tell that this version of the
                // walkthrough has been seen.
                SharedPreferencesManager.getInstance().putShowDescriptionVer(descriptionModel.version)
                activity?.finish()
            }
        } else {
            binding.addWeatherButton.setText(R.string.description_next)
            binding.addWeatherButton.setOnClickListener {
                // Setting currentItem fires onPageSelected, which calls updatePosition again for
                // the new page.
                binding.viewPager.currentItem = position + 1
            }
        }
    }

    override fun initPresenter() {
        mPresenter = DescriptionPresenter()
        // The presenter holds this view only so it can call back; it starts no work of its own.
        mPresenter!!.setView(this)
    }

    override fun getAnalyticsPageData(): String {
        return getString(R.string.ga_description)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_description_ea))
    }
}
