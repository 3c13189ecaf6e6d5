/*
 * Hosts the followed-store list page. It builds the list adapter, asks the presenter for stores,
 * and shows what the presenter sends back through the contract's view methods. Follow changes from
 * the like button and from swipes go back to the presenter through postFollow, and tapping a store
 * opens its detail screen. When the parent is a StoreFollowListFragment, the size of each new list
 * is passed to its heightLayout.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.follow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.FragmentStoreFollowListBinding
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.store.di.StoreComponent
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment
import jp.prisatia.core.ui.behavior.CustomItemTouchHelper

class CommonStoreFollowListFragment : EAPBaseFragment(), CommonStoreFollowListContract.View,
    CommonStoreFollowListAdapter.OnItemClickListener, CustomItemTouchHelper.ClipActionListener {

    companion object {
        fun newInstance() = CommonStoreFollowListFragment()
    }

    private lateinit var binding: FragmentStoreFollowListBinding
    var adapter: CommonStoreFollowListAdapter? = null

    @Inject
    internal lateinit var presenter: CommonStoreFollowListPresenter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters: the presenter must be injected and given this view before the
        // adapter's callbacks can use it and before loadNotices runs.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_store_follow_list, container, false
        )
        initPresenter()
        initView()
        initRecyclerView()
        presenter.loadNotices()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is injected only in onCreateView, so a fragment destroyed without ever
        // creating a view has none.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
    }

    override fun initPresenter() {
        (EAPBaseApplication.getInstance()
            .getDiComponent(DaggerStoreComponent::class.java) as StoreComponent).inject(this)
        presenter.setView(this)
    }

    private fun initView() {

    }

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    private fun initRecyclerView() {
        // The adapter forwards like-button toggles to postFollow and the error row's reload tap to
        // onRefreshList.
        adapter = CommonStoreFollowListAdapter(context, { id, isFollowed ->
            presenter.postFollow(id, isFollowed)
        }, {
            onRefreshList()
        }).apply {
            setOnItemClickListener(this@CommonStoreFollowListFragment)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Clears the adapter first, so it shows no rows instead of stale ones while the presenter
     * reloads from the start.
     */
    override fun onRefreshList() {
        adapter?.onRefresh()
        presenter.loadResetNotices()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }


    override fun setError() {
        adapter?.addError()
    }

    override fun onItemClick(model: StoreModel) {
        startActivity(StoreDetailActivity.createIntent(requireContext(), model.id))
        ViewAnimatorManager.startAnimation()
    }

    /**
     * Calling onRefresh before addNotices makes this a replacement; addNotices appends, so without
     * it the list would grow on each load.
     */
    override fun setList(list: List<StoreModel>) {
        adapter?.onRefresh()
        adapter?.addNotices(list)
        val fragment = parentFragment
        if (fragment is StoreFollowListFragment) {
            fragment.heightLayout(list.size, null)
        }
        setRefreshing(false)
    }

    override fun setRefreshing(viewOn: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = viewOn
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * A swipe only marks the store unfollowed and redraws its row. The row stays in the list, and
     * the change is sent to the presenter.
     */
    override fun onSwiped(pos: Int) {
        adapter?.let {
            val model = it.getList()[pos]
            model.followed = false
            it.getList()[pos] = model
            it.notifyItemChanged(pos)
            presenter.postFollow(model.id, false)
        }
    }
}
