/*
 * Binds the link layout, made of three buttons and two guidelines, to a brand view model. setBrand
 * stores the model, sets bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads the brand's app store, web store and web site URLs and hands each one,
 * with its button, to BindingUtils.setEnableButton. Both bits fall under the same 0x3 mask, so any
 * dirty state reloads all three URLs.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLinkBindingImpl extends LayoutLinkBinding  {

    /**
     * There are no included layouts, so no child bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Guidelines are found by resource ID into slots 4 and 5; the root and the buttons come
        // from binding tags into slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.guideline, 4);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.guideline2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is storeButton, slot 2 is webButton and slot 3 is appButton; the parent
        // constructor's parameter order differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Clears the binding tags that mapBindings has finished with.
        this.appButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeButton.setTag(null);
        this.webButton.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, scheduling the first pass.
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
        // 5 is the id of the "brand" variable
        if (5 == variableId) {
            setBrand((jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel) variable);
        }
        else {
            // Any other id is not declared here, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and announces the brand change through notifyPropertyChanged(5) before
     * scheduling a rebind.
     */
    @Override
    public void setBrand(@Nullable jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes made during the pass schedule
     * another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandWebStoreUrl = null;
        java.lang.String brandWebSiteUrl = null;
        jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel brand = mBrand;
        java.lang.String brandAppAndroidStoreUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null brand, all three URLs stay null and are still passed to
                // setEnableButton.
                if (brand != null) {
                    // read brand.webStoreUrl
                    brandWebStoreUrl = brand.getWebStoreUrl();
                    // read brand.webSiteUrl
                    brandWebSiteUrl = brand.getWebSiteUrl();
                    // read brand.appAndroidStoreUrl
                    brandAppAndroidStoreUrl = brand.getAppAndroidStoreUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // appButton takes the Android app store URL, storeButton the web store URL, and
            // webButton the web site URL.
            jp.prisatia.core.ui.util.BindingUtils.setEnableButton(this.appButton, brandAppAndroidStoreUrl);
            jp.prisatia.core.ui.util.BindingUtils.setEnableButton(this.storeButton, brandWebStoreUrl);
            jp.prisatia.core.ui.util.BindingUtils.setEnableButton(this.webButton, brandWebSiteUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
