/*
 * Concrete binding for the switch cell. It resolves its two views once in the constructor and has
 * no data to bind, so its rebind pass only clears the single 0x1 bit set by invalidateAll.
 * hasPendingBindings therefore returns true from construction until the first executeBindings has
 * run.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellContentNewsMyBrandFileterBindingImpl extends CellContentNewsMyBrandFileterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The switch has no binding tag, so mapBindings finds it through this id and stores it in
        // slot 1. The tagged root area takes slot 0.
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.noticeSwitch, 1);
    }

    public CellContentNewsMyBrandFileterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellContentNewsMyBrandFileterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's binding tag has served its purpose once mapBindings has read it, so it is
        // cleared. setRootTag then attaches this binding to the root view.
        this.noticeSwitchArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // With nothing to bind, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
