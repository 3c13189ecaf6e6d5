/*
 * Binds a store map item view model onto a ConstraintLayout cell. The container's tag gets the
 * store id, two text views get the name and the address, an image view gets a liked or gray like
 * drawable, and the distance is shown with an m or km unit label. setStore records the model and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and either call schedules a rebind.
 * executeBindings later takes and clears those bits under the object lock; when either is set, it
 * reads the model once and pushes every value to the views. No field of the model is observed
 * (local field count 0), so changes inside the model appear only after setStore or invalidateAll
 * is called again.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class CellMapStoreInfoBindingImpl extends CellMapStoreInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bindings to array slots 6 and 7. mapBindings fills
     * those slots, and the constructor casts bindings[6] to the LinearLayout and bindings[7] to
     * the underline View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.articleUnderLine, 7);
    }

    public CellMapStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7: the root container at 0, the five bound views
        // at 1 to 5, and the two id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellMapStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each cast must line up
        // with the slot mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find the bound views. container gets its
        // real tag, the store id, later in executeBindings.
        this.container.setTag(null);
        this.distance.setTag(null);
        this.distanceInfo.setTag(null);
        this.like.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        // Registers this binding on the root, so later bind calls on that view return this object.
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before setStore runs, using
        // defaults such as ic_like_gray and the unit m.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x2 alone forces a full pass
                // because executeBindings tests the mask 0x3.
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
        // Only this id is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (41 == variableId) {
            setStore((jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel Store) {
        this.mStore = Store;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setStore arriving mid-pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int storeDistance = 0;
        boolean storeIsLiked = false;
        // Reads mStore once, so every view in this pass comes from the same model.
        jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel store = mStore;
        java.lang.String distanceUnit = null;
        java.lang.String storeName = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        java.lang.String storeId = null;
        java.lang.String storeAddress = null;
        boolean isStoreDistanceGreaterThan1000Km = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null store the locals keep their defaults: distance 0, not liked, and
                // null strings. This clears the texts and the container tag.
                if (store != null) {
                    // read store.isLiked
                    storeIsLiked = store.isLiked();
                    // read store.distance
                    storeDistance = store.getDistance();
                    // read store.name
                    storeName = store.getName();
                    // read store.id
                    storeId = store.getId();
                    // read store.address
                    storeAddress = store.getAddress();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(storeIsLiked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Runs after the null check, so a missing store still shows ic_like_gray. The drawable
            // is resolved through the like view's own context.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), storeIsLiked ? R.drawable.ic_like_on : R.drawable.ic_like_gray);

            // distances above 1000 are shown in km
            isStoreDistanceGreaterThan1000Km = storeDistance > 1_000;
            if((dirtyFlags & 0x3L) != 0) {
                if(isStoreDistanceGreaterThan1000Km) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A distance of 1000 is not greater than the threshold and gives m, while 1001 gives
            // km. The raw number itself goes unchanged to setViewDistance.
            distanceUnit = isStoreDistanceGreaterThan1000Km ? "km": "m";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setTag(storeId);
            // The view model's static method receives the distance view and the raw distance; any
            // formatting of the number happens there.
            jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel.setViewDistance(this.distance, storeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceInfo, distanceUnit);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
