/*
 * Binding for the image cell layout that maps its views and accepts an ItemImageModel under
 * variable id 20. The main image and background are found by id into slots 1 and 2, with the root
 * in slot 0. setImage only stores the model, and executeBindings reads nothing and only clears the
 * flags, so the binding passes never change a view. setRootTag and the constructor's invalidateAll
 * still schedule one empty pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemImageModel;

public class CellItemImageBindingImpl extends CellItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table used by mapBindings: the main image goes to slot 1 and the background
        // to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainImage, 1);
        sViewsWithIds.put(R.id.imageBackground, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, so a bind counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CellItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the background first and the main image second, so slots 2
        // and 1 are passed in that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces any other bits; executeBindings clears them all anyway.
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
        // Only id 20 is accepted; other ids return false, and a value that is not an
        // ItemImageModel fails the cast.
        if (20 == variableId) {
            setImage((ItemImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable ItemImageModel Image) {
        // No dirty bit is set and no rebind is requested here, so the stored model is only seen by
        // callers of getImage.
        this.mImage = Image;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
