/*
 * Maps the brand selection layout's root and four views found by ID into slots, then passes them
 * to the parent's fields. There is no variable and no expression, so a binding pass consists only
 * of clearing the single dirty bit that invalidateAll sets.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMyBrandSelectBindingImpl extends LayoutMyBrandSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 come from resource IDs; slot 0 is the root, which serves as brandListBase.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.description, 1);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.recyclerView, 2);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.scroll_notice_layout, 3);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.buttonComplete, 4);
    }

    public LayoutMyBrandSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMyBrandSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.brandListBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks the layout for one pass.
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
        // With no variables declared, nothing is stored, and this returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so field changes never mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
