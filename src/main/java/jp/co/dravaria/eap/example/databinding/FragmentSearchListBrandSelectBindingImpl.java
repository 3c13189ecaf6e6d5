/*
 * Binds the fragment_search_list_brand_select layout. At construction it locates the root and six
 * id-bearing views once, and it keeps the userInfo variable. No view in the layout reads userInfo,
 * so a binding pass only clears the dirty flags. setVariable is the untyped route into the same
 * setter, for callers that only know the variable id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public class FragmentSearchListBrandSelectBindingImpl extends FragmentSearchListBrandSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 receive these views. Slot 0 is the root, which the constructor exposes as
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectImage, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.brand, 3);
        sViewsWithIds.put(R.id.cameraCaptureButton, 4);
        sViewsWithIds.put(R.id.targetImageBackground, 5);
        sViewsWithIds.put(R.id.targetImage, 6);
    }

    public FragmentSearchListBrandSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. Nothing is included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchListBrandSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[6]
            , (View) bindings[5]
            );
        // container is the root, and its tag is cleared once mapping has found it.
        this.container.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // The mDirtyFlags initializer has run by now, so this call leaves only bit 0x2L set and
        // schedules the first pass.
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
        // 48: id of the userInfo variable
        if (48 == variableId) {
            // A value of any other type fails this cast with a ClassCastException. A null value is
            // passed through and clears the stored user info.
            setUserInfo((UserInfoModel) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every flag, including the userInfo bit 0x1L, since no view is updated from
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
