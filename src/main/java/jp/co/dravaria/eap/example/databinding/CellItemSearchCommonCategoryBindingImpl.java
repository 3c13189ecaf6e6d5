/*
 * Holds the category search cell's views and a SearchItemModel variable that no binding reads. The
 * constructor maps the root and the text view found by id, and setVariable routes id 39 to
 * setSearchItemModel. A binding pass only clears the dirty flags, so the layout's own content is
 * never changed from here.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellItemSearchCommonCategoryBindingImpl extends CellItemSearchCommonCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text is found by id and placed in slot 1, and the root takes slot 0, which gives the
        // two-slot array below.
        sViewsWithIds.put(R.id.text, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellItemSearchCommonCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two slots, and the private constructor casts them to the root
        // ConstraintLayout and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellItemSearchCommonCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the pending first pass, so hasPendingBindings is true until
                // executeBindings clears it.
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
        // Only id 39 is accepted. Any other id stores nothing and returns false.
        if (39 == variableId) {
            setSearchItemModel((jp.co.dravaria.eap.example.search.model.SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel SearchItemModel) {
        // Stores the model without setting a dirty bit, notifying listeners or requesting a
        // rebind. No view reads the model, so the views stay the same.
        this.mSearchItemModel = SearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
