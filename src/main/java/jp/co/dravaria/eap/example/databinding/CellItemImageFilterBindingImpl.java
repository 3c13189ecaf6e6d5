/*
 * Binding for the image filter cell layout that only wires up views. All nine child views are
 * found by id into slots 1 to 9 of a ten-slot array, and the root goes in slot 0. The constructor
 * passes the children to the base class in its parameter order, which differs from slot order.
 * With no variables, each binding pass only clears the dirty flags.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellItemImageFilterBindingImpl extends CellItemImageFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot from 1 to 9; together with the root in slot 0, this is why
        // mapBindings below is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectImage, 1);
        sViewsWithIds.put(R.id.selectImageBase, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.labelLayout, 5);
        sViewsWithIds.put(R.id.brandLine, 6);
        sViewsWithIds.put(R.id.brand, 7);
        sViewsWithIds.put(R.id.brandLayout, 8);
        sViewsWithIds.put(R.id.bottomLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CellItemImageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least one more than the highest slot used in the table, or the
        // lookups below fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellItemImageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, bottomLine
        // comes first from slot 9 and selectImageBase last from slot 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the children are taken from their slots as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's single dirty bit so a pass is scheduled and
                // hasPendingBindings is true until it runs.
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
            // Nothing is bound, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
