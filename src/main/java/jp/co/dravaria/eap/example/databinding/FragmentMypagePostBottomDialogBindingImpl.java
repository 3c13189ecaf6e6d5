/*
 * Builds the post bottom dialog binding by mapping its views and the included cell_article_item
 * layout into slots, then keeps that included binding in step with this one. Invalidation, pending
 * checks, lifecycle owner and binding execution are each passed on to brandSelect after this
 * binding handles its own dirty flags. A change reported for local field 0 marks this binding
 * dirty. The article model is only stored; executeBindings does not read it.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostModel;

public class FragmentMypagePostBottomDialogBindingImpl extends FragmentMypagePostBottomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots are root, included binding and five ids. setIncludes(0, ...) records that
        // the root at index 0 holds a cell_article_item include whose binding fills slot 1, which
        // is why bindings[1] is cast to CellArticleItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cell_article_item"},
            new int[] {1},
            new int[] { R.layout.cell_article_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customFontNoteView, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.view6, 4);
        sViewsWithIds.put(R.id.itemLabel, 5);
        sViewsWithIds.put(R.id.itemLabelAll, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMypagePostBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMypagePostBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, which onFieldChange treats as
        // brandSelect under local field id 0.
        super(bindingComponent, root, 1
            , (jp.co.dravaria.eap.example.databinding.CellArticleItemBinding) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Makes this binding the container of brandSelect, so a rebind requested by the included
        // binding goes through this one.
        setContainedBinding(this.brandSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit set only here; the 0x1 bit comes from onChangeBrandSelect.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so both are rebuilt on the next pass.
        brandSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or brandSelect still has dirty flags.
        if (brandSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of articleModel
        if (3 == variableId) {
            setArticleModel((PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleModel(@Nullable PostModel ArticleModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested here.
        this.mArticleModel = ArticleModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so observers in the included layout follow the same lifecycle.
        brandSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrandSelect((jp.co.dravaria.eap.example.databinding.CellArticleItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrandSelect(jp.co.dravaria.eap.example.databinding.CellArticleItemBinding BrandSelect, int fieldId) {
        // any field of the included binding changed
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(brandSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
