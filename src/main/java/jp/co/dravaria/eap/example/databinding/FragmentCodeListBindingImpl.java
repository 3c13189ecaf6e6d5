/*
 * Maps the fragment_code_list hierarchy into binding fields and forwards invalidation, lifecycle
 * and change handling to the included header. The static tables give each view's slot in the array
 * that mapBindings fills, and the constructor casts the slots to fields and registers the header.
 * The layout has no expressions of its own, so executeBindings only clears the dirty bits and runs
 * the header's pending bindings.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravaria.eap.example.R;

public class FragmentCodeListBindingImpl extends FragmentCodeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the header include sits under the root (slot 0) and occupies slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cell_staff_code_hedder"},
            new int[] {1},
            new int[] {R.layout.cell_staff_code_hedder});
        // Views addressed by id, with their slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.list_none, 4);
        sViewsWithIds.put(R.id.tagLayout, 5);
        sViewsWithIds.put(R.id.bannerBorder, 6);
        sViewsWithIds.put(R.id.search, 7);
    }

    // 0x1L: header changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public FragmentCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, with local field id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (jp.co.dravaria.eap.example.databinding.CellStaffCodeHedderBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            );
        setContainedBinding(this.header);
        this.postDayListHome.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes both rerun on the next pass.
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
        // A header with pending work counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id is reported as handled, with no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((jp.co.dravaria.eap.example.databinding.CellStaffCodeHedderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(jp.co.dravaria.eap.example.databinding.CellStaffCodeHedderBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole header; bit 0x1 is set and the change is
            // reported as handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since no expression depends on them; the header is
        // then executed on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
}
