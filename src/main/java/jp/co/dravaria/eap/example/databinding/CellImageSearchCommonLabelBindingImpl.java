/*
 * Concrete binding for the label cell. It maps the root, the flexbox and the text view, and stores
 * the search item model when one is set. The setter neither observes the model nor requests a
 * rebind, and executeBindings only clears the flags. The dirty flags therefore matter only to
 * hasPendingBindings, and the views keep whatever the layout gives them.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellImageSearchCommonLabelBindingImpl extends CellImageSearchCommonLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The flexbox goes to index 1 and the text view to index 2, as the private constructor
        // casts them. The root is at index 0.
        sViewsWithIds.put(R.id.labelLayout, 1);
        sViewsWithIds.put(R.id.customFontTextView3, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellImageSearchCommonLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the flexbox and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellImageSearchCommonLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observer slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[2]
            , (FlexboxLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings reports true until the first binding pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id of searchItemModel
        if (39 == variableId) {
            setSearchItemModel((SearchItemModel) variable);
        }
        else {
            // Any id other than the search item model's is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
        // Only the field changes. No dirty bit is set and no rebind is scheduled.
        this.mSearchItemModel = SearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false for every slot, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags. Afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
