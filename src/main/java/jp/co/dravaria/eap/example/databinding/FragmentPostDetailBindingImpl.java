/*
 * Binds a post-detail layout to two variables, a post model and a Boolean no-data flag, plus an
 * included user-header binding. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, derives text,
 * drawables, colors and visibilities from the stored values, and writes only the views whose bits
 * are set. Bit 0x2 marks the post, 0x4 the flag, 0x8 a full invalidation and 0x1 a change reported
 * by the included binding. The constructor maps the view tree first and ends with invalidateAll,
 * so the first pass writes every view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding {

    /**
     * Describes the include inside the slot-1 container: the common_user layout fills slot 10 of
     * the array that mapBindings builds, which the constructor later hands on as userInfo.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"common_user"},
            new int[] {10},
            new int[] {R.layout.common_user});
        // Views found by id rather than by binding tag, each mapped to its slot; slots 11 to 16
        // sit above slots 0 to 10, so the array needs 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.itemRecyclerView, 12);
        sViewsWithIds.put(R.id.imagePager, 13);
        sViewsWithIds.put(R.id.labelLayout, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.postAll, 16);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Forwards the owner to the included binding as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.userInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * mapBindings walks the root's view tree once and returns the 17 slots that the private
     * constructor casts to views.
     */
    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The order of arguments decides which field gets which view; slot numbers do not follow that
     * order. The local field count of 1 reserves local field id 0 for userInfo, matching the case
     * in onFieldChange.
     */
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (jp.co.dravaria.eap.example.app.ui.view.ViewPagerIndicator) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.co.dravaria.eap.example.databinding.CommonUserBinding) bindings[10]
            );
        // Clears the binding tags that the layout placed on the bound views, now that mapBindings
        // has found them.
        this.day.setTag(null);
        this.like.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.noneMessage.setTag(null);
        this.postEditButton.setTag(null);
        this.postLabel.setTag(null);
        this.postList.setTag(null);
        this.rootScrollView.setTag(null);
        this.userFollow.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with local
        // field id 0 and its pending state counts in hasPendingBindings.
        setContainedBinding(this.userInfo);
        setRootTag(root);
        // Sets the full-invalidation bit, replacing the all-ones starting value of mDirtyFlags,
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * Also invalidates the included binding, so a full rebind refreshes the user header and not
     * just this layout's own views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        userInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the two ids that setPost and setNonData pass to notifyPropertyChanged; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setPost((jp.co.dravaria.eap.example.contents.model.PostModel) variable);
        }
        else if (31 == variableId) {
            setNonData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which falls in mask 0xa, so the next pass recomputes every post-driven view
     * but leaves noneMessage alone.
     */
    public void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4, inside mask 0xc only, so the next pass updates noneMessage alone; a null
     * value unboxes to false and hides it.
     */
    public void setNonData(@Nullable java.lang.Boolean NonData) {
        this.mNonData = NonData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((jp.co.dravaria.eap.example.databinding.CommonUserBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the included binding sets bit 0x1 and reports a change; other field ids
     * return false.
     */
    private boolean onChangeUserInfo(jp.co.dravaria.eap.example.databinding.CommonUserBinding UserInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a setter that runs during the pass
     * sets its bit for the next pass instead of having it wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.PostModel post = mPost;
        java.lang.Boolean nonData = mNonData;
        java.lang.String postUserPostListLabel = null;
        java.lang.String postComment = null;
        java.lang.String postViewPublishedAt = null;
        jp.co.dravaria.eap.example.account.model.UserInfoModel postUser = null;
        int postNotNullViewVISIBLEViewGONE = 0;
        int postCommentEmptyViewGONEViewVISIBLE = 0;
        int postMyselfViewVISIBLEViewINVISIBLE = 0;
        int postMyselfViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable like1 = null;
        int userFollowTextColor = 0;
        java.lang.String userFollowText = null;
        android.graphics.drawable.Drawable userFollowBackground = null;
        int nonDataViewVISIBLEViewGONE = 0;

        // Mask 0xa covers the post bit and the full-invalidation bit. With a null post every local
        // keeps its default. mboundView1 and postList become GONE, postEditButton becomes
        // INVISIBLE and userFollow VISIBLE. message is GONE, since TextUtils.isEmpty(null) is
        // true. The like icon is ic_like, and the follow button takes the black, not-followed
        // style.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean postNotNull = false;
                boolean postMyself = false;
                boolean postLiked = false;
                boolean postCommentEmpty = false;
                java.lang.Boolean postUserFollowed = null;
                boolean safeUnboxPostUserFollowed = false;

                // read post != null
                postNotNull = (post) != (null);
                if((dirtyFlags & 0xaL) != 0) {
                    if(postNotNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                if (post != null) {
                    // read post.userPostListLabel
                    postUserPostListLabel = post.userPostListLabel();
                    // read post.myself
                    postMyself = post.getMyself();
                    // read post.comment
                    postComment = post.getComment();
                    // read post.viewPublishedAt()
                    postViewPublishedAt = post.viewPublishedAt();
                    // read post.liked
                    postLiked = post.getLiked();
                    // read post.user
                    postUser = post.getUser();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(postMyself) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(postLiked) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read post != null ? View.VISIBLE : View.GONE
                postNotNullViewVISIBLEViewGONE = postNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read post.myself ? View.VISIBLE : View.INVISIBLE
                postMyselfViewVISIBLEViewINVISIBLE = postMyself ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read TextUtils.isEmpty(post.comment)
                postCommentEmpty = android.text.TextUtils.isEmpty(postComment);
                // read AppCompatResources.getDrawable(like.getContext(), post.liked ? R.drawable.ic_like_on : R.drawable.ic_like)
                like1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), postLiked ? R.drawable.ic_like_on : R.drawable.ic_like);
                if((dirtyFlags & 0xaL) != 0) {
                    if(!postMyself) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(postCommentEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // A post whose user is null, or whose followed value is null, unboxes to false. It
                // therefore shows the follow_to_message text, black text color and the plain
                // mask_follow_user background.
                if (postUser != null) {
                    // read post.user.followed
                    postUserFollowed = postUser.getFollowed();
                }
                // read post.myself ? View.INVISIBLE : View.VISIBLE
                postMyselfViewINVISIBLEViewVISIBLE = postMyself ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read TextUtils.isEmpty(post.comment) ? View.GONE : View.VISIBLE
                postCommentEmptyViewGONEViewVISIBLE = postCommentEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read androidx.databinding.ViewDataBinding.safeUnbox(post.user.followed)
                safeUnboxPostUserFollowed = androidx.databinding.ViewDataBinding.safeUnbox(postUserFollowed);
                if((dirtyFlags & 0xaL) != 0) {
                    if(safeUnboxPostUserFollowed) {
                            dirtyFlags |= 0x2a000L;
                    }
                    else {
                            dirtyFlags |= 0x15000L;
                    }
                }
                // read safeUnbox(post.user.followed) ? @color/white : @color/black
                userFollowTextColor = safeUnboxPostUserFollowed ? getColorFromResource(userFollow, R.color.white) : getColorFromResource(userFollow, R.color.black);
                // read safeUnbox(post.user.followed) ? @string/follow_wing_message : @string/follow_to_message
                userFollowText = userFollow.getResources().getString(safeUnboxPostUserFollowed ? R.string.follow_wing_message : R.string.follow_to_message);
                // read safeUnbox(post.user.followed) ? R.drawable.mask_follow_user_select : R.drawable.mask_follow_user
                userFollowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(userFollow.getContext(), safeUnboxPostUserFollowed ? R.drawable.mask_follow_user_select : R.drawable.mask_follow_user);
        }
        // Mask 0xc covers the no-data bit and the full-invalidation bit. For example,
        // setNonData(true) alone gives flags 0x4, which misses mask 0xa, so only noneMessage turns
        // VISIBLE and the post views keep their last values.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(nonData)
                boolean safeUnboxNonData = androidx.databinding.ViewDataBinding.safeUnbox(nonData);
                if((dirtyFlags & 0xcL) != 0) {
                    if(safeUnboxNonData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read safeUnbox(nonData) ? View.VISIBLE : View.GONE
                nonDataViewVISIBLEViewGONE = safeUnboxNonData ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // View writes come after all values are computed and are grouped by the same masks, so a
        // pass triggered by one variable never writes default values into views driven by the
        // other.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, postViewPublishedAt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, like1);
            this.mboundView1.setVisibility(postNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, postComment);
            this.message.setVisibility(postCommentEmptyViewGONEViewVISIBLE);
            this.postEditButton.setVisibility(postMyselfViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postLabel, postUserPostListLabel);
            this.postList.setVisibility(postNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userFollow, userFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollow, userFollowText);
            this.userFollow.setTextColor(userFollowTextColor);
            this.userFollow.setVisibility(postMyselfViewINVISIBLEViewVISIBLE);
            // Hands the user, possibly null, to the included binding; its views change when
            // executeBindingsOn below runs its pending work.
            this.userInfo.setUser(postUser);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.noneMessage.setVisibility(nonDataViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work within this pass, so the header reflects the
        // user set above and any change it reported.
        executeBindingsOn(userInfo);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
