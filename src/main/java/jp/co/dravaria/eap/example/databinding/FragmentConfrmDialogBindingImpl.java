/*
 * Implements the confirm dialog binding: it resolves 15 views, holds dirty bits for the code and
 * pin properties, and on each rebind writes them into their text views. setCode, setPin or
 * setVariable store a value, set its bit under this object's lock, notify property listeners and
 * request a rebind. executeBindings later takes the bits and updates only the views whose inputs
 * changed. Nothing is observed, so field-change callbacks never mark anything dirty.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentConfrmDialogBindingImpl extends FragmentConfrmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slot 0 (the root) and slots 1 and 2 (the id and pin text views)
        // have no id entry; they are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.id_subject, 7);
        sViewsWithIds.put(R.id.pin_subject, 8);
        sViewsWithIds.put(R.id.border, 9);
        sViewsWithIds.put(R.id.copy_button, 10);
        sViewsWithIds.put(R.id.description2, 11);
        sViewsWithIds.put(R.id.next_button, 12);
        sViewsWithIds.put(R.id.description3, 13);
        sViewsWithIds.put(R.id.closeBtn, 14);
    }

    // 0x1L: code, 0x2L: pin, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public FragmentConfrmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConfrmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since both properties are plain strings.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.forSnackBar.setTag(null);
        this.idTextView.setTag(null);
        this.pinTextView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4 and schedules the first pass, so both text views are
        // written even if no value was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // variable ids: 12 = code, 37 = pin
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 12 and 37; a non-String value for either id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (12 == variableId) {
            setCode((String) variable);
        }
        else if (37 == variableId) {
            setPin((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and notifyPropertyChanged(12) reaches
     * property listeners before the rebind runs.
     */
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Mirrors setCode, with bit 0x2 and property id 37.
     */
    public void setPin(@Nullable String Pin) {
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        java.lang.String pin = mPin;
        // Mask 0x5 combines the code bit 0x1 with full rebind 0x4. Example: after only setPin the
        // flags are 0x2; 0x2 & 0x5 is 0, so idTextView is skipped, while 0x2 & 0x6 is 2, so
        // pinTextView is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTextView, code);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinTextView, pin);
        }
    }
}
