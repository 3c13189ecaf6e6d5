/*
 * Implements the wallpaper cell binding: the thumbnail string of a single media model is handed to
 * BindingUtils.loadImage for the one image view. setMedia sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and
 * reloads the image whenever either bit is set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.contents.model.MediaModel;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellWallPaperBindingImpl extends jp.co.dravaria.eap.example.databinding.CellWallPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; both bound views are
        // located by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects two views: slot 0 is the ConstraintLayout root and slot 1 is the image view.
     */
    public CellWallPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellWallPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the binding tags once each view is held in a field.
        this.catalogRecyclerView2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so loadImage runs with a null thumbnail even if setMedia is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which passes the 0x3 guard, so the next pass reloads the image.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 28 is accepted and must be a MediaModel, or the cast throws; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setMedia((MediaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies listeners of property 28, then schedules a rebind instead of loading the image
     * immediately.
     */
    @Override
    public void setMedia(@Nullable MediaModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading mMedia, so a later setMedia
     * triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.MediaModel media = mMedia;
        java.lang.String mediaThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null media leaves the thumbnail null, and null is still passed to loadImage
                // rather than the call being skipped.
                if (media != null) {
                    // read media.thumbnail
                    mediaThumbnail = media.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtils.loadImage(this.catalogRecyclerView2, mediaThumbnail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
