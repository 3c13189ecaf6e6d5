/*
 * Binds the cell_tag_history layout. The constructor collects the root ConstraintLayout plus the
 * delete and name views into an array, passes the children to the base class, and marks the
 * binding dirty. requestRebind schedules executeBindings, which only sets the dirty flag back to
 * zero. hasPendingBindings reports whether that has happened yet. No variable or observed field is
 * bound.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellTagHistoryBindingImpl extends CellTagHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: delete goes to slot 1 as
        // ImageView, name to slot 2 as CustomFontTextView.
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.name, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Begins with all bits set; invalidateAll in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellTagHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 holds the root at index 0 and the two views with ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellTagHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tag is cleared, then setRootTag records this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a freshly built binding reports
        // pending bindings until executeBindings runs.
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
            // Any nonzero flag counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and nothing is stored.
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
