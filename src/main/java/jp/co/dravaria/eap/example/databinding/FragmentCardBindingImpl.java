/*
 * Binds the card layout whose root is a RelativeLayout. mapBindings fills three slots: the root at
 * 0 and the card_area and snackbar_registration views at 1 and 2. The constructor passes slots 1
 * and 2 to the parent and keeps the root. No variables or expressions exist, so the dirty word
 * only records that a rebind is pending, and executeBindings just clears it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentCardBindingImpl extends FragmentCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a fixed slot in the bindings array, and the casts in the private
        // constructor depend on these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_area, 1);
        sViewsWithIds.put(R.id.snackbar_registration, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots means the root plus the two id-mapped views; sIncludes is null because no
        // layout is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root, before setRootTag ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value makes hasPendingBindings return
                // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change can
        // arrive.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view needs writing, and zeroing the flags is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
