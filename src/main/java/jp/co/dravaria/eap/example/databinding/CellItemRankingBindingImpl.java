/*
 * Binds an ItemSummaryModel to the ranking cell. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later reads every displayed property once and writes the
 * text, visibility, price colour, rank badge background and image into the views. invalidateAll
 * sets bit 0x2, and the pass tests both bits together as mask 0x3, so either one triggers a full
 * refresh of all views. The dirty flags are the shared state: they are read and cleared under the
 * object lock. A null item leaves every string null, every flag false and the rank at 0.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellItemRankingBindingImpl extends CellItemRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so mapBindings fills all 11 slots from the layout's binding tags
        // rather than from view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public CellItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 imageView, 2 and 3 the two plain TextViews, 4 rank, 5 title, 6 playse,
        // 7 playse2, 8 perOff, 9 newMark, 10 reservationMark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CellItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            );
        // Tags are cleared on each captured view. Then setRootTag links this binding to the root,
        // and invalidateAll schedules the first pass.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newMark.setTag(null);
        this.perOff.setTag(null);
        this.playse.setTag(null);
        this.playse2.setTag(null);
        this.rank.setTag(null);
        this.reservationMark.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Both 0x1 and 0x2 fall inside the 0x3 mask, so a full
                // pass runs in either case.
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
        // 22 is the same id that setItem passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (22 == variableId) {
            setItem((jp.co.dravaria.eap.example.contents.model.ItemSummaryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable jp.co.dravaria.eap.example.contents.model.ItemSummaryModel Item) {
        // The item is stored before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 22 are notified before the rebind is requested. The views themselves
        // change only when executeBindings runs.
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
            // Takes a snapshot of the flags and resets them under the lock. A setItem that arrives
            // during the pass sets a fresh bit and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.ItemSummaryModel item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemPerOff = null;
        java.lang.String itemShippingRequestMessage = null;
        java.lang.String itemPriceStr = null;
        java.lang.String itemName = null;
        java.lang.String itemRankToString = null;
        boolean itemPerOffNotNull = false;
        int playse2TextColor = 0;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int newMarkVisibility = 0;
        int rankVisibility = 0;
        int reservationMarkVisibility = 0;
        android.graphics.drawable.Drawable rankBackground = null;

        // Only bit 0x1 (item set) or bit 0x2 (invalidateAll) starts a recompute. With neither set,
        // the locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Boolean itemReservation = null;
            java.lang.Boolean itemTimeSale = null;
            java.lang.Boolean itemNew = null;
            java.lang.Integer itemRank = null;

                // A null item skips every read, so every value stays null and the unboxing below
                // yields false or 0.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.Reservation
                    itemReservation = item.getReservation();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.PerOff
                    itemPerOff = item.getPerOff();
                    // read item.TimeSale
                    itemTimeSale = item.getTimeSale();
                    // read item.New
                    itemNew = item.getNew();
                    // read item.ShippingRequestMessage
                    itemShippingRequestMessage = item.getShippingRequestMessage();
                    // read item.Rank
                    itemRank = item.getRank();
                    // read item.priceStr()
                    itemPriceStr = item.priceStr();
                    // read item.name
                    itemName = item.getName();
                }

            // safeUnbox turns a null Boolean into false and a null Integer into 0. So a missing
            // flag hides its mark, and a missing rank is treated as 0.
            boolean reservation = ViewDataBinding.safeUnbox(itemReservation);
            boolean itemPerOffNull = itemPerOff == null;
            itemPerOffNotNull = itemPerOff != null;
            boolean timeSale = ViewDataBinding.safeUnbox(itemTimeSale);
            boolean itemNewValue = ViewDataBinding.safeUnbox(itemNew);
            boolean shippingRequestMessageNull = itemShippingRequestMessage == null;
            int itemRankValue = ViewDataBinding.safeUnbox(itemRank);

            // Records which side of each condition was taken. Of these bits only 0x800, set when
            // perOff is non-null, is tested later, to decide whether to format the discount
            // string.
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= reservation ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemPerOffNull ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemPerOffNotNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= timeSale ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemNewValue ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= shippingRequestMessageNull ? 0x20000L : 0x10000L;
            }

            // read item.Rank.toString()
            itemRankToString = itemRank != null ? itemRank.toString() : null;
            // The reservation mark, time-sale view (mboundView3) and new mark each show only when
            // their flag is true, and use GONE otherwise, so they take no space.
            reservationMarkVisibility = reservation ? View.VISIBLE : View.GONE;
            // The price in playse2 turns the warning colour when perOff is null and black when
            // perOff is present.
            playse2TextColor = itemPerOffNull ? getColorFromResource(playse2, android.R.color.black)
                    : getColorFromResource(playse2, R.color.warning);
            mboundView3Visibility = timeSale ? View.VISIBLE : View.GONE;
            newMarkVisibility = itemNewValue ? View.VISIBLE : View.GONE;
            // The shipping message view hides only when the message is null. An empty string still
            // shows the view.
            mboundView2Visibility = shippingRequestMessageNull ? View.GONE : View.VISIBLE;

            // Example: rank 2 gets item_top_ranking_rounded and is shown, and rank 5 gets
            // item_ranking_rounded. Rank -1 hides the badge, but its background is still set to
            // item_top_ranking_rounded. A null rank unboxes to 0, which is not -1, so the badge is
            // shown with null text.
            boolean rankGtInteger3 = itemRankValue > 3;
            boolean rankIsMinusOne = itemRankValue == -1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankGtInteger3 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankIsMinusOne ? 0x8L : 0x4L;
            }

            // { item.Rank > 3 ? @drawable/item_ranking_rounded : @drawable/item_top_ranking_rounded }
            rankBackground = rankGtInteger3
                    ? AppCompatResources.getDrawable(this.rank.getContext(), R.drawable.item_ranking_rounded)
                    : AppCompatResources.getDrawable(this.rank.getContext(), R.drawable.item_top_ranking_rounded);
            // -1 == item.Rank ? View.GONE : View.VISIBLE
            rankVisibility = rankIsMinusOne ? View.GONE : View.VISIBLE;
        }
        java.lang.String perOffString = null;
        // The string is formatted only when perOff is non-null, with perOff as the format argument
        // of item_search_prise. When perOff is null this is skipped and the text becomes "".
        if ((dirtyFlags & 0x800L) != 0) {
                    // read context.getString(R.string.item_search_prise, item.PerOff)
                    perOffString = perOff.getResources().getString(R.string.item_search_prise, itemPerOff);
        }
        // { item.PerOff != null ? @string/item_search_prise(item.PerOff) : "" }
        java.lang.String perOffText = (dirtyFlags & 0x3L) != 0 ? (itemPerOffNotNull ? perOffString : "") : null;

        // Every bound view is written together on each full pass. Strings that are missing are
        // handed to setText as null, which leaves the view without text.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image loading is handed to BindingUtils.loadImage with the item's URL. The URL is
            // null when the item is null.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemShippingRequestMessage);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.newMark.setVisibility(newMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.perOff, perOffText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playse2, itemPriceStr);
            this.playse2.setTextColor(playse2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rank, rankBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, itemRankToString);
            this.rank.setVisibility(rankVisibility);
            this.reservationMark.setVisibility(reservationMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
