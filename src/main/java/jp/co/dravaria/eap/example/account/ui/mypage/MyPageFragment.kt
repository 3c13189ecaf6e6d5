/*
 * Shows a user's profile header and a paged list or grid of their posts, driven by an injected
 * presenter that calls back into this view. onCreateView injects the presenter, starts loading the
 * user id from the arguments and builds the adapter with an empty list. Later the presenter pushes
 * data through setDetailModel and setArticleList. The list-or-grid choice is stored in
 * SharedPreferencesManager as 1 or 2. That stored value picks the layout manager and also divides
 * the child count when deciding whether scrolling should request more posts.
 */
package jp.co.dravaria.eap.example.account.ui.mypage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import javax.inject.Inject

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.di.DaggerMeComponent
import jp.co.dravaria.eap.example.account.di.MeComponent
import jp.co.dravaria.eap.example.account.model.UserInfoModel
import jp.co.dravaria.eap.example.account.ui.mypage.create.MyPageCreateActivity
import jp.co.dravaria.eap.example.account.ui.mypage.update.MyPageUpdateActivity
import jp.co.dravaria.eap.example.app.util.WindowUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.FragmentMypageBaseBinding
import jp.co.dravaria.eap.example.post.ui.detail.PostDetailActivity
import jp.co.dravaria.eap.example.post.ui.list.main.list.PostMainListAdapter
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.sp.SharedPreferencesManager
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

import kotlin.jvm.JvmStatic

class MyPageFragment : EAPBaseFragment(), MyPageContract.View {

    private lateinit var binding: FragmentMypageBaseBinding
    private lateinit var adapter: PostMainListAdapter

    @Inject
    internal lateinit var presenter: MyPagePresenter

