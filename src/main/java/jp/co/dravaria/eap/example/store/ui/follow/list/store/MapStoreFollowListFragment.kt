/*
 * Shows the user's followed stores in a RecyclerView inside a swipe-refresh layout, with an
 * empty-state message when there are none. onCreateView inflates the binding, injects the
 * presenter and registers this fragment as its view, then builds the adapter. The presenter pushes
 * results through setList and loading state through the progress methods, which all set the same
 * refreshing flag. Item taps open the store detail screen, and like taps send a follow request
 * through the presenter.
 */
package jp.co.dravaria.eap.example.store.ui.follow.list.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.databinding.FragmentStoreListBinding
import jp.co.dravaria.eap.example.store.di.DaggerStoreComponent
import jp.co.dravaria.eap.example.store.di.StoreComponent
import jp.co.dravaria.eap.example.store.model.StoreModel
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailActivity
import jp.co.dravaria.eap.example.store.ui.follow.list.StoreFollowListFragment
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.ui.base.EAPBaseFragment

class MapStoreFollowListFragment : EAPBaseFragment(), MapStoreFollowListContract.View, MapStoreFollowListAdapter.OnItemClickListener {

    companion object {
        fun newInstance(): MapStoreFollowListFragment {
            return MapStoreFollowListFragment()
        }
    }

    private lateinit var binding: FragmentStoreListBinding

    /**
     * Set only by initPresenter through injection, so it stays uninitialized if onCreateView never
     * ran; onDestroy checks for that.
     */
    @Inject
    internal lateinit var presenter: MapStoreFollowListPresenter
    /**
     * Null until initRecyclerView runs, so a list delivered before then is ignored by setList's
     * safe call.
     */
    var adapter: MapStoreFollowListAdapter? = null

    // -----------------------------------------------------------------------------------
    // LifeCycle

    override fun getAnalyticsPageData(): Nothing? {
        return null
    }

    override fun getAnalyticsScreenView(): Nothing? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before initRecyclerView and the refresh methods, which all
        // read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false)
        initPresenter()
        initRecyclerView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this check, onDestroy would throw if the fragment is destroyed before
        // onCreateView injected the presenter.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
    }

    override fun initPresenter() {
        // The cast throws if the application returns a component that is not a StoreComponent.
        val diComponent = EAPBaseApplication.getInstance().getDiComponent(DaggerStoreComponent::class.java) as StoreComponent
        diComponent.inject(this)
        presenter.setView(this)
    }

    private fun initRecyclerView() {
        val adapter = MapStoreFollowListAdapter()
        adapter.setOnItemClickListener(this)
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        // False because the list size changes with each setList call.
        binding.recyclerView.setHasFixedSize(false)
    }

    override fun setError() {
    }

    override fun onResume() {
        // Every resume, including the return from the detail screen, makes the parent reload the
        // list; the cast throws unless this fragment is a child of StoreFollowListFragment.
        super.onResume()
        (parentFragment as StoreFollowListFragment).onRefreshList()
    }

    fun onItemClick(model: StoreModel) {
        startActivity(StoreDetailActivity.createIntent(requireContext(), model.id))
        ViewAnimatorManager.startAnimation()
    }

    override fun setList(list: List<StoreModel>?, totalCount: Int) {
        // The empty state follows totalCount, not the list: with totalCount 0 the message shows
        // even if items are passed, and a null list keeps the old rows but still stops the
        // spinner.
        if (totalCount > 0) {
            resetNoneText()
        } else {
            showNoneText()
        }
        list?.let {
            adapter?.setData(it)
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

    // -----------------------------------------------------------------------------------
    // Event Handler
    override fun onClicked(id: String) {
        // Same navigation as onItemClick, but built from the store id that the adapter passes.
        startActivity(StoreDetailActivity.createIntent(requireActivity(), id))
        ViewAnimatorManager.startAnimation()
    }

    override fun onLikeClicked(model: StoreMapItemViewModel) {
        // The model's current isLiked value is sent unchanged as the follow flag.
        presenter.postFollow(model.id, model.isLiked)
    }

    // -----------------------------------------------------------------------------------
    // Private

    private fun showNoneText() {
        binding.storeNoneRecyclerView.visibility = View.VISIBLE
        binding.listNoneTitle.visibility = View.VISIBLE
        binding.listNoneMessage.visibility = View.VISIBLE
    }

    private fun resetNoneText() {
        binding.storeNoneRecyclerView.visibility = View.GONE
        binding.listNoneTitle.visibility = View.GONE
        binding.listNoneMessage.visibility = View.GONE
    }


}
