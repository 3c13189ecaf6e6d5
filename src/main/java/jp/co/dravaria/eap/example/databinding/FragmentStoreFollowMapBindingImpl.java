/*
 * Keeps the heights of the map's RelativeLayout wrapper, spotMapArea and spotMapMask equal to the
 * StoreMapViewModel's mapHeight. Both setStoreMap and a change in the observed ObservableInt set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock, reads
 * mapHeight from the current model, moves the observer onto it and applies the value to the three
 * views through a setHeight helper. The constructor ends with invalidateAll, so the first pass
 * runs with whatever model is present and uses height 0 when there is none.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel;

public class FragmentStoreFollowMapBindingImpl extends FragmentStoreFollowMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 3 are not listed here: they hold the root and the three height-bound views,
        // which the constructor untags below; the ids fill slots 4 to 14, so mapBindings is given
        // 15 entries.
        sViewsWithIds.put(R.id.testView, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.cameraPointSearchButton, 7);
        sViewsWithIds.put(R.id.mainList, 8);
        sViewsWithIds.put(R.id.rootMapArea, 9);
        sViewsWithIds.put(R.id.nowPointBtn, 10);
        sViewsWithIds.put(R.id.shopListLine, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.shopListLineView, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentStoreFollowMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStoreFollowMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for the mapHeight
        // ObservableInt through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Tags are cleared on the four views that were tagged for binding, once their references
        // are held.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spotMapArea.setTag(null);
        this.spotMapMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; since executeBindings tests the mask 0x7, this bit
                // alone forces a full height refresh.
                mDirtyFlags = 0x4L;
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
        // 43 is the id of the storeMap variable
        if (43 == variableId) {
            // Any other type in variable makes this cast throw ClassCastException.
            setStoreMap((StoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreMap(@Nullable StoreMapViewModel StoreMap) {
        this.mStoreMap = StoreMap;
        synchronized(this) {
            // Only the model bit is set here; the mapHeight observer is moved to the new model
            // later, inside executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the storeMap property are told before the rebind is requested.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers, so every other slot falls
                // through to false.
                return onChangeStoreMapMapHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreMapMapHeight(androidx.databinding.ObservableInt StoreMapMapHeight, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the height as dirty; returning true lets the base class request a
                    // rebind for this change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported with any other field id do not affect the bound heights.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 when there is no model or its mapHeight is null, so the three views are then
        // given height 0.
        int storeMapMapHeightGet = 0;

        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving after this point sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.store.ui.map.StoreMapViewModel storeMap = mStoreMap;
        // Any of the three bits leads to the same full recompute; 0x1 from a height change and 0x2
        // from a new model both reach the setHeight calls.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableInt storeMapMapHeight = null;

                if (storeMap != null) {
                    // read storeMap.mapHeight
                    storeMapMapHeight = storeMap.mapHeight;
                }
                // Registering on every pass moves the listener from a previous model's
                // ObservableInt to the current one, or drops it when the value is null.
                updateRegistration(0, storeMapMapHeight);

                if (storeMapMapHeight != null) {
                    storeMapMapHeightGet = storeMapMapHeight.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if mapHeight holds 600, all three views receive 600 through setHeight,
            // and they stay equal because they share one value.
            jp.prisatia.core.ui.util.BindingUtils.setHeight(this.mboundView1, storeMapMapHeightGet);
            jp.prisatia.core.ui.util.BindingUtils.setHeight(this.spotMapArea, storeMapMapHeightGet);
            jp.prisatia.core.ui.util.BindingUtils.setHeight(this.spotMapMask, storeMapMapHeightGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeMap.mapHeight
        flag 1 (0x2L): storeMap
        flag 2 (0x4L): null
    flag mapping end*/
}
