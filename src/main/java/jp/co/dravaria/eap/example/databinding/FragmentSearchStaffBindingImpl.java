/*
 * Binds the fragment_search_staff layout, whose root holds an included header layout with a
 * binding of its own. The child is linked at construction, and each lifecycle step is forwarded to
 * it. invalidateAll invalidates it, hasPendingBindings also asks it, executeBindings runs its
 * pending pass and setLifecycleOwner passes the owner on. A change that the header reports sets
 * bit 0x1L through onFieldChange, which marks this binding dirty, so the next pass reaches the
 * child again.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

public class FragmentSearchStaffBindingImpl extends FragmentSearchStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the size given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root at index 0, and its binding lands in slot 1,
        // which the constructor casts to CellStaffCodeHedderBinding.
        sIncludes.setIncludes(0, 
            new String[] {"cell_staff_code_hedder"},
            new int[] {1},
            new int[] {R.layout.cell_staff_code_hedder});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 7, after the include's slot.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.list_none, 4);
        sViewsWithIds.put(R.id.tagLayout, 5);
        sViewsWithIds.put(R.id.bannerBorder, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    public FragmentSearchStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one watched field, local field 0, which onFieldChange handles as
        // the header.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (CellStaffCodeHedderBinding) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[7]
            , (SwipeRefreshLayout) bindings[2]
            , (FlexboxLayout) bindings[5]
            );
        // Links header to this binding as its container, so a rebind that the header requests is
        // routed through this binding.
        setContainedBinding(this.header);
        // The root's tag is cleared once mapping has found it.
        this.postDayListHome.setTag(null);
        setRootTag(root);
        // This runs after header is linked, so invalidating also reaches the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind refreshes the header's views too.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no flags set here, work can still be pending in the included header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes with the same lifecycle as this
        // one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, given the count of 1 passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((CellStaffCodeHedderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(CellStaffCodeHedderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // 0: any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1L is header's flag in the mapping below. Setting it keeps
                        // hasPendingBindings true until the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids are not handled, and false reports that.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that the child reports during
            // its own pass stays set for a later pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the header's pending bindings now, as part of this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
