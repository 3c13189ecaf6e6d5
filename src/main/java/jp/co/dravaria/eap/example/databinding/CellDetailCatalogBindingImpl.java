/*
 * Binds a LinkDetailCatalogItemViewModel to a catalog cell made of a FrameLayout root, an
 * ImageView and a CustomFontTextView caption. setCatalog stores the model, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits under the lock. It then reads the cover thumbnail URL, id and new flag once and
 * pushes them into the image loader, the root's tag and the caption's visibility. mDirtyFlags is
 * the only state shared between the setters and the binding pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellDetailCatalogBindingImpl extends CellDetailCatalogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings finds all three views through the layout's binding tags and picks
     * none up by plain id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final CustomFontTextView caption;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it; bit 0x1 means
     * the catalog changed and bit 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public CellDetailCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: slot 0 is the FrameLayout root, slot 1 the image
        // and slot 2 the caption, as the private constructor's casts read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellDetailCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, so rootLayout's tag later
        // holds only the catalog id set in executeBindings.
        this.catalogImg.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.caption = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2];
        this.caption.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first binding pass finds all of
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bit 0x1; this is harmless because
                // executeBindings treats either bit the same way.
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
        // Id 9 is the same id setCatalog passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding untouched. A value that is not a
        // LinkDetailCatalogItemViewModel throws ClassCastException at the cast.
        if (9 == variableId) {
            setCatalog((jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the catalog property first, then schedules executeBindings rather
        // than updating views right away.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observable local fields, so no field change ever asks for a
        // rebind here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets
        // fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer catalogId = null;
        java.lang.Boolean catalogNewFlag = null;
        boolean catalogNewFlagInt3 = false;
        jp.co.dravaria.eap.example.brand.model.LinkDetailCatalogItemViewModel catalog = mCatalog;
        java.lang.String catalogCoverThumbnailUrl = null;
        int catalogNewFlagInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null catalog, id, URL and newFlag all stay null.
                if (catalog != null) {
                    // read catalog.newFlag
                    catalogNewFlag = catalog.getNewFlag();
                    // read catalog.id
                    catalogId = catalog.getId();
                    // read catalog.coverThumbnailUrl
                    catalogCoverThumbnailUrl = catalog.getCoverThumbnailUrl();
                }


                // read safeUnbox(catalog.newFlag)
                catalogNewFlagInt3 = androidx.databinding.ViewDataBinding.safeUnbox(catalogNewFlag);
            // safeUnbox turns a null newFlag into false. For example, newFlag TRUE gives VISIBLE,
            // while FALSE or null gives GONE for the caption.
            if((dirtyFlags & 0x3L) != 0) {
                if(catalogNewFlagInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read safeUnbox(catalog.newFlag) ? View.VISIBLE : View.GONE
                catalogNewFlagInt2ViewVISIBLEViewGONE = (catalogNewFlagInt3) ? (View.VISIBLE) : (View.GONE);
        }
        // Either bit rewrites all three views together; with a null catalog the root tag becomes
        // null and the caption is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.loadImage(this.catalogImg, catalogCoverThumbnailUrl);
            this.rootLayout.setTag(catalogId);
            this.caption.setVisibility(catalogNewFlagInt2ViewVISIBLEViewGONE);
        }
    }
}
