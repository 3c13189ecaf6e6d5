/*
 * Concrete binding for the header cell. It maps the root layout and the title text view, and
 * stores the search item model without observing it. The model setter schedules no rebind, and
 * executeBindings only clears the dirty flags. The title's content is therefore never written
 * here, and the flags serve only hasPendingBindings, which reports true from construction until
 * the first binding pass.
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
import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellImageSearchCommonHeaderBindingImpl extends CellImageSearchCommonHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is the only view found by id, at index 1. The root takes index 0.
        sViewsWithIds.put(R.id.title, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellImageSearchCommonHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellImageSearchCommonHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so hasPendingBindings stays true until that pass
        // runs.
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
            // Returns false for any other id, so the caller learns the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
        // Only the reference changes. Flags and views are untouched, and no rebind is requested.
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
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
