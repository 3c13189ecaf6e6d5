/*
 * Concrete binding for common_user that copies a UserInfoModel into the icon image, name and
 * user-id views. setUser and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under a lock, and only touches views when the
 * user bit or the full-invalidate bit is set. Views carrying expressions are found by tag and the
 * plain ones by id, all in one mapBindings call.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public class CommonUserBindingImpl extends CommonUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without expressions are mapped by id. Slots 1 to 3 are filled from
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.userImage, 4);
        sViewsWithIds.put(R.id.linearLayout6, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, three tagged views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters. For example, imageView4 is slot 3, name is
        // slot 1 and viewUserId is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // The tagged views have their lookup tags cleared after mapping, and so does the root,
        // before setRootTag records this binding.
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.viewUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests it together with the user
                // bit, so every bound view gets refreshed.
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
        // 47: user, 23: list
        if (47 == variableId) {
            setUser((UserInfoModel) variable);
        }
        else if (23 == variableId) {
            setList((Boolean) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so a caller can tell
            // that this layout lacks that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserInfoModel User) {
        // The field is written before the flag is set, so the pass that requestRebind schedules
        // reads the new model.
        this.mUser = User;
        synchronized(this) {
            // Sets the user bit. For example, flags 0x0 become 0x1, and the 0x5 mask in
            // executeBindings then matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setList(@Nullable Boolean List) {
        // Only stores the value. No flag is set and no rebind is requested, and executeBindings
        // never reads mList.
        this.mList = List;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during this pass
            // then sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringUserUserAttributeIconImageUrl = null;
        // Reads the field once so that every value below comes from the same model, even if
        // setUser runs meanwhile.
        jp.co.dravaria.eap.example.account.model.UserInfoModel user = mUser;
        java.lang.String userName = null;
        java.lang.String userUserAttributeUserId = null;

        // 0x5 is user (0x1) or full invalidate (0x4). For example, flags 0x4 & 0x5 = 0x4, so the
        // values are read, while 0x2 alone would give 0 and skip this step.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user, all three strings stay null and are still pushed to the views
                // below.
                if (user != null) {
                    // read user.userAttribute.iconImageUrl
                    javaLangStringUserUserAttributeIconImageUrl = user.getUserAttributeIconImageUrl();
                    // read user.name
                    userName = user.getName();
                    // read user.viewUserId()
                    userUserAttributeUserId = user.viewUserId();
                }
        }
        // Uses the same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x5L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView4, javaLangStringUserUserAttributeIconImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewUserId, userUserAttributeUserId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): list
        flag 2 (0x4L): null
    flag mapping end*/
}
