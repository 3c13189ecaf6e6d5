/*
 * Binds the brand wallpaper layout: it resolves the layout's views into a slot array, hands them
 * to the parent's view fields and keeps a dirty-flag word that records whether a rebind is
 * pending. No expression reads the brand view model here, so executeBindings only clears the
 * flags, and setBrand just stores the model for getBrand.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBrandWallpaperBindingImpl extends LayoutBrandWallpaperBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource ID to its slot in the bindings array; slot 0, the root, is
        // filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.wallpaperLabel, 1);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.catalogRecyclerView1, 2);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.catalogRecyclerView2, 3);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.catalogRecyclerView3, 4);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.wallpaperAllMessage, 5);
    }

    public LayoutBrandWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ID entries at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBrandWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's binding tag once mapBindings has used it to locate the view.
        this.wallpaperLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first binding pass.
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
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "brand" variable
        if (5 == variableId) {
            setBrand((jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel) variable);
        }
        else {
            // Any other id is not declared in this layout; returning false tells the caller the
            // value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, since executeBindings
     * reads nothing from it.
     */
    @Override
    public void setBrand(@Nullable jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel Brand) {
        this.mBrand = Brand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
