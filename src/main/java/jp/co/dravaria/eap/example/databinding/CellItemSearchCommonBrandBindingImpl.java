/*
 * Binds a SearchItemModel to the brand search cell. The only bound behaviour is the visibility of
 * the delete checkbox, which is shown when the model's link is non-null and hidden otherwise.
 * setSearchItemModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings acts when either
 * bit is set, after taking a snapshot of the flags and clearing them under the object lock. The
 * text view is captured by id, but its content is never written here.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellItemSearchCommonBrandBindingImpl extends CellItemSearchCommonBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // text is found by id and placed in slot 2. The delete checkbox (slot 1) and the root
        // (slot 0) come from binding tags, which gives the three-slot array below.
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellItemSearchCommonBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellItemSearchCommonBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // Tags are cleared on the captured views. Then setRootTag links this binding to the root,
        // and invalidateAll schedules the first pass.
        this.delete.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which lies inside the 0x3 mask the pass tests, so the delete
                // visibility is computed again.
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
        // 39 is the id that setSearchItemModel passes to notifyPropertyChanged. Other ids store
        // nothing and return false.
        if (39 == variableId) {
            setSearchItemModel((jp.co.dravaria.eap.example.search.model.SearchItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItemModel(@Nullable jp.co.dravaria.eap.example.search.model.SearchItemModel SearchItemModel) {
        // The model is stored before the bit is set under the lock, so a pass that sees the bit
        // reads the new model.
        this.mSearchItemModel = SearchItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemLinkDefaultVisibility = 0;
        boolean linkNull = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during the pass leaves a new bit behind
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.search.model.SearchItemModel searchItemModel = mSearchItemModel;

        // Neither bit 0x1 nor 0x2 set means nothing changed, so the checkbox is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (searchItemModel.link) == (null)
                linkNull = (searchItemModel != null ? searchItemModel.getLink() : null) == null;
            if ((dirtyFlags & 0x3L) != 0) {
                // Records the branch taken. These bits are not read again in this pass.
                dirtyFlags |= linkNull ? 0x8L : 0x4L;
            }
            // searchItemModel.link == null ? View.GONE : View.VISIBLE
            itemLinkDefaultVisibility = linkNull ? View.GONE : View.VISIBLE;
        }
        // Written only on a dirty pass, so the checkbox is not reset to its default visibility on
        // clean passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setVisibility(itemLinkDefaultVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItemModel
        flag 1 (0x2L): null
        flag 2 (0x4L): searchItemModel.link == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): searchItemModel.link == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
