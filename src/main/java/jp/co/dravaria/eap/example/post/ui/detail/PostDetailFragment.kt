/*
 * Shows the detail screen for one post. onCreate injects the presenter and registers this fragment
 * with it, and onCreateView asks it for the post whose id is stored in the arguments. The
 * PostDetailContract.View methods then fill or refresh the data-bound layout: the post, a
 * deleted-post message, related posts, and follow and like states. Follow and like taps are logged
 * as paired analytics events and passed to the presenter, while other taps open activities.
 * Tapping a related post stacks a new instance of this fragment. A touch listener lets a downward
 * drag at the top of the content move the view, and animates it back on release.
 */
package jp.co.dravaria.eap.example.post.ui.detail

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import jp.co.brimetec.engagementanalytics.Event
import jp.co.brimetec.engagementanalytics.ScreenView
import jp.co.dravaria.eap.example.R
import jp.co.dravaria.eap.example.account.ui.mypage.MyPageActivity
import jp.co.dravaria.eap.example.app.ui.MainActivity
import jp.co.dravaria.eap.example.app.ui.mediaviewer.MediaViewerActivity
import jp.co.dravaria.eap.example.app.ui.view.ImageViewPagerAdapter
import jp.co.dravaria.eap.example.app.util.TagViewUtil
import jp.co.dravaria.eap.example.app.util.animator.ViewAnimatorManager
import jp.co.dravaria.eap.example.contents.model.PostItemModel
import jp.co.dravaria.eap.example.contents.model.PostModel
import jp.co.dravaria.eap.example.databinding.FragmentPostDetailBinding
import jp.co.dravaria.eap.example.item.ui.detail.ItemDetailActivity
import jp.co.dravaria.eap.example.post.di.DaggerPostComponent
import jp.co.dravaria.eap.example.post.di.PostComponent
import jp.co.dravaria.eap.example.post.model.PostTagItemList
import jp.co.dravaria.eap.example.post.ui.input.PostInputActivity
import jp.co.dravaria.eap.example.post.ui.list.PostListDetailAdapter
import jp.co.dravaria.eap.example.post.ui.list.grid.PostListGridActivity
import jp.elteFen.googlefirebaseanalytics.GAEvent
import jp.prisatia.core.EAPBaseApplication
import jp.prisatia.core.toolkit.image.EAPImageLoader
import jp.prisatia.core.toolkit.log.EAPLogger
import jp.prisatia.core.toolkit.string.ResourceUtils
import jp.prisatia.core.ui.base.EAPBaseFragment

import javax.inject.Inject

class PostDetailFragment : EAPBaseFragment(), PostDetailContract.View {
    /**
     * Filled by component.inject in onCreate, so it is ready before onCreateView calls
     * requestViewModel.
     */
    @Inject
    lateinit var presenter: PostDetailPresenter
    /**
     * Assigned in onCreateView; every View callback writes to it, so none may run before the
     * layout is inflated.
     */
    private lateinit var binding: FragmentPostDetailBinding
    /**
     * Stays null until the first initPostList call builds it; updatePost skips the list while it
     * is null.
     */
    var adapter: PostListDetailAdapter? = null

