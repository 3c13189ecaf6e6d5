/*
 * Wires the choosing-favorite layout to its binding fields and keeps the included walkthrough
 * header in step with it. The static tables give each view's slot in the array that mapBindings
 * fills, and the constructor casts the slots to fields and registers the header. mDirtyFlags,
 * guarded by this object's lock, records what must be refreshed: invalidateAll and header changes
 * set bits and schedule a pass. executeBindings then takes the bits, writes the header values and
 * runs the header's own pending work.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentChoosingFavoriteBindingImpl extends FragmentChoosingFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0 to 10; the header include lives inside the view at slot 1
        // (container) and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"cell_walkthrough_header"},
            new int[] {2},
            new int[] {R.layout.cell_walkthrough_header});
        // Views found by id; each id maps to the slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.description_hint, 5);
        sViewsWithIds.put(R.id.myBrandSwitch, 6);
        sViewsWithIds.put(R.id.all_switch, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.scroll_notice_layout, 9);
        sViewsWithIds.put(R.id.next_button, 10);
    }

    // 0x1L: indicatorLayout changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public FragmentChoosingFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChoosingFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the header binding, observed as local field id 0; slot 0 is the root
        // CoordinatorLayout.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.container.setTag(null);
        this.forSnackBar.setTag(null);
        setContainedBinding(this.indicatorLayout);
        setRootTag(root);
        // Sets the full-rebind bit so the header number and title are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its bindings rerun along with this layout's.
        indicatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (indicatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        indicatorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndicatorLayout((jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndicatorLayout(jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding IndicatorLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the header as a whole; it sets bit 0x1, which leads
            // only to the header being executed again below.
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
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (bit 0x2) writes the header values: page number 4 and the title
        // string resource, read through the root view's resources.
        if ((dirtyFlags & 0x2L) != 0) {
            this.indicatorLayout.setNumber(4);
            this.indicatorLayout.setPageTitle(getRoot().getResources().getString(R.string.title_choosing_favorite));
        }
        // Runs the header's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(indicatorLayout);
    }
}
