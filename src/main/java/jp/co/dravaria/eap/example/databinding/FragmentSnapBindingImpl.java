/*
 * Concrete binding for fragment_snap that locates its seven views once at construction and has no
 * variables or expressions to apply. mapBindings fills a seven-slot array, slot 0 with the root
 * ConstraintLayout and slots 1 to 6 from the id table, and the private constructor casts each slot
 * to its field type. Dirty flags still follow the ViewDataBinding pattern, so hasPendingBindings
 * and rebind requests behave normally, but executeBindings only clears them.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentSnapBindingImpl extends FragmentSnapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id; each number is the slot index the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandConfig, 1);
        sViewsWithIds.put(R.id.myBrandSwitch, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.progress_layout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    public FragmentSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view field, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Switch) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (jp.co.dravaria.eap.example.custom.webview.ui.gbm.webview.GbmWebViewHideBar) bindings[4]
            );
        // Clears the tag mapping used on the root container.
        this.container.setTag(null);
        setRootTag(root);
        // Requests a first pass; hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores nothing and returns true for every id, since no branch changes variableSet.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views to write, so a pass only resets the flags and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones from the field initializer until the constructor body's invalidateAll
     * replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
