/*
 * Binds the cell_tag_search layout and takes a SearchItemModel variable. The constructor maps the
 * root ConstraintLayout and three views with ids into an array, passes the three children to the
 * base class, and marks the binding dirty. setVariable routes id 39 to setSearchItemModel, which
 * only stores the reference. executeBindings clears the dirty flag and writes nothing to the
 * views. hasPendingBindings reports true until that clear happens.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellTagSearchBindingImpl extends CellTagSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 1);
        sViewsWithIds.put(R.id.searchViewHint, 2);
        // Slots 1 to 3 must line up with the casts in the private constructor: SearchView, then
        // two CustomFontTextViews.
        sViewsWithIds.put(R.id.selectTagLabel, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set at first, until invalidateAll in the constructor writes 0x2.
     */
    private long mDirtyFlags = -1L;

    public CellTagSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 holds the root at index 0 and the three views with ids at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellTagSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SearchView) bindings[1]
            , (CustomFontTextView) bindings[2]
            , (CustomFontTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the plain root tag; setRootTag then links the binding to root for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1; hasPendingBindings only tests for nonzero, so
                // either bit marks the binding pending.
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
        // 39 is the generated variable id of searchItemModel
        if (39 == variableId) {
            // The cast means a non-SearchItemModel value throws ClassCastException, while null is
            // stored as null; any other id returns false and leaves the model untouched.
            setSearchItemModel((SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
        // Stores the reference without touching mDirtyFlags or calling requestRebind, so
        // getSearchItemModel returns the new value at once.
        this.mSearchItemModel = SearchItemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock, which is the only step that makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
