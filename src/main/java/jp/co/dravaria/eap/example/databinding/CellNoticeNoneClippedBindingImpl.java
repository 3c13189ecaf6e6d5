/*
 * Supplies the concrete binding for cell_notice_none_clipped, a layout with no variables or
 * expressions. The static id table places the four views in array slots 1 to 4 for mapBindings,
 * with the ConstraintLayout root in slot 0, and the constructor hands them to the base class.
 * Binding passes only clear the single full-invalidate flag, so the views keep whatever the layout
 * itself defines.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellNoticeNoneClippedBindingImpl extends CellNoticeNoneClippedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 4 are the images and slots 2 and 3 the texts. The constructor's casts must
        // use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNoneClipped, 1);
        sViewsWithIds.put(R.id.textNoneClipped, 2);
        sViewsWithIds.put(R.id.textSubNoneClipped, 3);
        sViewsWithIds.put(R.id.imgNoneClippedHowTo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellNoticeNoneClippedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNoticeNoneClippedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The slots are reordered to match the base constructor's
        // parameter order: 1, 4, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag so hasPendingBindings reports a pending pass until
                // executeBindings clears it.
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

    /**
     * No variables exist, so this returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags; there are no bound values to write.
     */
    @Override
    protected void executeBindings() {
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
