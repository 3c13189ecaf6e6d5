/*
 * Binds one StoreModel to the followed-store cell. setStore stores it, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and reads followed, name, id and address from the store. It then picks a
 * heart icon from followed and writes the icon, the two texts and the root's tag. Because the root
 * tag holds the store id, the id can be read back from the root view with getTag.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellFollowStoreBindingImpl extends CellFollowStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views with no bindings are mapped by id into slots 4 to 6, and slots 1 to 3 hold
        // the views the bind pass writes.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.distanceInfo, 5);
        sViewsWithIds.put(R.id.articleUnderLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellFollowStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellFollowStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // The root tag is cleared here, but every bind pass sets it to the store id.
        this.like.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postName.setTag(null);
        this.shopName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass through the 0x3 mask.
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
        // 41 is the id paired with setStore and with notifyPropertyChanged; any other id returns
        // false.
        if (41 == variableId) {
            setStore((jp.co.dravaria.eap.example.store.model.StoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable jp.co.dravaria.eap.example.store.model.StoreModel Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setStore made during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String id = null;
        java.lang.String address = null;
        java.lang.String name = null;
        boolean followed = false;
        jp.co.dravaria.eap.example.store.model.StoreModel store = mStore;
        android.graphics.drawable.Drawable likeAndroidDrawableIcLikeGLikeAndroidDrawableIcLikeO = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // followed is read as a field and the rest through getters; with a null store,
                // followed stays false and id, name and address stay null.
                if (store != null) {
                    // read store.followed
                    followed = store.followed;
                    // read store.name
                    name = store.getName();
                    // read store.id
                    id = store.getId();
                    // read store.address
                    address = store.getAddress();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(followed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read store.followed ? @drawable/ic_like_on : @drawable/ic_like_gray
                likeAndroidDrawableIcLikeGLikeAndroidDrawableIcLikeO = androidx.appcompat.content.res.AppCompatResources.getDrawable(like.getContext(), followed ? R.drawable.ic_like_on : R.drawable.ic_like_gray);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: followed true gives R.drawable.ic_like_on, while false or a null store
            // gives R.drawable.ic_like_gray.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.like, likeAndroidDrawableIcLikeGLikeAndroidDrawableIcLikeO);
            // The root's tag becomes the store id, or null when no store is set, replacing any
            // earlier tag.
            this.mboundView0.setTag(id);
            // postName shows the store's address and shopName shows its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postName, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): null
        flag 2 (0x4L): store.followed is false
        flag 3 (0x8L): store.followed is true
    flag mapping end*/
}
