/*
 * Binds a SearchItemModel's text onto the one text view of a label cell. Setting the model, or
 * calling invalidateAll, sets a bit in mDirtyFlags and asks for a rebind. Later, executeBindings
 * takes and clears those bits under the object lock, reads the model's text once and writes it to
 * the view. The constructor maps the root's views into an array, clears their tags and calls
 * invalidateAll, so the first binding pass writes the view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.search.model.SearchItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellSearchListLabelBindingImpl extends CellSearchListLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root layout from slot 0 of the mapped array, held only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellSearchListLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 covers slot 0 (the root) and slot 1 (the text view); with both tables
        // null, no included layouts and no id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSearchListLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The views now sit in fields, so their tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned, not ORed, because
                // executeBindings tests the mask 0x3, so either bit alone causes a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work until
            // executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the binding id of the searchItemModel variable
        if (39 == variableId) {
            setSearchItemModel((SearchItemModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchItemModel(@Nullable SearchItemModel SearchItemModel) {
        this.mSearchItemModel = SearchItemModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the notify call then tells property listeners
            // about binding id 39.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchItemModel searchItemModel = mSearchItemModel;
        String searchItemModelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the text null, so the view is emptied rather than keeping
                // stale text.
                if (searchItemModel != null) {
                    // read searchItemModel.text
                    searchItemModelText = searchItemModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, searchItemModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
