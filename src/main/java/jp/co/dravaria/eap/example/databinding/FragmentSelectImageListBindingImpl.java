/*
 * Binds the fragment_select_image_list layout and sets view visibility from the permission
 * variable. setPermission stores the value, sets bit 0x1L, notifies observers and schedules a
 * pass. executeBindings then takes and clears the flags under the lock. When the permission bit or
 * the full-rebind bit is set, it shows the list and hides the settings button and both texts if
 * permission is true, and does the reverse otherwise. A null value counts as false.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSelectImageListBindingImpl extends FragmentSelectImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id. Each of the four child views has a bound expression, so
        // mapBindings finds them all by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSelectImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at slot 0 and the four tagged views at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Every tagged view has its tag cleared after mapping, so no binding tag is left on it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.settingBtn.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // This sets bit 0x2L, so the first pass applies visibility even though permission is still
        // null.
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
        // 36: id of the permission variable
        if (36 == variableId) {
            // Anything other than a Boolean or null fails this cast with a ClassCastException.
            setPermission((Boolean) variable);
        }
        else {
            // false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPermission(@Nullable Boolean Permission) {
        this.mPermission = Permission;
        synchronized(this) {
            // Bit 0x1L is the permission flag, and it makes the next pass enter the visibility
            // branch.
            mDirtyFlags |= 0x1L;
        }
        // Tells any property-change listener on this binding that the permission property changed.
        notifyPropertyChanged(36);
        // The visibility change itself waits for the scheduled pass.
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
            // Flags are copied and cleared in one locked step. A setPermission call during the
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works from a single value.
        Boolean permission = mPermission;
        boolean androidxDatabindingViewDataBindingSafeUnboxPermission = false;
        int permissionViewVISIBLEViewGONE = 0;
        int permissionViewGONEViewVISIBLE1 = 0;
        int permissionViewGONEViewVISIBLE = 0;

        // 0x3L covers bit 0x1L for permission and bit 0x2L for a full rebind. If neither bit is
        // set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {


                // read ViewDataBinding.safeUnbox(permission)
                androidxDatabindingViewDataBindingSafeUnboxPermission = ViewDataBinding.safeUnbox(permission);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPermission) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read ViewDataBinding.safeUnbox(permission) ? View.VISIBLE : View.GONE
                permissionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPermission) ? (View.VISIBLE) : (View.GONE));
                // read ViewDataBinding.safeUnbox(permission) ? View.GONE : View.VISIBLE
                permissionViewGONEViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxPermission) ? (View.GONE) : (View.VISIBLE));
                // read ViewDataBinding.safeUnbox(permission) ? View.GONE : View.VISIBLE
                permissionViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPermission) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: true makes recyclerView VISIBLE and settingBtn, textView8 and textView9 GONE.
        // False or null makes recyclerView GONE and the other three VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setVisibility(permissionViewVISIBLEViewGONE);
            this.settingBtn.setVisibility(permissionViewGONEViewVISIBLE);
            this.textView8.setVisibility(permissionViewGONEViewVISIBLE1);
            this.textView9.setVisibility(permissionViewGONEViewVISIBLE1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
