package jp.co.dravaria.eap.example.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;
import jp.co.dravaria.eap.example.contents.model.PostModel;

public class CellContentArticleBindingImpl extends CellContentArticleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The common_user include sits in the root at index 0 and takes slot
        // 7; labelLayout has an id and takes slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_user"},
            new int[] {7},
            new int[] {R.layout.common_user});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellContentArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 must match the IncludedLayouts size, which is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellContentArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for userInfo, which onFieldChange handles as local field
        // 0.
        super(bindingComponent, root, 1
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.co.dravaria.eap.example.databinding.CommonUserBinding) bindings[7]
            );
        this.day.setTag(null);
        this.imageView2.setTag(null);
        this.like.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        // Links userInfo as a nested binding of this cell.
        setContainedBinding(this.userInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag; 0x1 is userInfo and 0x2 is post.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included user block.
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included block counts as pending for this cell.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id for post; any other id returns false.
        if (38 == variableId) {
            setPost((jp.co.dravaria.eap.example.contents.model.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel Post) {
        this.mPost = Post;
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so the pending pass
            // sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included block observes the same lifecycle owner.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((jp.co.dravaria.eap.example.databinding.CommonUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(jp.co.dravaria.eap.example.databinding.CommonUserBinding UserInfo, int fieldId) {
        // Only field id 0 marks userInfo dirty; other ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step; a change during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable likeIcon = null;
        PostModel post = mPost;
        String codeFileUrl = null;
        int codeViewPublishStatus = 0;
        String postUserName = null;
        boolean codeCommentEmpty = false;
        String codePublishedAt = null;
        String codeComment = null;
        UserInfoModel codeUser = null;

        int messageVisibility = 0;

        // Mask 0x6 means post or whole layout. A userInfo-only change (0x1) skips these view
        // updates and reaches executeBindingsOn directly.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean codeLiked = false;

                // With a null post, the text values and URL stay null and liked is false. Lock
                // visibility stays 0, which is View.VISIBLE.
                if (post != null) {
                    // read post.fileUrl
                    codeFileUrl = post.fileUrl();
                    // read post.liked
                    codeLiked = post.getLiked();
                    // read post.viewPublishStatus
                    codeViewPublishStatus = post.viewPublishStatus();
                    // read post.user
                    codeUser = post.getUser();
                    // read post.publishedAt
                    codePublishedAt = post.viewPublishedAt();
                    // read post.comment
                    codeComment = post.getComment();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(codeLiked) {

                        dirtyFlags |= 0x10L;
                    }
                    else {

                        dirtyFlags |= 0x8L;
                    }
                }

                // read post.liked ? @drawable/ic_like_on : @drawable/ic_like
                likeIcon = AppCompatResources.getDrawable(like.getContext(), codeLiked ? R.drawable.ic_like_on : R.drawable.ic_like);

            // read TextUtils.isEmpty(post.comment)
            codeCommentEmpty = TextUtils.isEmpty(codeComment);
            // isEmpty is true for a null or zero-length comment, and such a comment sets the
            // message view to View.GONE below.
            if((dirtyFlags & 0x6L) != 0) {
                if(codeCommentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // A null user leaves the name null, and null is also what userInfo receives.
                if (codeUser != null) {
                    // read post.user.name
                    postUserName = codeUser.getName();
                }

                // read TextUtils.isEmpty(post.comment) ? View.GONE : View.VISIBLE
                messageVisibility = codeCommentEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, codePublishedAt);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView2, codeFileUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, likeIcon);
            // viewPublishStatus goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.lock.setVisibility(codeViewPublishStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, codeComment);
            this.message.setVisibility(messageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, postUserName);
            // The same user object feeds the included block, whose views update when
            // executeBindingsOn runs below.
            this.userInfo.setUser(codeUser);

        }
        // The child's pending bindings run after this cell's on every pass, including passes where
        // only userInfo was dirty.
        executeBindingsOn(userInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): post
        flag 2 (0x4L): null
        flag 3 (0x8L): post.liked is false
        flag 4 (0x10L): post.liked is true
        flag 5 (0x20L): TextUtils.isEmpty(post.comment) is false
        flag 6 (0x40L): TextUtils.isEmpty(post.comment) is true
    flag mapping end*/
}
