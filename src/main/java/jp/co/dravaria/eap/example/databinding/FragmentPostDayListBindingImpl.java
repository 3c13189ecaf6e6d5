/*
 * Connects the daily post list layout to its views and its single included section, and forwards
 * refresh work to that child. mapBindings fills four slots: the root ConstraintLayout at 0, the
 * include it holds at 1, then the SwipeRefreshLayout and RecyclerView, found by id, at 2 and 3.
 * The binding has no variables, so a rebind only clears mDirtyFlags and runs the child's pending
 * bindings.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentPostDayListBindingImpl extends FragmentPostDayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include sits under slot 0, the root, and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_home_snap_day_weather"},
            new int[] {1},
            new int[] {R.layout.common_home_snap_day_weather});
        // Id lookups for views that bind nothing but must still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentPostDayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must cover slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPostDayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the included binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (jp.co.dravaria.eap.example.databinding.CommonHomeSnapDayWeatherBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through it.
        setContainedBinding(this.commonDayWeather);
        // Clears the tag the root carried for binding lookup.
        this.postDayListHome.setTag(null);
        setRootTag(root);
        // Marks this binding and the child dirty, so the first pass runs the child's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the child bit 0x1 and overwrites the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        commonDayWeather.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags; pending work in the child counts as pending for
        // this binding.
        if (commonDayWeather.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        commonDayWeather.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDayWeather((jp.co.dravaria.eap.example.databinding.CommonHomeSnapDayWeatherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDayWeather(jp.co.dravaria.eap.example.databinding.CommonHomeSnapDayWeatherBinding CommonDayWeather, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored and return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change reported during that run sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonDayWeather);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
