/*
 * Renders a StoreMapItemViewModel into a store row: name, address, distance, distance unit and the
 * container's tag. setStore keeps the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock, reads
 * the model once and writes every bound view. Distances above 1000 get the unit "km" and all
 * others "m". The raw number itself goes to StoreMapItemViewModel.setViewDistance.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel;

public class CellDetailMapStoreBindingImpl extends CellDetailMapStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // arrow and articleUnderLine carry ids but no expressions, so they are picked up by id
        // into slots 5 and 6; slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.articleUnderLine, 6);
    }
    @NonNull
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public CellDetailMapStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 7 slots hold: 0 container, 1 shopName, 2 postName, 3 distance, 4 distanceInfo, 5
        // arrow, 6 articleUnderLine, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellDetailMapStoreBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Only the expression-bound views lose their mapping tags; container's tag is later reused
        // for the store id.
        this.distance.setTag(null);
        this.distanceInfo.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        // Must follow every field assignment so the first pass can write all views.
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
        // Id 41 matches the one setStore passes to notifyPropertyChanged; other ids return false,
        // and a wrong type throws ClassCastException.
        if (41 == variableId) {
            setStore((StoreMapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable StoreMapItemViewModel Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, since the super constructor got 0, so field changes
        // never trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps bits set by a concurrent setStore for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeName = null;
        boolean storeDistanceInt6 = false;
        java.lang.String storeId = null;
        java.lang.String storeAddress = null;
        jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel store = mStore;
        int storeDistance = 0;
        java.lang.String distanceInfoInt1Km = null;

        // The comparison is strict: 1000 gives "m" and 1001 gives "km". A null store yields
        // distance 0 and therefore "m".
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a store, name, id and address remain null, so the text views and the
                // container tag are cleared.
                if (store != null) {
                    // read store.distance
                    storeDistance = store.getDistance();
                    // read store.name
                    storeName = store.getName();
                    // read store.id
                    storeId = store.getId();
                    // read store.address
                    storeAddress = store.getAddress();
                }


                // read store.distance > 1000
                storeDistanceInt6 = (storeDistance) > (1000);
            if((dirtyFlags & 0x3L) != 0) {
                if(storeDistanceInt6) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read store.distance > 1000 ? "km" : "m"
                distanceInfoInt1Km = ((storeDistanceInt6) ? ("km") : ("m"));
        }
        // Every view is rewritten together whenever either dirty bit was set, so the unit text and
        // the distance never come from different models.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.co.dravaria.eap.example.store.ui.map.StoreMapItemViewModel.setViewDistance(this.distance, storeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceInfo, distanceInfoInt1Km);
            this.container.setTag(storeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, storeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, storeName);
        }
    }
}
