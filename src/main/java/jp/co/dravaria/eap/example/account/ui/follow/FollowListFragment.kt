/*
 * Shows the follow list and connects its adapter to the presenter. onCreate injects the presenter.
 * onCreateView registers this view with the presenter before the first load, so results always
 * have a target. Pages arrive through setContent, and scrolling near the end asks for more. Swipe
 * refresh and reserveReload clear the rows and ask the presenter to refresh. Follow taps are
 * logged to both analytics trackers and then handed to the presenter, which reports the outcome
 * through updateUserList.
 */
package jp.co.dravaria.eap.example.account.ui.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.databinding.FragmentUserRankingBinding
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.ui.base.EAPBaseFragment

class FollowListFragment : EAPBaseFragment(), FollowListContract.View {

    /**
     * Set in onCreate. Being lateinit, any access before that throws.
     */
    @Inject
    internal lateinit var presenter: FollowListPresenter

    private lateinit var binding: FragmentUserRankingBinding
    /**
     * Kept across view recreations, so rows already loaded survive a new RecyclerView.
     */
    private var adapter: FollowListAdapter? = null

    companion object {
        fun newInstance(): FollowListFragment {
            return FollowListFragment()
        }
    }

    // true when the list is scrolled within 10 items of its end
    private fun isListLoadPoint(): Boolean {
        return binding.recyclerView.let {
            // Example: itemCount 50 and childCount 8 give 50 - 8 - 10 = 32, so this is true once
            // the first visible position reaches 32. An empty list never qualifies, so the first
            // page comes from onCreateView's load.
            return it.layoutManager!!.itemCount > 0 && it.layoutManager!!.itemCount - it.childCount - 10 <= (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (EAPBaseApplication.getInstance().getDiComponent(DaggerPostComponent::class.java) as PostComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_ranking, container, false)
        initPresenter()
        initRecyclerView()
        presenter.load()
        return binding.root
    }

    /**
     * リストビューを初期化する
     */
    fun initRecyclerView() {
        // The adapter is built once per fragment instance and keeps its rows; each new view gets
        // the layout manager, adapter and listeners again.
        if (this.adapter == null) {

            // true makes every row show its description line.
            this.adapter = FollowListAdapter(true,
                    onClickMoveDetail = { user ->
                        startActivity(MyPageActivity.createIntent(context!!, user.id))
                    },
                    onFollowListener = {
                        trackingEvent(
                                GAEvent(
                                        getString(R.string.ga_post_detail_category),
                                        getString(R.string.ga_post_detail_action_follow),
                                        if (it.followed == true) getString(R.string.ga_post_detail_label_off) else getString(R.string.ga_post_detail_label_on),
                                        it.id.toLong(),
                                ),
                                Event(
                                        getString(R.string.ga_post_detail_category),
                                        getString(R.string.ga_post_detail_action_follow),
                                        if (it.followed == true) getString(R.string.ga_post_detail_label_off) else getString(R.string.ga_post_detail_label_on),
                                        it.id.toString(),
                                )
                        )
                        presenter.followUser(it)
                    }
            )
        }

        binding.recyclerView.apply {
            // Each new view has a fresh RecyclerView, so the layout manager and adapter are
            // attached again.
            layoutManager = LinearLayoutManager(this@FollowListFragment.context)
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            adapter = this@FollowListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (isListLoadPoint()) {
                        // This fires on every scroll callback past the load point, so load may be
                        // called many times in a row.
                        presenter.load()
                    }
                }
            })
        }

        // Clears the rows locally before the presenter refreshes, so stale rows never mix with the
        // new first page.
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefreshList()
        }
    }

    override fun updateUserList(targetId: Int, follow: Boolean) {
        adapter?.updateUserList(targetId, follow)
    }

    private fun onRefreshList() {
        this.adapter?.onRefresh()
        presenter.onRefresh()
    }

    override fun setContent(list: List<UserInfoModel>, offset: Int) {
        adapter?.setData(list, offset)
        // setData does not notify, so the list redraws only because of this call.
        adapter?.notifyDataSetChanged()
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun initPresenter() {
        presenter.setView(this)
    }

    override fun reserveReload() {
        reload()
    }

    private fun reload() {
        adapter?.let {
            // The reset flag is cleared when set, but the reload below runs whether or not it was
            // set.
            if (SharedPreferencesManager.getInstance().get(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, false)) {
                SharedPreferencesManager.getInstance().put(SharedPreferencesManager.PREFS_CONTENT_RESET_LIST, false)
            }
            it.onRefresh()
            it.notifyDataSetChanged()
            // If the adapter is still null, reload does nothing, including the presenter refresh.
            presenter.onRefresh()
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun getAnalyticsPageData(): String? {
        // The page data and the screen view use the same ga_follow_user string.
        return getString(R.string.ga_follow_user)
    }

    override fun getAnalyticsScreenView(): ScreenView? {
        return ScreenView(getString(R.string.ga_follow_user))
    }
}
