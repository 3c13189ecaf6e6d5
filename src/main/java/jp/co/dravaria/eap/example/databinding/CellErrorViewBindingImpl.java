/*
 * Turns the defaultWhite flag into the background colour of the error cell's ConstraintLayout
 * root. setDefaultWhite stores the flag, marks dirty bit 0x1 and requests a rebind, while
 * invalidateAll marks bit 0x2. executeBindings clears the flags under the lock and, if either bit
 * was set, picks default_white or app_background_color and sets it as a colour drawable.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class CellErrorViewBindingImpl extends CellErrorViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and icon have no expressions, so they are found by id in slots 1 and 2; slot 0 is
        // the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private long mDirtyFlags = -1L;

    public CellErrorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellErrorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the container carries a binding expression, so only its mapping tag is cleared.
        this.container.setTag(null);
        setRootTag(root);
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
        // Id 16 matches setDefaultWhite's notification. A null variable throws
        // NullPointerException when the Boolean is unboxed, and a wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            setDefaultWhite((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultWhite(boolean DefaultWhite) {
        this.mDefaultWhite = DefaultWhite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags snapshot, so the pass uses the flag value current at that moment.
        boolean defaultWhite = mDefaultWhite;
        int defaultWhiteContainerAndroidColorDefaultWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (defaultWhite) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // For example, true resolves R.color.default_white against the container's
                // context, while false resolves R.color.app_background_color.
                defaultWhiteContainerAndroidColorDefaultWhite = ((defaultWhite) ? (getColorFromResource(container, R.color.default_white)) : (getColorFromResource(container, R.color.app_background_color)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The resolved colour int is wrapped as a drawable because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(defaultWhiteContainerAndroidColorDefaultWhite));
        }
    }
}
