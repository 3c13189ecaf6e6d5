/*
 * Concrete binding for the etemal_view_pager layout: it hands the root ConstraintLayout, border
 * view, indicator and EternalViewPager to EtemalViewPagerBinding, and its rebind cycle only sets
 * and clears a dirty flag.
 */
package jp.prisatia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.prisatia.core.R;

public class EtemalViewPagerBindingImpl extends EtemalViewPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to bannerBorder, bannerViewPager and bannerIndicator; slot 0 is the
        // root, bound to banner.
        sViewsWithIds.put(R.id.bannerBorder, 1);
        sViewsWithIds.put(R.id.bannerViewPager, 2);
        sViewsWithIds.put(R.id.bannerIndicator, 3);
    }

    private long mDirtyFlags = -1;
    @SuppressWarnings("unchecked")
    public EtemalViewPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EtemalViewPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the base constructor takes the indicator before
        // the pager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.prisatia.core.ui.pager.EternalViewPager) bindings[2]
            );
        this.banner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Reset from -1 to 1 so hasPendingBindings is true until executeBindings runs.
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
        // No variable is stored; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