    companion object {
        private const val CONTENT_ID = "target_id"

        /**
         * The id is read back in onCreateView. A bundle without the key gives Bundle.getInt's
         * default of 0, and a fragment with no arguments passes null.
         */
        fun newInstance(targetId: Int): PostDetailFragment {
            val fragment = PostDetailFragment()
            val bundle = Bundle()
            bundle.putInt(CONTENT_ID, targetId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (EAPBaseApplication.getInstance()
                .getDiComponent(DaggerPostComponent::class.java)) as PostComponent
        component.inject(this)
        // The presenter is bound here, in onCreate, before onCreateView triggers the first
        // request.
        presenter.setView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_detail, container, false)
        presenter.requestViewModel(arguments?.getInt(CONTENT_ID))
        setListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is changed only when this fragment is hosted outside MainActivity. It shows
        // a back arrow when the back stack has entries, for example after moveDetail, and a close
        // icon when this is the first screen.
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            if (requireActivity() !is MainActivity) {
                toolbar.title = ""
                if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
                } else {
                    toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
                }
            }
        }
    }

    /**
     * Sets the empty-state flag and clears the post; notifyChange makes every binding expression
     * re-evaluate, not just those for the changed fields.
     */
    override fun setDeleteView(message: String) {
        binding.nonData = true
        binding.post = null
        binding.noneMessage.text = message
        binding.notifyChange()
    }

    override fun setDetailModel(model: PostModel) {
        binding.post = model
        // Owners get an edit button that opens the input screen with this model; other users'
        // posts get a follow toggle instead.
        if (model.myself) {
            // 自分の場合
            binding.postEditButton.setOnClickListener { view ->
                startActivity(PostInputActivity.createIntent(model))
            }
        } else {
            // 他人の場合
            binding.userFollow.setOnClickListener {
                // takeIf is used here only as a null check on user; the block always returns true.
                model.user?.takeIf { user ->
                    val label = if (user.followed == true) {
                        getString(R.string.ga_post_detail_label_off)
                    } else {
                        getString(R.string.ga_post_detail_label_on)
                    }
                    // The same category, action and label go to both trackers; GAEvent takes the
                    // user id as a Long and Event takes it as a String.
                    val gaEvent = GAEvent(
                            getString(R.string.ga_post_detail_category),
                            getString(R.string.ga_post_detail_action_follow),
                            label,
                            user.id.toLong()
                    )
                    val event = Event(
                            getString(R.string.ga_post_detail_category),
                            getString(R.string.ga_post_detail_action_follow),
                            label,
                            user.id.toString()
                    )
                    trackingEvent(gaEvent, event)

                    presenter.followUser(user)
                    true
                }
            }
        }

        binding.userInfo.root.setOnClickListener {
            model.user?.takeIf {
                startActivity(MyPageActivity.createIntent(requireContext(), it.id))
                true
            }
        }

        // image
        val urlList = model.images.map { it.fileUrl }
        // Each page shows one URL; a tap opens the media viewer with the full image models and the
        // tapped position.
        binding.imagePager.adapter = ImageViewPagerAdapter(
                requireContext(),
                urlList, { position ->
            startActivity(MediaViewerActivity.createIntent(model.images, position))
        })
        binding.imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.setCurrentPosition(position)
            }
        })
        // The indicator has one dot per image, so three images give positions 0 to 2, driven by
        // onPageSelected above.
        binding.indicator.setCount(urlList.size)

        TagViewUtil.setupLabels(model, binding.labelLayout, binding.root, requireActivity())

        // アイテム一覧初期化
        initItem(model.items)

        // 「すべて見る」
        binding.postAll.setOnClickListener {
            // Opens the grid with an empty tag list and this post's user.
            startActivity(PostListGridActivity.createIntent(
                    requireContext(), PostTagItemList(), model.user))
        }

        binding.like.setOnClickListener {
            // The flag is flipped before logging and redrawing, so both follow the new state:
            // liked false becomes true, logs the on label and shows ic_like_on.
            model.liked = !model.liked
            analyticsLikeEventLike(model.id, model.liked)
            binding.like.setImageDrawable(
                    ContextCompat.getDrawable(binding.root.context,
                            if (model.liked) R.drawable.ic_like_on else R.drawable.ic_like))
            presenter.like(model)
        }

        // Asks for the related post list, which is handed over through initPostList.
        presenter.postList(model)

        // Flushes the pending binding of post so the layout is current before the avatar is
        // loaded.
        binding.executePendingBindings()

        // ユーザーイメージ
        if (model.user?.image?.isNotEmpty() == true) {
            EAPImageLoader.load(requireContext(), model.user?.image)
                    .borderedCircleTransform().into(binding.userInfo.userImage)
        } else {
            binding.userInfo.userImage.setImageResource(R.drawable.user_image)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * The followed flag is changed on the bound model itself, then the model is set again and
     * flushed so the follow views redraw.
     */
    override fun updateUser(follow: Boolean) {
        val post = binding.post
        post?.user?.followed = follow
        binding.post = post
        binding.executePendingBindings()
    }

    /**
     * The header post changes only when its id matches, but the id is always passed to the list
     * adapter, which may show the same post.
     */
    override fun updatePost(targetId: Int, liked: Boolean) {
        if (targetId == binding.post?.id) {
            val post = binding.post
            post?.liked = liked
            binding.post = post
        }

        // 投稿一覧
        adapter?.updateLike(targetId, liked)

        binding.executePendingBindings()
    }

    override fun initPostList(postList: List<PostModel>, offset: Int) {
        // The adapter is created once and reused; later calls only pass new data and offset to
        // setData, and a first page (offset 0) replaces the old rows.
        if (adapter == null) {
            adapter = PostListDetailAdapter(
                    {
                        // 詳細画面へ移動
                        moveDetail(it)
                    },
                    {
                        it.user?.let { user ->
                            startActivity(MyPageActivity.createIntent(requireContext(), user.id))
                        }
                    }
                    , {
                analyticsLikeEventLike(it.id, it.liked)
                presenter.like(it)
            }
            )
        }
        // An offset of 0 means a fresh first page, so old rows are cleared before setData adds the
        // new ones.
        if (offset == 0) adapter?.onRefresh()
        adapter?.setData(postList, offset)
        // The layout manager and adapter are attached again on each call, including calls that
        // only add a later page.
        binding.postList.layoutManager = LinearLayoutManager(context)
        binding.postList.isNestedScrollingEnabled = true
        binding.postList.setHasFixedSize(true)
        binding.postList.adapter = adapter
    }

    /**
     * Logs a like or unlike for targetId: the on label when like is true, the off label otherwise.
     */
    private fun analyticsLikeEventLike(targetId: Int, like: Boolean) {
        val category = ResourceUtils.getString(R.string.ga_post_detail_category)
        val action = ResourceUtils.getString(R.string.ga_post_detail_action_like)
        val label = ResourceUtils.getString(if (like) R.string.ga_post_detail_label_on else R.string.ga_post_detail_label_off)
        val gaEvent = GAEvent(category, action, label, targetId.toLong())
        val event = Event(category, action, label, targetId.toString())
        trackingEvent(gaEvent, event)
    }

    /**
     * A null item list leaves the recycler view without an adapter, so no items are shown.
     */
    private fun initItem(items: List<PostItemModel>?) {
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.itemRecyclerView.isNestedScrollingEnabled = true
        binding.itemRecyclerView.setHasFixedSize(true)
        items?.let {
            binding.itemRecyclerView.adapter = PostDetailItemListAdapter(it as MutableList<PostItemModel>) {
                // Opens the item page, tagged with fromsnap_ plus the user id of the post the
                // presenter currently holds.
                ItemDetailActivity.startWebView(
                        activity,
                        it.itemPageUrl,
                        "fromsnap_${presenter.postDetail()?.user?.id}")
            }
        }
    }

    /**
     * Screen data for analytics, formatted from the presenter's targetId.
     */
    override fun getAnalyticsPageData(): String = ResourceUtils.getString(
            R.string.ga_post_detail,
            presenter.targetId.toString())

    override fun initPresenter() {
    }

    /**
     * Replaces the container with a new detail fragment for the tapped post and adds the change to
     * the back stack, so Back returns to this post.
     */
    override fun moveDetail(model: PostModel) {
        requireActivity().supportFragmentManager
                .beginTransaction()
                .addToBackStack("")
                .replace(
                        R.id.container,
                        PostDetailFragment.newInstance(model.id),
                        PostDetailFragment::class.java.name
                )
                .commit()
    }

    override fun activityFinish() {
        activity?.finish()
    }

    /** アクセスログ **/
    override fun getAnalyticsScreenView(): ScreenView {
        return ScreenView(
                getString(R.string.ga_post_detail_ea),
                presenter.targetId.toString())
    }

    /**
     * Runs from onCreateView, after the binding exists, because the listener reads the scroll view
     * and root translation.
     */
    private fun setListener() {
        binding.rootScrollView.setOnTouchListener(getScrollListener())
    }

    /**
     * The detector and the touch listener share the local state below through their closures, so
     * each returned listener keeps its own copy.
     */
    private fun getScrollListener(): View.OnTouchListener {

        // True until the first event arrives; that event, if not already a down, is rewritten as
        // ACTION_DOWN so the detector has a start point. This happens only once.
        var startOn = true

        val nestedScrollTransition = binding.rootScrollView

        // Current vertical offset of the moved view, starting from the root's translationY and
        // replaced by each animator result.
        var nestedScrollTransitionY = binding.root.translationY

        val gestureDetector = GestureDetector(
                activity,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(
                            e1: MotionEvent?,
                            e2: MotionEvent,
                            distanceX: Float,
                            distanceY: Float
                    ): Boolean {
                        // 下げる時
                        EAPLogger.d("onScroll:start->${nestedScrollTransition?.scrollY}::$distanceY")
                        // Moves only when the content is scrolled to the top and the finger moves
                        // down by less than 80 pixels in one step: distanceY -30 passes, while
                        // -100 or +10 do not.
                        if ((nestedScrollTransition?.scrollY ?: 0) == 0
                                && distanceY < 0
                                && -80 < distanceY) {
                            nestedScrollTransitionY = ViewAnimatorManager.onScrollMoveView(requireActivity(), nestedScrollTransition, nestedScrollTransitionY, distanceY)
                            return true
                        }
                        return false
                    }
                })

        // ダウンしてアップしたときの処理
        return View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                EAPLogger.d("onFling")
                // On lift the view is animated back, and the returned offset becomes the new
                // starting point.
                nestedScrollTransitionY = ViewAnimatorManager.backViewAnimation(nestedScrollTransition, nestedScrollTransitionY)
            }
            if (event.action != MotionEvent.ACTION_DOWN && startOn) {
                event.action = MotionEvent.ACTION_DOWN
                startOn = false
            }
            // The detector's result is the consumed flag, so unmatched gestures fall through to
            // normal scrolling.
            gestureDetector.onTouchEvent(event)
        }

    }
}
