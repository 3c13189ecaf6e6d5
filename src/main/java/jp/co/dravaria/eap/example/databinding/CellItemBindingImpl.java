/*
 * Binds one ItemSummaryModel to a list cell. The cell shows an image, brand, name, price, discount
 * text, a shipping message and several marks whose visibility follows the item's flags. setItem
 * and invalidateAll each record a dirty bit under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads every value from the item in one go,
 * derives the visibilities and the price colour, and then writes all of them to the views. The
 * views come from a tag-indexed array built once in the constructor, and mDirtyFlags is the only
 * state the setters and the binding pass share.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellItemBindingImpl extends CellItemBinding  {

    /**
     * Both lookups are null, so mapBindings finds every view through its binding tag alone, with
     * no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView shippingMessageView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeSaleView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. Bit 0x1 marks a new item and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CellItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: slot 0 is the root layout and slots 1 to 9 are the tagged child
        // views handed out below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this binding watches no observable fields,
        // which is why onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            );
        // Clearing each tag after capture removes the binding tags from the views, which stay
        // reachable through these fields.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shippingMessageView = (android.widget.TextView) bindings[2];
        this.shippingMessageView.setTag(null);
        this.timeSaleView = (android.widget.TextView) bindings[3];
        this.timeSaleView.setTag(null);
        this.newMark.setTag(null);
        this.perOff.setTag(null);
        this.playse.setTag(null);
        this.playse2.setTag(null);
        this.reservationMark.setTag(null);
        this.title.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind, which runs with whatever mItem holds at that time, null if setItem has not
        // been called yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 bit is replaced; 0x2 alone still passes the
                // 0x3 check in executeBindings, so the item is re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, counts as pending; the lock pairs with
            // the writers so that a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is recognised and routed to setItem; any other id returns false so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (22 == variableId) {
            setItem((ItemSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemSummaryModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The field is written before the bit is set. The bit makes the next executeBindings
            // re-read every getter, and notifyPropertyChanged(22) tells listeners on this binding
            // that the item changed.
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
        // Taking and clearing the flags under the lock means a setItem arriving while views are
        // being updated leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.Boolean itemReservationBoxed = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemPerOff = null;
        java.lang.String itemPriceStr = null;
        java.lang.Boolean itemTimeSaleBoxed = null;
        java.lang.String itemName = null;
        java.lang.Boolean itemIsNewBoxed = null;
        java.lang.String itemShippingMessage = null;
        boolean itemReservation = false;
        boolean itemPerOffNotNull = false;
        boolean itemPerOffNull = false;
        boolean itemTimeSale = false;
        boolean itemIsNew = false;
        boolean itemShippingMessageNull = false;
        int reservationMarkVisibility = 0;
        int timeSaleVisibility = 0;
        int newMarkVisibility = 0;
        int shippingMessageVisibility = 0;
        int priceTextColor = 0;
        java.lang.String perOffFormatted = null;
        java.lang.String perOffText = null;

        // The field is read once into a local, so the whole pass works on the same item even if
        // setItem replaces mItem in the meantime.
        ItemSummaryModel item = mItem;

        // True for a new item (0x1), a full invalidation (0x2) or both; otherwise no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every getter is skipped and all values stay null. Below, this
                // hides the reservation, time sale and new marks, hides the shipping message,
                // leaves the discount text empty and colours the price black.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.reservation
                    itemReservationBoxed = item.getReservation();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.perOff
                    itemPerOff = item.getPerOff();
                    // read item.priceStr()
                    itemPriceStr = item.priceStr();
                    // read item.timeSale
                    itemTimeSaleBoxed = item.getTimeSale();
                    // read item.name
                    itemName = item.getName();
                    // read item.isNew
                    itemIsNewBoxed = item.getNew();
                    // read item.shippingRequestMessage
                    itemShippingMessage = item.getShippingRequestMessage();
                }

                // safeUnbox turns a null Boolean into false, so a missing flag behaves like false
                // instead of throwing on unboxing.
                itemReservation = androidx.databinding.ViewDataBinding.safeUnbox(itemReservationBoxed);
                itemPerOffNotNull = itemPerOff != null;
                itemPerOffNull = itemPerOff == null;
                itemTimeSale = androidx.databinding.ViewDataBinding.safeUnbox(itemTimeSaleBoxed);
                itemIsNew = androidx.databinding.ViewDataBinding.safeUnbox(itemIsNewBoxed);
                itemShippingMessageNull = itemShippingMessage == null;

            // Each block records the chosen branch as an extra bit in the local copy. Of these
            // bits, only 0x8 (discount present) is read again below, to decide whether to format
            // the discount string.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReservation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPerOffNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPerOffNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTimeSale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShippingMessageNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                reservationMarkVisibility = itemReservation ? View.VISIBLE : View.GONE;
                // The colour is resolved through playse2's resources. Example: perOff null gives
                // black, while perOff "30" gives the warning colour.
                priceTextColor = getColorFromResource(this.playse2, itemPerOffNull ? android.R.color.black : R.color.warning);
                timeSaleVisibility = itemTimeSale ? View.VISIBLE : View.GONE;
                newMarkVisibility = itemIsNew ? View.VISIBLE : View.GONE;
                // This is the inverse of the other marks: the message shows whenever its text is
                // non-null, even when that text is an empty string.
                shippingMessageVisibility = itemShippingMessageNull ? View.GONE : View.VISIBLE;
        }
        // the formatted discount text is only built when a discount exists
        if ((dirtyFlags & 0x8L) != 0) {
                perOffFormatted = this.perOff.getResources().getString(R.string.item_search_prise, itemPerOff);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: perOff "30" sets 0x8, so perOffFormatted holds the formatted resource
                // string and is shown. perOff null skips the formatting and the view gets "".
                perOffText = itemPerOffNotNull ? perOffFormatted : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is written on each pass that passes the check, with no comparison to
                // earlier values, so rebinding the same item calls loadImage again.
                BindingUtils.loadImage(this.imageView, itemImageUrl);
                TextViewBindingAdapter.setText(this.shippingMessageView, itemShippingMessage);
                this.shippingMessageView.setVisibility(shippingMessageVisibility);
                this.timeSaleView.setVisibility(timeSaleVisibility);
                this.newMark.setVisibility(newMarkVisibility);
                TextViewBindingAdapter.setText(this.perOff, perOffText);
                TextViewBindingAdapter.setText(this.playse, itemName);
                TextViewBindingAdapter.setText(this.playse2, itemPriceStr);
                this.playse2.setTextColor(priceTextColor);
                this.reservationMark.setVisibility(reservationMarkVisibility);
                TextViewBindingAdapter.setText(this.title, itemBrandName);
        }
    }
}