    /**
     * Must run before any presenter call. Injection fills the presenter field and setView gives it
     * this fragment for its callbacks.
     */
    override fun initPresenter() {
        (EAPBaseApplication.getInstance().getDiComponent(DaggerMeComponent::class.java) as MeComponent).inject(this)
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mypage_base, container, false)
        // Injection happens after inflation so the binding already exists if the presenter answers
        // right away.
        initPresenter()
        if (arguments != null) {
            // A bundle built by newInstance with a null id lacks this key, and Bundle.getInt then
            // returns 0, so load receives 0.
            val targetId = arguments!!.getInt(USER_ID)
            presenter.load(targetId)
        } else {
            // Without arguments the host activity is finished, but the adapter is still built
            // below so later callbacks find it initialized.
            activity?.finish()
        }
        // Builds the adapter and scroll listener once with no items; setArticleList later only
        // replaces the data.
        initRecyclerView(mutableListOf(), 0)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the create or update profile screens with RESULT_OK reset the list and
        // reload through the no-argument load.
        if (requestCode == REQUEST_PROFILE_UPDATE && resultCode == Activity.RESULT_OK) {
            adapter.onRefresh()
            presenter.load()
        }
    }

    private fun updateListView() {
        // Type 1 means one column; storing it keeps isListLoadPoint and later adapters in the same
        // mode.
        SharedPreferencesManager.getInstance().setListType(1)
        binding.postRecyclerView.layoutManager = GridLayoutManager(context, 1)
        adapter.gridOn = false
        adapter.notifyDataSetChanged()
    }

    private fun updateGridView() {
        SharedPreferencesManager.getInstance().setListType(2)
        binding.postRecyclerView.layoutManager = GridLayoutManager(context, 2)
        (binding.postRecyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // view type 2 spans the full width of the grid
                if (adapter.getItemViewType(position) == PostMainListAdapter.VIEW_TYPE_DAY) {
                    return 2
                }
                return 1
            }
        }
        adapter.gridOn = true
        adapter.notifyDataSetChanged()
    }

    private fun isListLoadPoint(scrollY: Int): Boolean {
        val recyclerView = binding.postRecyclerView
        EAPLogger.d(recyclerView.childCount.toString()+"-10:test:" + scrollY + "/" + WindowUtil.defaultDisplaySize(context).x / 2)
        val listType = SharedPreferencesManager.getInstance().getListType()
        // Loads more once the scroll passes childCount / listType - 10 rows of half-screen height
        // (integer math). For example, grid type 2, 30 children and a 1080 px wide display give
        // 30/2 - 10 = 5 and a row height of 540, so it fires when scrollY reaches 2700. A scrollY
        // of 0 or an empty list never fires.
        return recyclerView.layoutManager!!.itemCount > 0 && scrollY != 0 && recyclerView.childCount / listType - 10 <= scrollY / (WindowUtil.defaultDisplaySize(context).x / 2)
    }

    fun initRecyclerView(list: MutableList<PostModel>, offset: Int) {
        // The adapter is created only once; every call, including the first, ends in setData.
        if (!this::adapter.isInitialized) {
            adapter = PostMainListAdapter(SharedPreferencesManager.getInstance().getListType(), { isListType ->
                if (isListType) {
                    updateListView()
                } else {
                    updateGridView()
                }
            }, { post ->
                startActivity(PostDetailActivity.createIntent(requireContext(), post.id))
                ViewAnimatorManager.startAnimation()
            }, { post ->
                post.user?.let {
                    startActivity(MyPageActivity.createIntent(requireContext(), it.id))
                }
            }, { post ->
                analyticsLikeEventLike(post.id, post.liked)
                presenter.like(post)
            })
            // Stored values other than 1 or 2 leave the RecyclerView without a layout manager.
            when (SharedPreferencesManager.getInstance().getListType()) {
                1 -> updateListView()
                2 -> updateGridView()
            }
            // リストの安定化
            binding.postRecyclerView.isNestedScrollingEnabled = true
            binding.postRecyclerView.setHasFixedSize(true)
            // スクロールのイベントを取得
            binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                // リストリクエストポイントだったら
                if (isListLoadPoint(scrollY)) {
                    presenter.requestPostList()
                }
            })
            binding.postRecyclerView.adapter = adapter
        }
        adapter.setData(list, offset)
    }

    /**
     * Copies into a mutable list because initRecyclerView takes a MutableList.
     */
    override fun setArticleList(list: List<PostModel>, offset: Int) {
        initRecyclerView(list.toMutableList(), offset)
    }

    override fun setDetailModel(userId: Int, model: UserInfoModel?) {
        // Binding work is skipped when the fragment is detached, but trackingPage still runs.
        if (isAdded) {
            (activity as MyPageActivity).binding.toolbar.title = model?.name
            binding.userInfo = model
            EAPImageLoader.load(context, model?.headerImage?.file)
                    .into(binding.fragmentMyPage.file)
            // A null or empty icon path falls back to the default user drawable.
            if (!model?.iconImage?.file.isNullOrEmpty()) {
                EAPImageLoader.load(requireContext(), model?.iconImage?.file)
                    .borderedCircleTransform()
                    .into(binding.fragmentMyPage.iconImage)
            } else {
                binding.fragmentMyPage.iconImage.setImageResource(R.drawable.user_image)
            }
            // No profile data shows the empty panel. Its button opens profile creation with the
            // same request code, so success reloads through onActivityResult.
            if (model == null) {
                binding.fragmentMyPageNone.root.visibility = View.VISIBLE
                binding.fragmentMyPageNone.myPageUpdateButton.setOnClickListener {
                    startActivityForResult(MyPageCreateActivity.createIntent(requireContext()), REQUEST_PROFILE_UPDATE)
                }
            } else {
                if (model.myself) {
                    binding.fragmentMyPageNone.root.visibility = View.GONE
                    // Edits whatever userInfo the binding holds at click time, not the model
                    // captured here.
                    binding.fragmentMyPage.myPageUpdateButton.setOnClickListener {
                        binding.userInfo?.let {
                            startActivityForResult(MyPageUpdateActivity.createIntent(requireContext(), it), REQUEST_PROFILE_UPDATE)
                        }
                    }
                } else {
                    // For another user, the label is "off" when currently following and "on"
                    // otherwise, including when follow is null. It is tracked before
                    // presenter.followUser.
                    binding.fragmentMyPage.userFollow.setOnClickListener {
                        binding.userInfo?.let { userInfo ->
                            val follow = if (userInfo.follow == true) getString(R.string.ga_post_detail_label_off) else getString(R.string.ga_post_detail_label_on)
                            trackingEvent(
                                GAEvent(getString(R.string.ga_my_page_category), getString(R.string.ga_post_detail_action_follow), follow, userInfo.id.toLong()),
                                Event(getString(R.string.ga_my_page_category), getString(R.string.ga_post_detail_action_follow), follow, userInfo.id.toString())
                            )
                            presenter.followUser(userInfo)
                        }
                    }
                }
            }
            binding.executePendingBindings()
        }
        trackingPage()
    }

    /**
     * Sends the same category, action and label to both trackers; the id is a Long for one and a
     * String for the other.
     */
    private fun analyticsLikeEventLike(targetId: Int, isLike: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_my_page_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label = if (isLike) ResourceUtils.getString(R.string.ga_post_detail_label_on) else ResourceUtils.getString(R.string.ga_post_detail_label_off)
        trackingEvent(
            GAEvent(category, action, label, targetId.toLong()),
            Event(category, action, label, targetId.toString())
        )
    }

    override fun updateUserList(follow: Boolean) {
        // The object is changed in place and then reassigned so data binding re-evaluates
        // expressions. executePendingBindings applies them immediately.
        binding.userInfo?.follow = follow
        binding.userInfo = binding.userInfo
        binding.executePendingBindings()
    }

    /**
     * Returns null until the presenter holds a model. Otherwise the id gets a "_myself" suffix on
     * the user's own page, e.g. id 42 gives "42_myself".
     */
    override fun getAnalyticsPageData(): String? = presenter.userInfoModel?.run {
        ResourceUtils.getString(R.string.ga_my_page, "$id${if (myself) "_myself" else ""}")
    }

    override fun getAnalyticsScreenView(): ScreenView? = presenter.userInfoModel?.run {
        ScreenView(getString(R.string.ga_my_page_ea), "$id${if (myself) "_myself" else ""}")
    }

    companion object {
        const val USER_ID = "USER_ID"

        /**
         * Shared by the create and update screens; onActivityResult treats both the same way.
         */
        const val REQUEST_PROFILE_UPDATE = 21000

        @JvmStatic
        fun newInstance(targetId: Int?): MyPageFragment =
            MyPageFragment().apply {
                arguments = Bundle().apply {
                    // A null id leaves the bundle without USER_ID but still non-null, so
                    // onCreateView loads rather than finishing.
                    targetId?.let { putInt(USER_ID, it) }
                }
            }
    }
}
