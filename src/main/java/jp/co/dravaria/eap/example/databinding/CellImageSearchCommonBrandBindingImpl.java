/*
 * Binds a brand model to a cell whose text view shows the model's name, and exposes a check box
 * that no binding writes to. setModel stores the model, observes it in slot 0 and sets dirty bit
 * 0x1. invalidateAll sets bit 0x2. A property change on the observed model goes through
 * onFieldChange to onChangeModel, which sets 0x1 again. executeBindings then takes and clears the
 * bits under the object lock and writes the name into the text view.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellImageSearchCommonBrandBindingImpl extends CellImageSearchCommonBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the check box is found by resource id, and it lands at index 2 of the mapped array.
        // The root and the text view take indexes 0 and 1, which matches the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellImageSearchCommonBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout, the text view and the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellImageSearchCommonBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that setModel registers as
        // index 0.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[2]
            , (CustomFontTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first binding pass writes the text even before any model is set.
        // With no model, that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings tests both bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and true again after
            // any setModel or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the variable id of model
        if (29 == variableId) {
            setModel((BrandModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BrandModel Model) {
        // Registers the new model before storing it, so that model's later property changes reach
        // onFieldChange under slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property notification goes out first, then a rebind is scheduled so the dirty bit
        // just set gets processed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BrandModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BrandModel Model, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setModel that arrives
            // during the pass therefore sets fresh bits for a later pass instead of being wiped by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandModel model = mModel;
        String modelName = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the name is read.
        // If no model is set, modelName stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so a null model writes null text into the
            // view.
            TextViewBindingAdapter.setText(this.text, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
