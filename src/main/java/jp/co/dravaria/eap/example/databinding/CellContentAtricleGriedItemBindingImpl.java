/*
 * Binds one PostModel article to a grid item. The like view gets one of two drawables depending on
 * the liked flag, and the image view in slot 1 loads imageUrl. setArticle and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads the article once and writes both views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellContentAtricleGriedItemBindingImpl extends CellContentAtricleGriedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CellContentAtricleGriedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 3 slots: 0 is the root ConstraintLayout, 1 the image view and 2 like.
        // Both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellContentAtricleGriedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.like.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 alone makes executeBindings redo
                // every expression, which also covers a pending article bit.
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
        // Id 2 is the article variable. Other ids return false, and a value of another type fails
        // the cast with ClassCastException.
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
            // The bit is set after the field is written, so the rebind requested below reads the
            // new article.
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
        synchronized(this) {
            // The snapshot and clear happen under one lock, so a setArticle racing this pass sets
            // a new bit and triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean articleGetLiked = false;
        java.lang.String articleImageUrl = null;
        android.graphics.drawable.Drawable roboelectricUtilGetDrawableLikeContextLikeContextDrwableIcLike = null;
        jp.co.dravaria.eap.example.contents.model.PostModel Article = mArticle;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves liked false and the URL null, so like shows ic_like and
                // loadImage receives null.
                if (Article != null) {
                    // read Article.liked
                    articleGetLiked = Article.getLiked();
                    // read Article.imageUrl()
                    articleImageUrl = Article.imageUrl();
                }
            // The 0x4 and 0x8 bits go only into the local copy, after mDirtyFlags was already
            // cleared, so they do not reach the next pass.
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
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, articleImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
