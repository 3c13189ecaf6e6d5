/*
 * Concrete binding for fragment_account_base. The constructor finds tabs, id_border and viewPager
 * by id, keeps the LinearLayout root from slot 0 with its tag cleared, and requests one pass.
 * Nothing is bound from data, so executeBindings only clears the flags and setVariable accepts any
 * input unchanged.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentAccountBaseBindingImpl extends FragmentAccountBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the 4-slot array hold the views found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.id_border, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAccountBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots. The casts take border, tabs and pager from slots 2, 1
        // and 3, in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so the all-ones initial value becomes 0x1 before the first
                // pass.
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
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
