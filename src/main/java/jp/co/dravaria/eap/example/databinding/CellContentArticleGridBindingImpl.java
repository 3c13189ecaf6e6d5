/*
 * Binds one PostModel article to a grid cell. The like view shows one of two drawables depending
 * on the liked flag, the lock view's visibility comes from viewPublishStatus, and mainImage loads
 * the file URL. setArticle and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads the article once
 * and writes all three views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellContentArticleGridBindingImpl extends CellContentArticleGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellContentArticleGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 4 slots: slot 0 is the root ConstraintLayout and slots 1 to
        // 3 are the ImageViews handed to the parent constructor. Both static tables are null, so
        // there are no included layouts and no id-only views to look up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellContentArticleGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // views are held.
        this.like.setTag(null);
        this.lock.setTag(null);
        this.mainImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 2 is the article variable. Any other id returns false, so the caller knows this
        // layout does not hold it.
        if (2 == variableId) {
            setArticle((jp.co.dravaria.eap.example.contents.model.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setArticle during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean articleGetLiked = false;
        java.lang.String articleImageUrl = null;
        android.graphics.drawable.Drawable roboelectricUtilGetDrawableLikeContextLikeContextDrwableIcLike = null;
        jp.co.dravaria.eap.example.contents.model.PostModel Article = mArticle;
        int articleViewPublishStatus = 0;

        // 0x3 covers both the article bit and the invalidate-all bit. For example, after
        // setArticle the flags are 0x1, 0x1 & 0x3 = 1, and the views refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null article the defaults stand: not liked, visibility 0 (View.VISIBLE)
                // for lock, and a null URL for mainImage.
                if (Article != null) {
                    // read Article.liked
                    articleGetLiked = Article.getLiked();
                    // read Article.viewPublishStatus()
                    articleViewPublishStatus = Article.viewPublishStatus();
                    // read Article.fileUrl()
                    articleImageUrl = Article.fileUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(articleGetLiked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read AppCompatResources.getDrawable(like.getContext(), Article.liked ? R.drawable.ic_like_on : R.drawable.ic_like)
                roboelectricUtilGetDrawableLikeContextLikeContextDrwableIcLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), articleGetLiked ? R.drawable.ic_like_on : R.drawable.ic_like);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, roboelectricUtilGetDrawableLikeContextLikeContextDrwableIcLike);
            // The int from viewPublishStatus goes straight to setVisibility, so it must be one of
            // View's visibility constants.
            this.lock.setVisibility(articleViewPublishStatus);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mainImage, articleImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
