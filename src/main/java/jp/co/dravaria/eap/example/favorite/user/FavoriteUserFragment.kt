/*
 * Shows favorite users in a three-column grid with pull-to-refresh and paging on scroll. The
 * presenter is injected in onCreate, then bound to this view and asked for the first page in
 * onCreateView, and each scroll near the end asks for more. Results come back through setContent,
 * addError and the progress methods, which forward to FavoriteUserAdapter or the refresh spinner.
 * The pause, resume and destroy callbacks are passed on to the presenter.
 */
package jp.co.dravaria.eap.example.favorite.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.databinding.FragmentUserRankingBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

class FavoriteUserFragment : EAPBaseFragment(), FavoriteUserContract.View {

    @Inject
    internal lateinit var presenter: FavoriteUserPresenter

    private lateinit var binding: FragmentUserRankingBinding
    private var adapter: FavoriteUserAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens here so the presenter is set before onCreateView uses it.
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(
            this
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_ranking,
            container,
            false
        )
        // Order matters: the view is set on the presenter and the adapter attached before load, so
        // results from load find an adapter to fill.
        initPresenter()
        initRecyclerView()
        presenter.load()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    fun initRecyclerView() {
        // The adapter and grid are set up only once per fragment instance, and later calls do
        // nothing.
        if (adapter == null) {
            adapter = FavoriteUserAdapter(
                onClickMoveDetail = { startActivity(MyPageActivity.createIntent(requireContext(), it.id)) },
                reloadListener = { reload() }
            )

            binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
            binding.recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll event, so load may be requested again and again while
                    // the end of the list is in view.
                    if (isListLoadPoint()) {
                        presenter.load()
                    }
                }
            })
            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            binding.swipeRefreshLayout.setOnRefreshListener { reload() }

            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Error and empty-message cells span the full row
                override fun getSpanSize(position: Int): Int {
                    val viewType = adapter?.getItemViewType(position)
                    return if (viewType == FavoriteUserAdapter.MESSAGE_VIEW || viewType == FavoriteUserAdapter.ERROR_VIEW) 3 else 1
                }
            }
        }
    }

    override fun setContent(list: List<UserInfoModel>, offset: Int) {
        // The adapter does not notify on setData, so the whole list is redrawn here.
        adapter?.setData(list, offset)
        adapter?.notifyDataSetChanged();
    }

    override fun addError() {
        adapter?.addError()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.setRefreshing(true)
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.setRefreshing(false)
    }

    // True once the list is scrolled to within 10 items of its end
    private fun isListLoadPoint(): Boolean {
        val rv = binding.recyclerView
        return if (rv.layoutManager!!.itemCount > 0) {
            // Example: 30 items with 12 attached children gives 30 - 12 - 10 = 8, so loading
            // starts once the first visible position reaches 8. The cast holds because
            // GridLayoutManager is a LinearLayoutManager.
            rv.layoutManager!!.itemCount - rv.childCount - 10 <= (rv.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
        } else false
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    override fun reload() {
        // Clears the adapter and redraws it empty before the presenter refreshes, so old users are
        // gone while new data loads.
        adapter?.apply {
            onRefresh()
            notifyDataSetChanged()
            presenter.onRefresh()
        }
    }

    /**
     * Unlike the host activity, this fragment supplies both analytics values from string
     * resources.
     */
    override fun getAnalyticsPageData(): String {
        return ResourceUtils.getString(R.string.ga_favorite_follow_staff)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_favorite_follow_staff_ea))
    }

    companion object {
        fun newInstance(): FavoriteUserFragment {
            return FavoriteUserFragment()
        }
    }
}
