/*
 * Keeps a stock-item cell in step with a StockItemModel. setItem stores the model, sets flag 0x1
 * and requests a rebind. executeBindings then snapshots the flags, reads the model's image URL,
 * name, brand, colour and size, and formats the colour and size through string resources. It
 * writes the results into five views. The constructor fills eight slots and calls invalidateAll,
 * so the first pass runs with whatever item is set, possibly none. The delete button and the pager
 * group are located but never bound.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellQrItemBindingImpl extends CellQrItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views have ids but no bound values, so they take slots 6 and 7. Slots 1 to 5
        // hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eternalViewPagerGroup, 6);
        sViewsWithIds.put(R.id.deleteButton, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellQrItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five bound views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CellQrItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout order: image 1, brand name 2, title 3, size 4, playse 5. The
        // super call reorders them alphabetically.
        super(bindingComponent, root, 0
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
        );
        // Clears the lookup tags on the five bound views and the root once they have been
        // captured.
        this.brandName.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playse.setTag(null);
        this.size.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 forces the first full bind. If no item has been set yet, the text and image
                // adapters receive nulls.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted. Other ids return false without changing the binding.
        if (22 == variableId) {
            setItem((jp.co.dravaria.eap.example.item.data.StockItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravaria.eap.example.item.data.StockItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit, and both bits are cleared together in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem that arrives
            // mid-bind sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetSize = null;
        java.lang.String itemGetImageUrl = null;
        java.lang.String itemGetColorName = null;
        java.lang.String sizeAndroidStringPostInputItemHistoryColor = null;
        java.lang.String playseAndroidStringPostInputItemHistorySize = null;
        java.lang.String brandNameItemGetBrandName = null;
        java.lang.String itemGetName = null;
        // mItem is read once, so every getter in this pass reads the same model even if setItem
        // runs concurrently.
        jp.co.dravaria.eap.example.item.data.StockItemModel item = mItem;

        // Any pending bit starts the read. For example, flags 0x1 after setItem give 0x1 & 0x3 =
        // 0x1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every getter result stays null, but both format strings below
                // are still built with a null argument.
                if (item != null) {
                    // read item.imageUrl
                    itemGetImageUrl = item.getImageUrl();
                    // read item.colorName
                    itemGetColorName = item.getColorName();
                    // read item.name
                    itemGetName = item.getName();
                    // read item.size
                    itemGetSize = item.getSize();
                    // read item.brandName
                    brandNameItemGetBrandName = item.getBrandName();
                }

                // read @string/post_input_item_history_color
                sizeAndroidStringPostInputItemHistoryColor = this.size.getResources().getString(R.string.post_input_item_history_color, itemGetColorName);
                // read @string/post_input_item_history_size
                playseAndroidStringPostInputItemHistorySize = playse.getResources().getString(R.string.post_input_item_history_size, itemGetSize);
        }
        // Uses the same mask as the read block, so views are only written on a pass that also
        // filled the locals.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandNameItemGetBrandName);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, itemGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, playseAndroidStringPostInputItemHistorySize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, sizeAndroidStringPostInputItemHistoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
