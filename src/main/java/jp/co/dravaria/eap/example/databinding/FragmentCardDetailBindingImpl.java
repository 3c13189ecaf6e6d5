/*
 * Copies a BrandCardDetailViewModel onto the fragment_card_detail views. The constructor splits
 * the 22-slot array from mapBindings between the parent's view fields and its own private views.
 * These include the binding of an included snackbar layout; the constructor then invalidates
 * everything. setBrandcard, also reached through setVariable with id 7, stores the model, sets a
 * dirty bit and schedules a rebind. executeBindings then snapshots the bits under the lock, reads
 * each model field and writes text, visibility and an image. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the included binding, so both stay in
 * step.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentCardDetailBindingImpl extends FragmentCardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots are laid out as follows: the root at 0, expression-bound views at 1 to 11,
        // the included layout's binding at 12, and id-only views at 13 to 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The LinearLayout in slot 11 includes snackbar_registration_userinfo, and that layout's
        // binding is placed in slot 12.
        sIncludes.setIncludes(11, 
            new String[] {"snackbar_registration_userinfo"},
            new int[] {12},
            new int[] {jp.co.dravaria.eap.example.R.layout.snackbar_registration_userinfo});
        // These views carry only an id and no expressions; each gets a slot above the
        // expression-bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.brandcard_detail_contents, 13);
        sViewsWithIds.put(R.id.brandcard_area1, 14);
        sViewsWithIds.put(R.id.brandcard_image_area, 15);
        sViewsWithIds.put(R.id.brandcard_lock_icon, 16);
        sViewsWithIds.put(R.id.brandcard_point, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.brandcard_point_unit, 19);
        sViewsWithIds.put(R.id.brandcard_detail_close, 20);
        sViewsWithIds.put(R.id.brandcard_detail_show_webview, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView9;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView10;
    @Nullable
    private final jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBinding mboundView11;

    public FragmentCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes is what makes mapBindings create the included binding in slot 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast takes the slot that the layout tags or
        // sViewsWithIds assigned, so renumbering slots breaks these casts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ScrollView) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.co.dravaria.eap.example.account.ui.common.MileView) bindings[17]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings read to find the expression-bound views; the id-only
        // views are left as they are.
        this.brandcardArea2.setTag(null);
        this.brandcardBenefit.setTag(null);
        this.brandcardImage.setTag(null);
        this.brandcardName.setTag(null);
        this.brandcardRankText.setTag(null);
        this.brandcardRequiredPoint.setTag(null);
        this.brandcardSnackbarRegistration.setTag(null);
        this.cardDetailContents.setTag(null);
        this.mboundView10 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10];
        this.mboundView10.setTag(null);
        // This field takes slot 12, the included binding, and setContainedBinding registers it as
        // a child of this binding.
        this.mboundView11 = (jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBinding) bindings[12];
        setContainedBinding(this.mboundView11);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled before any model is set, so the views start in the
        // null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1, set by setBrandcard, it forms
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so that a full rebind refreshes both layouts.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 7 is recognised; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 7 is the id of the brandcard variable
        if (7 == variableId) {
            setBrandcard((jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandcard(@Nullable jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailViewModel Brandcard) {
        // A null model is accepted; on the next pass it blanks the texts and hides every toggled
        // view.
        this.mBrandcard = Brandcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 7 are told before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so changes inside the model do not trigger a rebind.
        // Setting the model again through setBrandcard is the only way to refresh the views.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock. A setBrandcard that arrives during this pass
        // therefore sets fresh bits and a new rebind, rather than being wiped by this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandcardCardExpiresAt = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // object.
        jp.co.dravaria.eap.example.account.ui.detail.BrandCardDetailViewModel brandcard = mBrandcard;
        java.lang.String brandcardPoint = null;
        boolean brandcardShowNextRank = false;
        int brandcardShowNextRankViewGONEViewVISIBLE = 0;
        java.lang.String brandcardImage = null;
        java.lang.String brandcardNextRankText = null;
        boolean brandcardPointBrandcardEmpty = false;
        boolean brandcardCardExpiresAtEmpty = false;
        java.lang.String brandcardCardName = null;
        java.lang.String brandcardRequiredPoint = null;
        java.lang.String brandcardDescription = null;
        boolean brandcardShowBenefit = false;
        int brandcardPointBrandcardEmptyViewGONEViewVISIBLE = 0;
        java.lang.String brandcardBenefit = null;
        int brandcardCardExpiresAtEmptyViewGONEViewVISIBLE = 0;
        boolean brandcardShowBrandCardArea2 = false;
        int brandcardShowBenefitViewGONEViewVISIBLE = 0;
        int brandcardShowBrandCardArea2ViewGONEViewVISIBLE = 0;

        // 0x3 matches when the model changed (0x1) or everything was invalidated (0x2). Without
        // either, none of this layout's own views is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: the strings stay null and the
                // booleans stay false.
                if (brandcard != null) {
                    // read brandcard.cardExpiresAt
                    brandcardCardExpiresAt = brandcard.cardExpiresAt;
                    // read brandcard.point
                    brandcardPoint = brandcard.point;
                    // read brandcard.showNextRank
                    brandcardShowNextRank = brandcard.showNextRank;
                    // read brandcard.image
                    brandcardImage = brandcard.image;
                    // read brandcard.cardName
                    brandcardCardName = brandcard.cardName;
                    // read brandcard.requiredPoint
                    brandcardRequiredPoint = brandcard.requiredPoint;
                    // read brandcard.description
                    brandcardDescription = brandcard.description;
                    // read brandcard.benefit
                    brandcardBenefit = brandcard.benefit;
                    // read brandcard.showBenefit
                    brandcardShowBenefit = brandcard.showBenefit;
                    // read brandcard.showBrandCardArea2
                    brandcardShowBrandCardArea2 = brandcard.showBrandCardArea2;
                }
            // These bits record which branch the showNextRank ternary will take: true sets 0x800
            // and 0x8, false sets 0x400 and 0x4. The 0x800 bit later decides whether nextRankText
            // is read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (brandcardShowNextRank) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (brandcardShowBenefit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (brandcardShowBrandCardArea2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read TextUtils.isEmpty(brandcard.cardExpiresAt)
                    brandcardCardExpiresAtEmpty = android.text.TextUtils.isEmpty(brandcardCardExpiresAt);
                    // read TextUtils.isEmpty(brandcard.point)
                    brandcardPointBrandcardEmpty = android.text.TextUtils.isEmpty(brandcardPoint);
                    // read brandcard.showNextRank ? View.VISIBLE : View.GONE
                    brandcardShowNextRankViewGONEViewVISIBLE = ((brandcardShowNextRank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read brandcard.showBenefit ? View.VISIBLE : View.GONE
                    brandcardShowBenefitViewGONEViewVISIBLE = ((brandcardShowBenefit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read brandcard.showBrandCardArea2 ? View.VISIBLE : View.GONE
                    brandcardShowBrandCardArea2ViewGONEViewVISIBLE = ((brandcardShowBrandCardArea2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // TextUtils.isEmpty treats both null and "" as empty. For cardExpiresAt = "", bit
                // 0x20 is set and mboundView9 becomes View.GONE; any non-empty value sets 0x10 and
                // leaves it VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(brandcardCardExpiresAtEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The same test applies to point: a null or empty point sets 0x200 and hides the
                // LinearLayout in slot 5. The MileView itself is not written.
                if((dirtyFlags & 0x3L) != 0) {
                    if(brandcardPointBrandcardEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read TextUtils.isEmpty(brandcard.cardExpiresAt) ? View.GONE : View.VISIBLE
                    brandcardCardExpiresAtEmptyViewGONEViewVISIBLE = ((brandcardCardExpiresAtEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(brandcard.point) ? View.GONE : View.VISIBLE
                    brandcardPointBrandcardEmptyViewGONEViewVISIBLE = ((brandcardPointBrandcardEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        java.lang.String brandcardNextRankText1 = null;

        // nextRankText is read only when showNextRank was true, which can only happen with a
        // non-null model.
        if ((dirtyFlags & 0x800L) != 0) {
                // read brandcard.nextRankText
                brandcardNextRankText = ((brandcard) != null) ? (brandcard.nextRankText) : (null);
        }

        // With showNextRank false the rank text becomes "" and the slot-6 row is set to GONE. With
        // true it shows nextRankText, which may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read brandcard.showNextRank ? brandcard.nextRankText : ""
                brandcardNextRankText1 = ((brandcardShowNextRank) ? (brandcardNextRankText) : (""));
        }
        // All view writes happen together and only under the 0x3 mask. With a null model, every
        // text here is null except the rank text (""), all six visibilities are GONE, and
        // loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.brandcardArea2.setVisibility(brandcardShowBrandCardArea2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandcardBenefit, brandcardBenefit);
            this.brandcardBenefit.setVisibility(brandcardShowBenefitViewGONEViewVISIBLE);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.brandcardImage, brandcardImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandcardName, brandcardCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandcardRankText, brandcardNextRankText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandcardRequiredPoint, brandcardRequiredPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, brandcardDescription);
            this.mboundView5.setVisibility(brandcardPointBrandcardEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(brandcardShowNextRankViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, brandcardCardExpiresAt);
            this.mboundView9.setVisibility(brandcardCardExpiresAtEmptyViewGONEViewVISIBLE);
        }
        // This call sits outside the mask check, so the included binding runs its own pending
        // bindings on every pass of this one.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
