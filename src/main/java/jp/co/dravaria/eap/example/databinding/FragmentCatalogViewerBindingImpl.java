/*
 * Binds a CatalogViewerModel to the catalog viewer layout by turning two of its ObservableInt
 * values into view visibilities. setCatalogViewerModel, or a change in either observable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and re-reads only the observables whose bits are set. It re-registers listeners on them
 * and applies visibility to catalogBtnShowItem, the control area, the toolbar wrapper and the page
 * counter.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentCatalogViewerBindingImpl extends FragmentCatalogViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs start at slot 5 because slots 1 to 4 go to the toolbar wrapper, control area, page
        // counter and catalogBtnShowItem. Those four are found by their binding tags, which are
        // cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.catalogViewerToolbar, 6);
        sViewsWithIds.put(R.id.toolbar_close_button, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.toolbar_icon_space, 9);
        sViewsWithIds.put(R.id.guide_container, 10);
        sViewsWithIds.put(R.id.thumbnail_container, 11);
        sViewsWithIds.put(R.id.catalogPageCurrent, 12);
        sViewsWithIds.put(R.id.catalogPageTotal, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCatalogViewerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen slots: the root at 0, four tagged views at 1 to 4, and nine ID views
        // at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one listener slot to each ObservableInt registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.co.dravaria.eap.example.catalog.ui.viewer.CatalogPageControlView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.legacy.widget.Space) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.co.dravaria.eap.example.catalog.ui.viewer.InterceptViewPager) bindings[5]
            );
        // These four views receive bindings, so their lookup tags are cleared once they are
        // mapped.
        this.catalogBtnShowItem.setTag(null);
        this.catalogControlArea.setTag(null);
        this.catalogPageCounter.setTag(null);
        this.catalogToolbarWrapper.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xd and 0xe, tested in executeBindings, so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x8L;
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
        // 10 is the variable id of catalogViewerModel
        if (10 == variableId) {
            setCatalogViewerModel((jp.co.dravaria.eap.example.catalog.model.CatalogViewerModel) variable);
        }
        else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogViewerModel(@Nullable jp.co.dravaria.eap.example.catalog.model.CatalogViewerModel CatalogViewerModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // model.
        this.mCatalogViewerModel = CatalogViewerModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so a new model refreshes all four visibilities.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners observing this binding's catalogViewerModel property.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for itemBtnVisibility, 1 for
        // controlAreaVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeCatalogViewerModelItemBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCatalogViewerModelControlAreaVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots report no change, so the base class requests no rebind.
        return false;
    }
    private boolean onChangeCatalogViewerModelItemBtnVisibility(androidx.databinding.ObservableInt CatalogViewerModelItemBtnVisibility, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Marks only catalogBtnShowItem for rebinding; returning true lets the
                        // base class request the rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCatalogViewerModelControlAreaVisibility(androidx.databinding.ObservableInt CatalogViewerModelControlAreaVisibility, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Marks the control area, toolbar wrapper and page counter, which all
                        // derive from this value.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults remain when the model or an observable is null. 0 equals View.VISIBLE, so
        // with no model the button, control area and toolbar wrapper show and the page counter is
        // GONE.
        int catalogViewerModelControlAreaVisibilityViewGONEViewVISIBLE = 0;
        int catalogViewerModelControlAreaVisibilityGet = 0;
        androidx.databinding.ObservableInt catalogViewerModelItemBtnVisibility = null;
        jp.co.dravaria.eap.example.catalog.model.CatalogViewerModel catalogViewerModel;
        androidx.databinding.ObservableInt catalogViewerModelControlAreaVisibility = null;
        int catalogViewerModelItemBtnVisibilityGetCatalogViewerModelItemBtnVisibility = 0;

        synchronized(this) {
            // Copies, then clears the flags under the lock, so changes arriving during this pass
            // set fresh bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both branches use the same model.
        catalogViewerModel = mCatalogViewerModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the itemBtnVisibility, model and full-invalidation bits; only then is
            // the button's value recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (catalogViewerModel != null) {
                        // read catalogViewerModel.itemBtnVisibility
                        catalogViewerModelItemBtnVisibility = catalogViewerModel.getItemBtnVisibility();
                    }
                    // Called even with null, so a listener left on a previous model's
                    // ObservableInt is dropped.
                    updateRegistration(0, catalogViewerModelItemBtnVisibility);


                    if (catalogViewerModelItemBtnVisibility != null) {
                        // read catalogViewerModel.itemBtnVisibility.get()
                        catalogViewerModelItemBtnVisibilityGetCatalogViewerModelItemBtnVisibility = catalogViewerModelItemBtnVisibility.get();
                    }
            }
            // The same test, applied to controlAreaVisibility, with mask 0xe.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (catalogViewerModel != null) {
                        // read catalogViewerModel.controlAreaVisibility
                        catalogViewerModelControlAreaVisibility = catalogViewerModel.getControlAreaVisibility();
                    }
                    updateRegistration(1, catalogViewerModelControlAreaVisibility);


                    if (catalogViewerModelControlAreaVisibility != null) {
                        // read catalogViewerModel.controlAreaVisibility.get()
                        catalogViewerModelControlAreaVisibilityGet = catalogViewerModelControlAreaVisibility.get();
                    }
            if((dirtyFlags & 0xeL) != 0) {
                if(catalogViewerModelControlAreaVisibilityGet == 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the page counter is hidden while the control area is visible
                catalogViewerModelControlAreaVisibilityViewGONEViewVISIBLE = ((catalogViewerModelControlAreaVisibilityGet == 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The view updates use the same masks as the reads above, so views whose inputs did not
        // change keep their current visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.catalogBtnShowItem.setVisibility(catalogViewerModelItemBtnVisibilityGetCatalogViewerModelItemBtnVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The control area and toolbar wrapper take the raw value. For example, View.INVISIBLE
            // (4) hides both and, being non-zero, makes the page counter VISIBLE.
            this.catalogControlArea.setVisibility(catalogViewerModelControlAreaVisibilityGet);
            this.catalogPageCounter.setVisibility(catalogViewerModelControlAreaVisibilityViewGONEViewVISIBLE);
            this.catalogToolbarWrapper.setVisibility(catalogViewerModelControlAreaVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): catalogViewerModel.itemBtnVisibility
        flag 1 (0x2L): catalogViewerModel.controlAreaVisibility
        flag 2 (0x4L): catalogViewerModel
        flag 3 (0x8L): null
        flag 4 (0x10L): catalogViewerModel.controlAreaVisibility.get() != 0
        flag 5 (0x20L): catalogViewerModel.controlAreaVisibility.get() == 0
    flag mapping end*/
}
