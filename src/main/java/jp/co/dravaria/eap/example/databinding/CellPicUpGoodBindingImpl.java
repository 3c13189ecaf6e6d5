/*
 * Loads a PostModel's image into the single ImageView of cell_pic_up_good. setArticle, or
 * setVariable with id 2, stores the post, sets dirty bit 0x1, notifies listeners and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, and for either bit passes the post's imageUrl to BindingUtils.loadImage. The post is never
 * registered for change notifications, so changes inside it reach the view only after another
 * setArticle or invalidateAll.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.contents.model.PostModel;

public class CellPicUpGoodBindingImpl extends CellPicUpGoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPicUpGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1. Both are kept as private fields, because
        // the base class exposes no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellPicUpGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the article is held by plain reference.
        super(bindingComponent, root, 0
            );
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the article variable's id. Any other id returns false without changing the binding.
        if (2 == variableId) {
            setArticle((PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable PostModel Article) {
        // Setting the same post again, or null, still marks it dirty and schedules a rebind.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setArticle from being lost;
        // its bit is set again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.PostModel Article = mArticle;
        java.lang.String postImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves postImageUrl null.
                if (Article != null) {
                    // read Article.imageUrl()
                    postImageUrl = Article.imageUrl();
                }
        }
        // loadImage is called on every pass with either bit set, even when the URL is null.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, postImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
