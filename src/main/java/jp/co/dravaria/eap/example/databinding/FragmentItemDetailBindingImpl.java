/*
 * Fills the item detail binding by mapping view ids to slots of a bindings array and casting each
 * slot into a base-class field. It then copies ItemSummaryModel values into the views. setItem
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each asks for a rebind. executeBindings later
 * takes and clears mDirtyFlags under the lock, reads every property of the item once, works out
 * visibilities and colours, and writes them to the views. Views that no expression drives, such as
 * the pager, recyclers, lines and labels, are only exposed as fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * Bindable Impl associated with the variable layout "fragment_item_detail"
 */
public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 is the root and slots 1 to 12 are views
     * written by executeBindings; those 13 slots are not listed here. The id-only views take slots
     * 13 to 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.imagePager goes to slot 13, and the private constructor casts bindings[13]
        // to ViewPager for the imagePager field.
        sViewsWithIds.put(R.id.imagePager, 13);
        sViewsWithIds.put(R.id.imageScrollView, 14);
        sViewsWithIds.put(R.id.border1, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.border2, 17);
        sViewsWithIds.put(R.id.message, 18);
        sViewsWithIds.put(R.id.colorScrollView, 19);
        sViewsWithIds.put(R.id.stockDetailBtn, 20);
        sViewsWithIds.put(R.id.itemDetailLabel, 21);
        sViewsWithIds.put(R.id.partLine, 22);
        sViewsWithIds.put(R.id.partNumberName, 23);
        sViewsWithIds.put(R.id.materialLine, 24);
        sViewsWithIds.put(R.id.materialName, 25);
        sViewsWithIds.put(R.id.modelLine, 26);
        sViewsWithIds.put(R.id.modelName, 27);
        sViewsWithIds.put(R.id.washableLine, 28);
        sViewsWithIds.put(R.id.washableName, 29);
        sViewsWithIds.put(R.id.washable, 30);
        sViewsWithIds.put(R.id.itemSizeLabel, 31);
        sViewsWithIds.put(R.id.sizeRecyclerView, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree into an array of 33 slots. That size must exceed the
     * highest slot index, 32, or filling slot 32 would fail.
     */
    public FragmentItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with sViewsWithIds or with the slot that mapBindings assigns to
        // tagged views. For example, brandMark is bindings[1] and washableName is bindings[29].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[21]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[29]
            );
        // These views sit in slots 0 to 12, outside the id map. Their tags are cleared once the
        // array is built, so the tags are free for other use.
        this.brandMark.setTag(null);
        this.description.setTag(null);
        this.material.setTag(null);
        // The root is a NestedScrollView held privately, since no base-class field exposes it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mileageRedemption.setTag(null);
        this.model.setTag(null);
        this.newMark.setTag(null);
        this.partNumber.setTag(null);
        this.perOff.setTag(null);
        this.playse.setTag(null);
        this.reservationMark.setTag(null);
        this.timeSale.setTag(null);
        this.title.setTag(null);
        // Tags the root with this binding, so a later bind or getBinding on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules a first pass so the views get item-derived values, empty text and GONE badges,
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces rather than ORs the flags, but any
                // pass triggered by 0x1 or 0x2 rebinds every view, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this reports true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing, and a value that is not an ItemSummaryModel throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setItem((jp.co.dravaria.eap.example.contents.model.ItemSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.dravaria.eap.example.contents.model.ItemSummaryModel Item) {
        // The field is written outside the lock; the dirty bit set under the lock is what makes
        // the next executeBindings pick it up.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, then requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no field change triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags atomically. A setItem that runs during this pass sets a
            // fresh bit and gets its own pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemReservation = null;
        jp.co.dravaria.eap.example.contents.model.ItemSummaryModel item = mItem;
        java.lang.String itemDescription = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemMileageRedemption = null;
        java.lang.String itemPerOff = null;
        java.lang.Boolean itemTimeSale = null;
        java.lang.String itemModel = null;
        boolean javaLangStringItemMileageRedemptionIsEmpty = false;
        int javaLangStringItemMileageRedemptionIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemMaterial = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemTimeSale = false;
        boolean javaLangStringItemBrandNameIsEmpty = false;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemTimeSaleViewVISIBLEViewGONE = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxItemReservationViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemReservation = false;
        int javaLangStringItemBrandNameIsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsNew = false;
        int perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning = 0;
        java.lang.Boolean itemIsNew = null;
        java.lang.String perOffStr = null;
        java.lang.String itemPartNumber = null;
        java.lang.String priceStr = null;
        int perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning2 = 0;
        java.lang.String itemName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemPerOff = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemIsNewViewVISIBLEViewGONE = 0;

        // Only bits 0x1 (item set) and 0x2 (invalidate all) trigger work; each causes a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item every local keeps its default, which gives this trace: brandName
            // null leaves isEmpty false, so brandMark stays VISIBLE with empty text.
            // TextUtils.isEmpty(null) is true, so mileageRedemption is GONE. perOff null selects
            // the default text colour. safeUnbox of null gives false, so the reservation, time
            // sale and new badges are all GONE.
            if (item != null) {
                // read item.reservation
                itemReservation = item.getReservation();
                // read item.description
                itemDescription = item.getDescription();
                // read item.brandName
                itemBrandName = item.getBrandName();
                // read item.mileageRedemption
                itemMileageRedemption = item.getMileageRedemption();
                // read item.perOff
                itemPerOff = item.getPerOff();
                // read item.timeSale
                itemTimeSale = item.getTimeSale();
                // read item.model
                itemModel = item.getModel();
                // read item.material
                itemMaterial = item.getMaterial();
                // read item.priceStr
                priceStr = item.priceStr();
                // read item.isNew
                itemIsNew = item.getNew();
                // read item.perOffStr
                perOffStr = item.perOffStr();
                // read item.partNumber
                itemPartNumber = item.getPartNumber();
                // read item.name
                itemName = item.getName();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.reservation)
            androidxDatabindingViewDataBindingSafeUnboxItemReservation = androidx.databinding.ViewDataBinding.safeUnbox(itemReservation);
            // read TextUtils.isEmpty(item.mileageRedemption)
            javaLangStringItemMileageRedemptionIsEmpty = android.text.TextUtils.isEmpty(itemMileageRedemption);
            // read (item.perOff) == (null)
            androidxDatabindingViewDataBindingSafeUnboxItemPerOff = ((itemPerOff) == (null));
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.timeSale)
            androidxDatabindingViewDataBindingSafeUnboxItemTimeSale = androidx.databinding.ViewDataBinding.safeUnbox(itemTimeSale);
            // read androidx.databinding.ViewDataBinding.safeUnbox(item.isNew)
            androidxDatabindingViewDataBindingSafeUnboxItemIsNew = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNew);
            // These branch bits go only into the local copy, so mDirtyFlags never holds more than
            // 0x1 and 0x2 between passes.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemReservation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringItemMileageRedemptionIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemPerOff) {
                        // 0xa000 is 0x8000 plus 0x2000, one bit for each of the two colour
                        // expressions (perOff and playse) that depend on this single null check.
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemTimeSale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemIsNew) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // isEmpty is called only on a non-null name. A null brand name therefore keeps
            // brandMark visible, while mileageRedemption, tested with TextUtils.isEmpty, hides on
            // null.
            if (itemBrandName != null) {
                // read item.brandName.isEmpty()
                javaLangStringItemBrandNameIsEmpty = itemBrandName.isEmpty();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.reservation) ? View.VISIBLE : View.GONE
                AndroidxDatabindingViewDataBindingSafeUnboxItemReservationViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemReservation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(item.mileageRedemption) ? View.GONE : View.VISIBLE
                javaLangStringItemMileageRedemptionIsEmptyViewGONEViewVISIBLE = ((javaLangStringItemMileageRedemptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.perOff) == (null) ? @color/default_main_text_color : @color/warning
                perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning = ((androidxDatabindingViewDataBindingSafeUnboxItemPerOff) ? (getColorFromResource(perOff, R.color.default_main_text_color)) : (getColorFromResource(perOff, R.color.warning)));
                // read (item.perOff) == (null) ? @color/default_main_text_color : @color/warning
                perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning2 = ((androidxDatabindingViewDataBindingSafeUnboxItemPerOff) ? (getColorFromResource(playse, R.color.default_main_text_color)) : (getColorFromResource(playse, R.color.warning)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.timeSale) ? View.VISIBLE : View.GONE
                AndroidxDatabindingViewDataBindingSafeUnboxItemTimeSaleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemTimeSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isNew) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxItemIsNewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringItemBrandNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read item.brandName.isEmpty() ? View.GONE : View.VISIBLE
                javaLangStringItemBrandNameIsEmptyViewGONEViewVISIBLE = ((javaLangStringItemBrandNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // item was read once into a local, so every view in this block reflects the same model
        // reference even if setItem runs meanwhile.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and null
            // text shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandMark, itemBrandName);
            this.brandMark.setVisibility(javaLangStringItemBrandNameIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.material, itemMaterial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageRedemption, itemMileageRedemption);
            this.mileageRedemption.setVisibility(javaLangStringItemMileageRedemptionIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, itemModel);
            this.newMark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemIsNewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partNumber, itemPartNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perOff, perOffStr);
            // Both price views follow the perOff rule. If perOff is non-null, for example when a
            // discount string is present, perOff and playse both take R.color.warning; if it is
            // null, both use R.color.default_main_text_color. Colours are resolved through each
            // view's own context.
            this.perOff.setTextColor(perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, priceStr);
            this.playse.setTextColor(perOffJavaLangObjectNullablePerOffViewColorDefaultMainTextColorViewColorWarning2);
            this.reservationMark.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxItemReservationViewVISIBLEViewGONE);
            // timeSale only has its visibility bound; its text comes from the layout.
            this.timeSale.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxItemTimeSaleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
