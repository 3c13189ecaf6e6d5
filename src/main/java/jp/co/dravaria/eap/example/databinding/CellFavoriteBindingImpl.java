/*
 * Shows a BrandModel's name in a favourite cell and keeps watching the model for changes. setBrand
 * registers the model as observed field 0, stores it, marks bit 0x1 and requests a rebind. Later
 * catch-all property changes from the model reach onFieldChange, which marks the same bit through
 * onChangeBrand. executeBindings clears the flags under the lock and copies the name into the
 * TextView.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;

public class CellFavoriteBindingImpl extends CellFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // icon has no expression and is found by id in slot 2; slot 0 is cellContainer, the root,
        // and slot 1 is name.
        sViewsWithIds.put(R.id.icon, 2);
    }
    private long mDirtyFlags = -1L;

    public CellFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observable slot that setBrand registers the brand
        // in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cellContainer.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 matches setBrand's notification; other ids return false, and a wrong type throws
        // ClassCastException.
        if (5 == variableId) {
            setBrand((BrandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrand(@Nullable BrandModel Brand) {
        // Registering slot 0 replaces any earlier brand's listener, so only the current brand can
        // mark the binding dirty; passing null leaves the slot empty.
        updateRegistration(0, Brand);
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the brand, so its events go to onChangeBrand.
                return onChangeBrand((BrandModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the catch-all id 0 sets bit 0x1. A change reported with a specific property id returns
     * false and leaves the flags as they are.
     */
    private boolean onChangeBrand(BrandModel Brand, int fieldId) {
        // 0 is the id for "any property changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear are atomic, so a brand change arriving mid-pass still leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandName = null;
        jp.co.dravaria.eap.example.app.model.BrandModel brand = mBrand;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null brand leaves brandName null, so the name view's text is cleared.
                if (brand != null) {
                    // read brand.name
                    brandName = brand.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, brandName);
        }
    }
}
