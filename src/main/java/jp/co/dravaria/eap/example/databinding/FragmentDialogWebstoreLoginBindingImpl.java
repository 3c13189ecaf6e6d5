/*
 * Concrete binding for the webstore login dialog layout. The constructor collects views by id into
 * a fifteen-slot array, passes them to the parent and marks the binding dirty so that the first
 * rebind runs. The only variable is the DialogFragment, set through setFragment or through
 * setVariable with id 17. Each change sets a bit in mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes the flags, resets them to zero and, if either bit
 * is set, calls BindingUtils.tapClose with dialogLayout and the current fragment.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;
import jp.prisatia.core.ui.util.BindingUtils;

public class FragmentDialogWebstoreLoginBindingImpl extends FragmentDialogWebstoreLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is absent because it holds the root
     * view itself, which the constructor casts to dialogLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body_layout, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.popupImage, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.text_mail_view, 6);
        sViewsWithIds.put(R.id.editText, 7);
        sViewsWithIds.put(R.id.popup_regist_mail_hint_kome, 8);
        sViewsWithIds.put(R.id.popup_regist_mail_hint, 9);
        sViewsWithIds.put(R.id.check_button, 10);
        sViewsWithIds.put(R.id.not_dsp_next, 11);
        sViewsWithIds.put(R.id.check_base, 12);
        sViewsWithIds.put(R.id.check_img, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
    }

    public FragmentDialogWebstoreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 1 to 14 come from sViewsWithIds and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDialogWebstoreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            );
        // Resets the tag the root view carried into mapBindings; setRootTag then attaches this
        // binding to root.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies tapClose even if setFragment is never called,
        // in which case fragment is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the bit tied to no variable. executeBindings tests the mask 0x3, so
                // this bit alone is enough to reapply tapClose.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, set by invalidateAll or setFragment and not yet cleared by
            // executeBindings, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable this layout accepts. Any other id returns false so the caller
        // knows it was ignored.
        if (17 == variableId) {
            setFragment((androidx.fragment.app.DialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable androidx.fragment.app.DialogFragment Fragment) {
        // The field is written before the lock is taken. notifyPropertyChanged(17) then tells
        // observers that the fragment property changed.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment. OR keeps any 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setFragment that races with this
            // call therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.fragment.app.DialogFragment fragment = mFragment;

        // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so tapClose runs. After only
        // setFragment the flags are 0x1, so it runs again. Once they are cleared to 0, nothing
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingUtils.tapClose(this.dialogLayout, fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
