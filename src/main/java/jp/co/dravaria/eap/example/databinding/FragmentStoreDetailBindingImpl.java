/*
 * Turns a StoreDetailViewModel into the content of the fragment_store_detail layout. The
 * constructor locates 29 views and keeps the ten without a public field in private mboundView
 * fields. It then clears their tags and requests a full rebind. setStoreDetail and invalidateAll
 * record work in mDirtyFlags under the object lock and schedule a pass. executeBindings then takes
 * and clears those flags, reads the properties of the model once, and turns each nullable value
 * into text plus a VISIBLE or GONE state. Finally it writes all views together. Bit 0 marks a new
 * model and bit 1 a full invalidation. Other bits exist only in the local copy during a pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailViewModel;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions, placed by id into slots 22 to 28; slots 0 to 21 hold
        // the views found through their binding tags.
        sViewsWithIds.put(R.id.tutorialViewPager, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.tutorialPagerIndicator, 24);
        sViewsWithIds.put(R.id.button_sns_facebook, 25);
        sViewsWithIds.put(R.id.button_sns_twitter, 26);
        sViewsWithIds.put(R.id.linkTitle, 27);
        sViewsWithIds.put(R.id.linkList, 28);
    }
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView13;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    public FragmentStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 through 28 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent constructor parameter at the same position;
        // a slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (android.widget.Button) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[20]
            );
        // Clears the tags used for mapping. In executeBindings, shopMapButton, shopPhoneButton and
        // webUrl get new tags carrying data.
        this.businessHouesText.setTag(null);
        this.fax.setTag(null);
        this.followButton.setTag(null);
        // Views that have expressions but no public field are kept privately so executeBindings
        // can set their visibility or text.
        this.mboundView13 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.phone.setTag(null);
        this.postSubTitle.setTag(null);
        this.postTitle.setTag(null);
        this.redingTitle.setTag(null);
        this.scrollView.setTag(null);
        this.shopMapButton.setTag(null);
        this.shopPhoneButton.setTag(null);
        this.storeRegularHolidayText.setTag(null);
        this.webUrl.setTag(null);
        setRootTag(root);
        // Requests the first pass; if no model is set by the time it runs, the optional sections
        // are hidden and the follow button takes its not-followed style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone. That is enough for a full pass because
                // every write below tests the mask 0x3, which includes bit 1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the storeDetail variable
        if (42 == variableId) {
            // A value of another type throws ClassCastException from the cast; null is accepted
            // and clears the model.
            setStoreDetail((jp.co.dravaria.eap.example.store.ui.detail.StoreDetailViewModel) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreDetail(@Nullable jp.co.dravaria.eap.example.store.ui.detail.StoreDetailViewModel StoreDetail) {
        // The field is assigned before the flag is raised, so a pass that sees bit 0 also sees the
        // new model.
        this.mStoreDetail = StoreDetail;
        synchronized(this) {
            // OR keeps bits already pending, such as bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 42, then schedules the pass that redraws the
        // views.
        notifyPropertyChanged(42);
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
            // Copy and clear under the lock; a set that arrives during the pass raises fresh flags
            // and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the newest model.
        StoreDetailViewModel storeDetail = mStoreDetail;
        java.lang.String businessHours = null;
        java.lang.Boolean followed = null;
        java.lang.String address = null;
        java.lang.String phone = null;
        java.lang.String fax = null;
        java.lang.String title = null;
        java.lang.String freeText = null;
        java.lang.Integer type = null;
        java.lang.String description = null;
        java.lang.String webUrl = null;
        Uri googleMapUrl = null;
        java.lang.String regularHoliday = null;
        boolean businessHoursNotNull = false;
        boolean followedValue = false;
        boolean addressNotNull = false;
        boolean phoneNotNull = false;
        boolean faxNotNull = false;
        boolean freeTextNotNull = false;
        boolean descriptionNotNull = false;
        boolean webUrlNotNull = false;
        boolean regularHolidayNotNull = false;
        boolean phoneOrFaxNotNull = false;
        int businessHoursVisibility = 0;
        int addressVisibility = 0;
        int phoneVisibility = 0;
        int faxVisibility = 0;
        int freeTextVisibility = 0;
        int descriptionVisibility = 0;
        int webUrlVisibility = 0;
        int regularHolidayVisibility = 0;
        int phoneOrFaxVisibility = 0;
        Drawable followButtonBackground = null;
        int followButtonTextColor = 0;
        java.lang.String followButtonText = null;
        java.lang.String faxText = null;
        java.lang.String telText = null;
        java.lang.String phoneText = null;

        // Only bits 0 and 1 start work here; with neither set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value stays null, so every null check below is false.
                if (storeDetail != null) {
                    // read storeDetail.business_hours
                    businessHours = storeDetail.getBusiness_hours();
                    // read storeDetail.followed
                    followed = storeDetail.followed;
                    // read storeDetail.address
                    address = storeDetail.getAddress();
                    // read storeDetail.phone
                    phone = storeDetail.getPhone();
                    // read storeDetail.fax
                    fax = storeDetail.getFax();
                    // read storeDetail.title
                    title = storeDetail.getTitle();
                    // read storeDetail.free_text
                    freeText = storeDetail.getFree_text();
                    // read storeDetail.type
                    type = storeDetail.getType();
                    // read storeDetail.description
                    description = storeDetail.getDescription();
                    // read storeDetail.web_url
                    webUrl = storeDetail.getWeb_url();
                    // read storeDetail.googleMapUrl
                    googleMapUrl = storeDetail.getGoogleMapUrl();
                    // read storeDetail.regular_holiday
                    regularHoliday = storeDetail.getRegular_holiday();
                }

                businessHoursNotNull = (businessHours) != (null);
                // A null Boolean unboxes to false, so an unknown followed state uses the
                // not-followed style.
                followedValue = ViewDataBinding.safeUnbox(followed);
                addressNotNull = (address) != (null);
                phoneNotNull = (phone) != (null);
                faxNotNull = (fax) != (null);
                freeTextNotNull = (freeText) != (null);
                descriptionNotNull = (description) != (null);
                webUrlNotNull = (webUrl) != (null);
                regularHolidayNotNull = (regularHoliday) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(businessHoursNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followedValue) {
                        dirtyFlags |= 0xa0008000L;
                }
                else {
                        dirtyFlags |= 0x50004000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addressNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // When phone is present this sets 0x2000000, the bit that later allows building the
            // TEL text.
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneNotNull) {
                        dirtyFlags |= 0x2800800L;
                }
                else {
                        dirtyFlags |= 0x1400400L;
                }
            }
            // When fax is present this sets 0x200000, the bit that later allows building the FAX
            // text.
            if((dirtyFlags & 0x3L) != 0) {
                if(faxNotNull) {
                        dirtyFlags |= 0x280000L;
                }
                else {
                        dirtyFlags |= 0x140000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(freeTextNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(descriptionNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(webUrlNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(regularHolidayNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }

                businessHoursVisibility = ((businessHoursNotNull) ? (View.VISIBLE) : (View.GONE));
                // read `followed ? @drawable/button_accent : @drawable/border_button_accent`
                followButtonBackground = AppCompatResources.getDrawable(followButton.getContext(), followedValue ? R.drawable.button_accent : R.drawable.border_button_accent);
                // read `followed ? @color/default_white : @color/default_black`
                followButtonTextColor = getColorFromResource(followButton, followedValue ? R.color.default_white : R.color.default_black);
                // read `followed ? @string/store_follow_wing_message : @string/store_follow_to_message`
                followButtonText = followButton.getResources().getString(followedValue ? R.string.store_follow_wing_message : R.string.store_follow_to_message);
                // Each nullable value maps to VISIBLE when present and GONE when null; an empty
                // string still counts as present and shows an empty view.
                addressVisibility = ((addressNotNull) ? (View.VISIBLE) : (View.GONE));
                faxVisibility = ((faxNotNull) ? (View.VISIBLE) : (View.GONE));
                regularHolidayVisibility = ((regularHolidayNotNull) ? (View.VISIBLE) : (View.GONE));
                phoneVisibility = ((phoneNotNull) ? (View.VISIBLE) : (View.GONE));
                freeTextVisibility = ((freeTextNotNull) ? (View.VISIBLE) : (View.GONE));
                descriptionVisibility = ((descriptionNotNull) ? (View.VISIBLE) : (View.GONE));
                webUrlVisibility = ((webUrlNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read `phone != null || fax != null`
                phoneOrFaxNotNull = phoneNotNull ? true : faxNotNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(phoneOrFaxNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: phone null and fax present gives true, so mboundView8 and mboundView9
                // show while phone itself stays GONE; with both null all four are hidden.
                phoneOrFaxVisibility = ((phoneOrFaxNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // set only when fax is present
        if ((dirtyFlags & 0x200000L) != 0) {
                // Example: fax "0312345678" gives "FAX :0312345678"; the flag check keeps a null
                // fax from being concatenated as the word null.
                faxText = ("FAX :") + (fax);
        }
        // set only when phone is present
        if ((dirtyFlags & 0x2000000L) != 0) {
                telText = ("TEL :") + (phone);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // When fax is null faxText was never built, so an empty string is set; the fax
                // view is GONE in that case too.
                faxText = ((faxNotNull) ? (faxText) : (""));
                phoneText = ((phoneNotNull) ? (telText) : (""));
        }
        else {
                // Both stay null when no full pass runs; the write block below is skipped in the
                // same case.
                faxText = null;
                phoneText = null;
        }
        // All views are written in one block, so any model change rewrites every one of them.
        if((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.businessHouesText, businessHours);
            this.businessHouesText.setVisibility(businessHoursVisibility);
            TextViewBindingAdapter.setText(this.fax, faxText);
            this.fax.setVisibility(faxVisibility);
            // The follow button changes as a unit. When followed, it uses button_accent,
            // default_white and store_follow_wing_message. Otherwise it uses border_button_accent,
            // default_black and store_follow_to_message.
            ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
            // mboundView13 shares the business-hours visibility, so the pair shows and hides
            // together. The same pairing holds for 17 and 18 with free text, 4 and 5 with address,
            // and 8 and 9 with phone or fax.
            this.mboundView13.setVisibility(businessHoursVisibility);
            this.mboundView15.setVisibility(regularHolidayVisibility);
            this.mboundView17.setVisibility(freeTextVisibility);
            this.mboundView18.setVisibility(freeTextVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, freeText);
            this.mboundView19.setVisibility(webUrlVisibility);
            this.mboundView4.setVisibility(addressVisibility);
            this.mboundView5.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, address);
            this.mboundView8.setVisibility(phoneOrFaxVisibility);
            this.mboundView9.setVisibility(phoneOrFaxVisibility);
            // phoneText carries the TEL prefix, but the tag set on shopPhoneButton below holds the
            // raw phone string.
            TextViewBindingAdapter.setText(this.phone, phoneText);
            this.phone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.postSubTitle, title);
            // Passes type, which may be null, to StoreDetailViewModel.setTypeName together with
            // postTitle.
            StoreDetailViewModel.setTypeName(this.postTitle, type);
            TextViewBindingAdapter.setText(this.redingTitle, description);
            this.redingTitle.setVisibility(descriptionVisibility);
            // Data goes into tags rather than visible text: the map Uri, the raw phone string and
            // the web URL; each tag is null when the model or that value is null.
            this.shopMapButton.setTag(googleMapUrl);
            this.shopPhoneButton.setTag(phone);
            TextViewBindingAdapter.setText(this.storeRegularHolidayText, regularHoliday);
            this.storeRegularHolidayText.setVisibility(regularHolidayVisibility);
            this.webUrl.setTag(webUrl);
            this.webUrl.setVisibility(webUrlVisibility);
        }
    }
    /**
     * Holds all ones from the field initializer until the constructor body's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
