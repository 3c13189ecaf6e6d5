/*
 * Binds one PostModel to a favorite-snap cell. The constructor maps the layout's views into an
 * array, hands them to the parent and schedules a first bind. setPost stores the model, sets bit
 * 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears those bits under the object lock, then reads the post, its user
 * and the user's favorite brand, checking each for null. It writes an image URL, a like icon and
 * three texts to the views, and mPost and mDirtyFlags are the state the setters share with that
 * pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellFavoriteSnapBindingImpl extends CellFavoriteSnapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.userImage goes into slot 6 of the array mapBindings builds; it is
        // the only view this class maps by id.
        sViewsWithIds.put(R.id.userImage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellFavoriteSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 5 are the views the bind pass
        // writes to, and 6 is the user image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellFavoriteSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags on the five written views and the root are cleared once the array is built, so none
        // of them keeps a value afterwards.
        this.imageView2.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the cell shows the null-post values until setPost is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone forces a full pass because
                // executeBindings tests the mask 0x3, so a pending 0x1 is covered anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setPost
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id this class pairs with setPost and with notifyPropertyChanged; any other id
        // returns false and changes nothing.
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
            // ORed, so a 0x2 left by invalidateAll stays set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observed field exists that could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setPost arriving during this pass sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postUserHeightText = null;
        android.graphics.drawable.Drawable likeAndroidDrawableIcLikeLikeAndroidDrawableIcLikeOnLikeDrawable = null;
        java.lang.String postUserName = null;
        jp.co.dravaria.eap.example.account.model.OccupationModel postUserFavoriteBrand = null;
        jp.co.dravaria.eap.example.contents.model.PostModel post = mPost;
        java.lang.String postUserFavoriteBrandName = null;
        java.lang.String postFileUrl = null;
        boolean postLiked = false;
        jp.co.dravaria.eap.example.account.model.UserInfoModel postUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post every value keeps its default: null texts and URL, and
                // postLiked false.
                if (post != null) {
                    // read post.user
                    postUser = post.getUser();
                    // read post.fileUrl()
                    postFileUrl = post.fileUrl();
                    // read post.liked
                    postLiked = post.getLiked();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(postLiked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if (postUser != null) {
                    // read post.user.heightText
                    postUserHeightText = postUser.getHeightText();
                    // read post.user.favoriteBrand
                    postUserFavoriteBrand = postUser.getFavoriteBrand();
                    // read post.user.name
                    postUserName = postUser.getName();
                }
                // read post.liked ? @drawable/ic_like_on : @drawable/ic_like
                likeAndroidDrawableIcLikeLikeAndroidDrawableIcLikeOnLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), postLiked ? R.drawable.ic_like_on : R.drawable.ic_like);


                if (postUserFavoriteBrand != null) {
                    // read post.user.favoriteBrand.name
                    postUserFavoriteBrandName = postUserFavoriteBrand.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView2, postFileUrl);
            // Example: getLiked() true gives R.drawable.ic_like_on, while false or a null post
            // gives R.drawable.ic_like, resolved with the like view's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, likeAndroidDrawableIcLikeLikeAndroidDrawableIcLikeOnLikeDrawable);
            // message receives the user's name, name receives the favorite brand's name and tag
            // receives the height text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, postUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, postUserFavoriteBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, postUserHeightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
        flag 2 (0x4L): post.liked is false
        flag 3 (0x8L): post.liked is true
    flag mapping end*/
}
