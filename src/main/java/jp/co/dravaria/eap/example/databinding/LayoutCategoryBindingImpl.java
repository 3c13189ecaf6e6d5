/*
 * Binds the category layout, whose four containers each include the view_category layout, to a
 * brand view model. mapBindings fills twelve slots: the root at 0, the four containers at 1 to 4,
 * their included child bindings at 5 to 8 and three guidelines at 9 to 11. A brand change or a
 * full invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings then pushes
 * the brand's dealing flags and the fixed deal names into the four children as status and title,
 * and runs each child's pending bindings in the same pass. Invalidation, pending checks and
 * lifecycle owners are all forwarded to the four children.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;

public class LayoutCategoryBindingImpl extends LayoutCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the twelve binding slots. Each setIncludes call says that the container at the
        // first index holds one view_category include whose binding goes to the given slot; for
        // example, container 1 feeds slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_category"},
            new int[] {5},
            new int[] {jp.co.dravaria.eap.example.R.layout.view_category});
        sIncludes.setIncludes(2, 
            new String[] {"view_category"},
            new int[] {6},
            new int[] {jp.co.dravaria.eap.example.R.layout.view_category});
        sIncludes.setIncludes(3, 
            new String[] {"view_category"},
            new int[] {7},
            new int[] {jp.co.dravaria.eap.example.R.layout.view_category});
        sIncludes.setIncludes(4, 
            new String[] {"view_category"},
            new int[] {8},
            new int[] {jp.co.dravaria.eap.example.R.layout.view_category});
        // Guidelines are found by resource ID into slots 9 to 11; the other slots come from the
        // layout's binding tags and includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.guideline, 9);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.guideline2, 10);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.guideline3, 11);
    }
    /**
     * Names follow slots: mboundView1, 2 and 4 are containers, while mboundView11, 21, 3 and 41
     * are the child bindings from slots 5, 6, 7 and 8. The container in slot 3 is the public
     * constraintLayout2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final jp.co.dravaria.eap.example.databinding.ViewCategoryBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final jp.co.dravaria.eap.example.databinding.ViewCategoryBinding mboundView21;
    @NonNull
    private final jp.co.dravaria.eap.example.databinding.ViewCategoryBinding mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final jp.co.dravaria.eap.example.databinding.ViewCategoryBinding mboundView41;

    public LayoutCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the third container, is exposed as constraintLayout2, and the guidelines come
        // from slots 9 to 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Each setTag(null) clears a binding tag that mapBindings has already used to find the
        // view.
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (jp.co.dravaria.eap.example.databinding.ViewCategoryBinding) bindings[5];
        // Links the child to this binding, so the child's rebind requests go through this parent,
        // which runs them in executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (jp.co.dravaria.eap.example.databinding.ViewCategoryBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (jp.co.dravaria.eap.example.databinding.ViewCategoryBinding) bindings[7];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (jp.co.dravaria.eap.example.databinding.ViewCategoryBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        // Replaces the all-ones initial flags and invalidates all four children, scheduling the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for a full refresh: under the 0x3 and 0x2 masks in executeBindings, it
     * reloads both the brand statuses and the titles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated too, so their own bindings rerun when executeBindingsOn reaches
        // them.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView3.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the four children has dirty flags, returning at the
     * first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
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
            // Any other id is not declared in this layout, so false tells the caller the value was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass reloads only the four statuses. notifyPropertyChanged(5)
     * tells listeners on this binding that brand changed, and then a rebind is scheduled.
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

    /**
     * Passes the owner to every child, so the included bindings observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * With zero local fields nothing is observed, so no field change ever marks this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setBrand call arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandDealingTitleWomens = null;
        boolean brandDealingStatusWomens = false;
        java.lang.String brandDealingTitleMens = null;
        boolean brandDealingStatusMens = false;
        java.lang.String brandDealingTitleKids = null;
        boolean brandDealingStatusKids = false;
        java.lang.String brandDealingTitleHome = null;
        boolean brandDealingStatusHome = false;
        jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel brand = mBrand;
        jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel.Deal brandDealing = null;

        // Example: after setBrand alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
        // statuses reload; since 0x1 & 0x2 is zero, the titles are left as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null brand or a null dealing leaves all four statuses false, and false is then
                // pushed to the children.
                if (brand != null) {
                    // read brand.dealing
                    brandDealing = brand.getDealing();
                }
                if (brandDealing != null) {
                    // read brand.dealing.womens
                    brandDealingStatusWomens = brandDealing.isWomens();
                    // read brand.dealing.mens
                    brandDealingStatusMens = brandDealing.isMens();
                    // read brand.dealing.kids
                    brandDealingStatusKids = brandDealing.isKids();
                    // read brand.dealing.home
                    brandDealingStatusHome = brandDealing.isHome();
                }
        }
        // Titles come from BrandViewModel constants that do not depend on the brand, so only a
        // full invalidation (bit 0x2) reloads them.
        if ((dirtyFlags & 0x2L) != 0) {

                // read BrandViewModel.DEAL_NAME_WOMENS
                brandDealingTitleWomens = BrandViewModel.DEAL_NAME_WOMENS;
                // read BrandViewModel.DEAL_NAME_MENS
                brandDealingTitleMens = BrandViewModel.DEAL_NAME_MENS;
                // read BrandViewModel.DEAL_NAME_KIDS
                brandDealingTitleKids = BrandViewModel.DEAL_NAME_KIDS;
                // read BrandViewModel.DEAL_NAME_HOME
                brandDealingTitleHome = BrandViewModel.DEAL_NAME_HOME;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Women's, men's, kids' and home go to the child bindings from slots 5, 6, 7 and 8, in
            // that order.
            this.mboundView11.setStatus(brandDealingStatusWomens);
            this.mboundView21.setStatus(brandDealingStatusMens);
            this.mboundView3.setStatus(brandDealingStatusKids);
            this.mboundView41.setStatus(brandDealingStatusHome);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView11.setTitle(brandDealingTitleWomens);
            this.mboundView21.setTitle(brandDealingTitleMens);
            this.mboundView3.setTitle(brandDealingTitleKids);
            this.mboundView41.setTitle(brandDealingTitleHome);
        }
        // Runs each child's pending bindings now, so the status and title set above reach the
        // child views within this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
