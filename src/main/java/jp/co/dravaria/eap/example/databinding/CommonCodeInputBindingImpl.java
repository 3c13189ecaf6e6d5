/*
 * Implements the code input binding, which holds an item model but writes nothing from it to the
 * views. The constructor collects the root and the tagName view and then invalidates.
 * executeBindings only clears the dirty bits, so running it leaves every view unchanged.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;

public class CommonCodeInputBindingImpl extends jp.co.dravaria.eap.example.databinding.CommonCodeInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tagName takes no expression, so it is found by id and placed in slot 1.
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.tagName, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonCodeInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two slots: the ConstraintLayout root at 0 and tagName at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonCodeInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag after it is captured in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The pending pass it schedules only clears the flags.
        invalidateAll();
    }

    /**
     * Sets 0x2 and requests a rebind; hasPendingBindings reports true until that pass runs.
     */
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

    /**
     * Only id 22 is accepted and must be an ItemSummaryModel, or the cast throws; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setItem((ItemSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
     * so hasPendingBindings is not affected.
     */
    @Override
    public void setItem(@Nullable ItemSummaryModel Item) {
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock and does nothing else, since no view reads mItem.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
