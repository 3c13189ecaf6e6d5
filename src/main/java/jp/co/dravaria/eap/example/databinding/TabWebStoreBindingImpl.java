/*
 * Implements the tab_web_store binding, which has no variables or expressions and so only wires
 * views. A static table maps the four view ids to slots 1 to 4 of the array that mapBindings
 * fills, and slot 0 holds the root ConstraintLayout. The private constructor casts those slots
 * into the parent's fields. Dirty flags start as all ones and invalidateAll sets them to 1.
 * executeBindings only clears them, so hasPendingBindings stays true until the first binding pass
 * runs.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * Web 店舗タブのバインディング
 */
public class TabWebStoreBindingImpl extends TabWebStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor: 3 and 4 are the
        // images, and 1 and 2 are the titles.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabTitleWebStore, 1);
        sViewsWithIds.put(R.id.tabTitleWebStoreImage, 2);
        sViewsWithIds.put(R.id.tabImage, 3);
        sViewsWithIds.put(R.id.tabSelectImage, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TabWebStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, the root at 0 plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabWebStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no objects.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
