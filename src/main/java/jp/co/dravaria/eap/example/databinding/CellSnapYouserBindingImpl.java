/*
 * Binds a PostDayModel to a post cell. It passes the post's file URL to an image loader, shows
 * ic_like_on or ic_like according to the liked flag, and fills three text views from the post's
 * user. setPost stores the post, sets bit 0x1 in the dirty mask and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the mask under the lock, reads the
 * post once, and updates every bound view when either bit was set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellSnapYouserBindingImpl extends CellSnapYouserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // userImage is the only view found by id, in slot 6; it reaches the base class, but no
        // value is bound to it here.
        sViewsWithIds.put(R.id.userImage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSnapYouserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root ConstraintLayout at 0, the bound views at 1 to 5, and
        // userImage at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSnapYouserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as imageView2 = 1, like = 2, name = 3, message = 4, tag = 5 and userImage = 6,
        // in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (ImageView) bindings[6]
            );
        // Once mapping has found these views, their binding tags are cleared.
        this.imageView2.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so an invalidation with no
                // post still runs: the like view gets ic_like and the three texts are cleared.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is also the id setPost passes to notifyPropertyChanged; any other id leaves mPost
        // unchanged and returns false.
        if (38 == variableId) {
            setPost((jp.co.dravaria.eap.example.contents.model.PostDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostDayModel Post) {
        // The field is written before the lock is taken; the 0x1 bit set next is what makes the
        // next pass read it.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // The update is scheduled here, not run at once, so several setPost calls before the next
        // pass lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a post set during this pass raises a
            // new bit and causes another pass.
            mDirtyFlags = 0;
        }
        boolean liked = false;
        java.lang.String fileUrl = null;
        jp.co.dravaria.eap.example.contents.model.UserInfoDayModel user = null;
        java.lang.String userHeight = null;
        // Working on one local copy keeps the pass consistent even if mPost is replaced while it
        // runs.
        jp.co.dravaria.eap.example.contents.model.PostDayModel post = mPost;
        java.lang.String userName = null;
        android.graphics.drawable.Drawable like1Value = null;
        java.lang.String userBrandName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null post leaves user and fileUrl null and liked false, so the texts are
                    // cleared and ic_like is shown.
                    if (post != null) {
                        // read post.user
                        user = post.getUser();
                        // read post.fileUrl()
                        fileUrl = post.fileUrl();
                        // read post.liked
                        liked = post.getLiked();
                    }


                    // Bits 0x4 and 0x8 are written only into the local copy, as a record of which
                    // liked branch was taken.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(liked) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // The user is read only when present, so a post without a user clears the
                    // texts but still gets its image and like icon.
                    if (user != null) {
                        // read user.height
                        userHeight = user.getHeight();
                        // read user.name
                        userName = user.getName();
                        // read user.brandName
                        userBrandName = user.getBrandName();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // The drawable is loaded with the like view's context. Example: liked true
                    // gives ic_like_on, while false or a null post gives ic_like.
                    if(liked) {
                            // read @drawable/ic_like_on
                            like1Value = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ic_like_on);
                    }
                    else {
                            // read @drawable/ic_like
                            like1Value = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), R.drawable.ic_like);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the post is null, fileUrl is null here; what loadImage does with that is
            // decided in BindingUtils.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView2, fileUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, like1Value);
            // The mapping follows these calls, not the view names: message shows the user's name,
            // name shows the brand name, and tag shows the height.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, userHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
        flag 2 (0x4L): !post.liked
        flag 3 (0x8L): post.liked
      flag mapping end*/
}
