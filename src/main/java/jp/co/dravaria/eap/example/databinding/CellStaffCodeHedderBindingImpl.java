/*
 * Finds the header cell's views and keeps only the dirty-mask bookkeeping, because no variable or
 * expression is bound. The constructor maps the views and schedules one pass, and executeBindings
 * just clears the mask, so hasPendingBindings turns false after that first pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellStaffCodeHedderBindingImpl extends CellStaffCodeHedderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All three text views are found by id, in slots 1 to 3; slot 0 is the layout root.
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.brand, 2);
        sViewsWithIds.put(R.id.sortList, 3);
    }

    public CellStaffCodeHedderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellStaffCodeHedderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as headerContent, so headerContent is the root ConstraintLayout itself.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        // Only the root's tag is cleared, because it is the only view mapped through a binding
        // tag.
        this.headerContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings only clears the mask and computes
                // nothing from it.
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
        // Returns true for any id and any value, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; the views keep the values they were given in the layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
