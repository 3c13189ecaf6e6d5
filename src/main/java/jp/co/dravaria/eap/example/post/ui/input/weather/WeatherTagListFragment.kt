/*
 * Shows heat and weather tags to pick from and returns the picked tags to the hosting activity.
 * Tags the caller already chose come in through the fragment arguments and mark the adapter's
 * initial selection. The injected presenter fetches the choices and hands them back through
 * setContent. The complete button returns the adapter's selection as the activity result.
 */
package jp.co.dravaria.eap.example.post.ui.input.weather

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.databinding.FragmentTagSearchListBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class WeatherTagListFragment : EAPBaseFragment(), WeatherTagListContract.View {
    @Inject
    internal lateinit var presenter: WeatherTagListPresenter

    private lateinit var binding: FragmentTagSearchListBinding
    private lateinit var adapter: WeatherTagListAdapter

    companion object {
        /**
         * Stores the chosen tags under the argument key that onCreateView reads back. The list
         * only marks the initial selections.
         */
        fun newInstance(postTagModels:ArrayList<PostTagItemModel>): WeatherTagListFragment {
            val fragment = WeatherTagListFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("ARGS_SELECT_LIST",postTagModels)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter() {
        val diComponent = EAPBaseApplication.getInstance()
            .getDiComponent(DaggerPostComponent::class.java) as PostComponent
        diComponent.inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tag_search_list,
            container,
            false
        )
        // The order matters. The presenter needs its view before it delivers results, and the
        // adapter built in initRecyclerView must exist before setContent uses it.
        initPresenter()
        initRecyclerView(arguments?.getParcelableArrayList("ARGS_SELECT_LIST"))
        presenter.loadArticle()

        // The result carries the adapter's current selection under "select_tag_id", and the
        // activity then finishes.
        binding.completeButton.setOnClickListener {
            val intent = Intent()
            intent.putParcelableArrayListExtra("select_tag_id",adapter.getTagArray() )
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the request of this view's presenter still in flight, so none calls back into
        // a view that is gone. A new view injects a new presenter and requests again.
        presenter.compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Keeps at most one preselected tag per group. If the list holds two heat tags, the later one
     * wins, and tags of any other type are ignored. A null list leaves both selections null.
     */
    fun initRecyclerView(list : ArrayList<PostTagItemModel>?) {
        var selectWeather: PostTagItemModel? = null
        var selectHeat: PostTagItemModel? = null
        list?.forEach {
            when(PostTagItemModel.weatherType(it.id)) {
                PostTagItemModel.VIEW_TYPE_HEAT -> selectHeat = it
                PostTagItemModel.VIEW_TYPE_WEATHER -> selectWeather = it
            }
        }

        adapter = WeatherTagListAdapter(
            requireContext(),
            selectHeat,
            selectWeather,
        )

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this.context)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
    }

    /**
     * The presenter calls this once the tags arrive. It hands both groups to the adapter.
     */
    override fun setContent(
        heat: List<PostTagItemModel>,
        weather: List<PostTagItemModel>,
    ) {
        adapter.setTags(heat, weather)
    }

    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_post_add_weather_tag)
    }

    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(getString(R.string.ga_post_add_weather_tag_ea))
    }
}
