/*
 * Connects the mile dialog layout to typed view fields, with no layout variables. The static table
 * assigns eight view ids to slots 1 to 8. The constructor walks the inflated tree into a nine-slot
 * array, where slot 0 is the root, passes each view to the superclass and schedules one rebind.
 * Because nothing is observed and no variable is stored, executeBindings only clears the dirty
 * bits and never writes to a view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentDialogMileModelBindingImpl extends FragmentDialogMileModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the indexes cast in the constructor; for example
        // R.id.close_btn lands in slot 7 and is passed on as the close Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.native_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.text_text_view, 6);
        sViewsWithIds.put(R.id.close_btn, 7);
        sViewsWithIds.put(R.id.detailBtn, 8);
    }

    public FragmentDialogMileModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogMileModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.prisatia.core.toolkit.view.RoundImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        // Clears the marker tag that mapBindings read from the root before setRootTag attaches
        // this binding to it.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x1 is the only bit
                // this class sets.
                mDirtyFlags = 0x1L;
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
        // No variable id is checked and nothing is stored; the result is true whatever id is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 0x1: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
