/*
 * Binds the catalog download layout. The public constructor has mapBindings collect the inflated
 * views into a five-slot array, and the private constructor passes them to the superclass fields
 * and schedules a first rebind. The layout has no variables or observed fields, so the remaining
 * methods only maintain the dirty flag.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentCatalogDownloadBindingImpl extends FragmentCatalogDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are found by these view IDs, and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.catalogProgressLine, 1);
        sViewsWithIds.put(R.id.catalogProgressRatio, 2);
        sViewsWithIds.put(R.id.catalogProgressCycle, 3);
        sViewsWithIds.put(R.id.catalogCancelDownload, 4);
    }

    public FragmentCatalogDownloadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the root plus the four registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // Clears the root's lookup tag, then setRootTag stores this binding on the root view.
        this.catalogDownloadLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and hasPendingBindings stays true until executeBindings
                // resets it.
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
        // Reports every id as accepted, but nothing is stored.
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
