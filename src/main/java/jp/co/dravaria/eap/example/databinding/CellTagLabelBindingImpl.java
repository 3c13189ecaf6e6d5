/*
 * Binds the cell_tag_label layout. It finds the root ConstraintLayout and the title view once,
 * gives title to the base class and keeps a dirty flag. The constructor sets the flag and requests
 * a rebind. executeBindings only clears the flag, and after that hasPendingBindings returns false.
 * The binding has no variables or observed fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellTagLabelBindingImpl extends CellTagLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title is the only view with an id, so it takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set until the constructor's invalidateAll writes 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellTagLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 is enough: the root at index 0 and title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellTagLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain tag on the root; setRootTag then stores this binding on root, where
        // DataBindingUtil.getBinding looks for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so the flag stays nonzero until
        // then.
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
        // Accepts any variable id without storing it, since there is no field to hold one.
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
