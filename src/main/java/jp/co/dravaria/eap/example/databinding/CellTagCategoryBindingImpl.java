/*
 * Binds the cell_tag_category layout. It finds the root ConstraintLayout and the two child views
 * with ids once, hands the children to the base class, and keeps a dirty flag that the rebind
 * cycle only clears. The constructor marks the binding dirty and calls requestRebind.
 * executeBindings later resets the flag to zero, and from then on hasPendingBindings returns
 * false. No variable or observed field is bound, so setVariable and onFieldChange change nothing.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellTagCategoryBindingImpl extends CellTagCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.select, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public CellTagCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root at index 0, label at 1 and select at 2, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellTagCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then links this binding to root, so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized(this) {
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
        // Accepts any id and stores nothing, because this binding holds no variables.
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
}
