/*
 * Binds one UserInfoModel to the favorite-user cell. setUser stores it and sets bit 0x1 in
 * mDirtyFlags, invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and
 * clears the bits under the lock, reads the user's height text, name and favorite brand name with
 * a null check at each level, and writes them to three text views. The rounded image view is
 * mapped by id but never written here.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellFavoriteUserBindingImpl extends CellFavoriteUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rounded image view goes into slot 4, and slots 1 to 3 hold the three text views.
        sViewsWithIds.put(R.id.roundedImageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellFavoriteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellFavoriteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.brandName.setTag(null);
        this.imageLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Queues a first pass that shows null texts until a user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for a full pass, because executeBindings tests the mask
                // 0x3.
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
        // 47 is the id this class pairs with setUser and with notifyPropertyChanged; other ids
        // report false.
        if (47 == variableId) {
            setUser((jp.co.dravaria.eap.example.account.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravaria.eap.example.account.model.UserInfoModel User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setUser during this pass schedules another pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String userHeightText = null;
        java.lang.String userFavoriteBrandName = null;
        java.lang.String userName = null;
        jp.co.dravaria.eap.example.account.model.OccupationModel userFavoriteBrandModel = null;
        jp.co.dravaria.eap.example.account.model.UserInfoModel user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all three strings null; a user with no favorite brand still
                // fills the name and height but leaves the brand text null.
                if (user != null) {
                    // read user.heightText
                    userHeightText = user.getHeightText();
                    // read user.favoriteBrand
                    userFavoriteBrandModel = user.getFavoriteBrand();
                    // read user.name
                    userName = user.getName();
                }


                if (userFavoriteBrandModel != null) {
                    // read user.favoriteBrand.name
                    userFavoriteBrandName = userFavoriteBrandModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // brandName gets favoriteBrand.getName(), imageLabel gets the height text and name
            // gets the user's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, userFavoriteBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLabel, userHeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
