/*
 * Concrete binding for the catalog thumbnail layout. mapBindings collects six views: the root
 * FrameLayout and five views found by ID. The private constructor hands the five to the superclass
 * fields, keeps the root privately, then marks the binding dirty. No data is bound, so only the
 * single dirty bit is maintained.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentCatalogThumbBindingImpl extends FragmentCatalogThumbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings indexes cast in the private constructor; for
        // example, slot 5 is the RecyclerView pager.
        sViewsWithIds.put(R.id.catalogViewerToolbar, 1);
        sViewsWithIds.put(R.id.toolbar_close_button, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_icon_space, 4);
        sViewsWithIds.put(R.id.recycler_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCatalogThumbBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root at index 0 plus the five IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogThumbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            );
        // The root FrameLayout has no public field, so it is held here so that its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0 and schedules a rebind that only
                // clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
