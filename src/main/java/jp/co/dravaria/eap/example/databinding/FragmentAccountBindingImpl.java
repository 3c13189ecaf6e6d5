/*
 * Binds the account screen: mapBindings finds 28 views once, and executeBindings then turns the
 * offline flag and the member model's content into text and visibility for them. Setters and
 * observer callbacks never touch views. They set bits in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits under the same lock and recomputes only the
 * expressions whose inputs are marked. Observers on the member model (slot 1) and on its rank
 * (slot 2) report through onFieldChange, which maps a slot to a dirty bit. The two included
 * bindings are invalidated, given the lifecycle owner and executed together with this one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

/**
 * Visibility numbers below are View constants: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE.
 */
@SuppressWarnings("deprecation")
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 28 equals the slot count given to mapBindings; only slot 1, the ConstraintLayout,
        // hosts included layouts, whose bindings fill slots 15 and 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1,
            new String[] {"cell_error_view", "snackbar_registration_userinfo"},
            new int[] {15, 16},
            new int[] { R.layout.cell_error_view,
                        R.layout.snackbar_registration_userinfo});
        // Views that have ids but no expressions go to slots 17 to 27, so mapBindings can still
        // hand them to the constructor; none of them is retagged or updated later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView2, 17);
        sViewsWithIds.put(R.id.bannerImage, 18);
        sViewsWithIds.put(R.id.barcodeArea, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.barcode, 21);
        sViewsWithIds.put(R.id.barcode_no, 22);
        sViewsWithIds.put(R.id.barcode_date, 23);
        sViewsWithIds.put(R.id.card, 24);
        sViewsWithIds.put(R.id.userId, 25);
        sViewsWithIds.put(R.id.mile_point, 26);
        sViewsWithIds.put(R.id.rankName, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and returns an array indexed by slot, filled from layout
     * tags, the include table and the id table.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers in these casts must agree with both static tables; 5 is the number of
     * observable slots (0 to 4) handled in onFieldChange.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[13]
            , (jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBinding) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.co.dravaria.eap.example.databinding.CellErrorViewBinding) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (android.view.View) bindings[8]
            );
        // Clearing the tag each bound view carried for mapBindings leaves that tag free for other
        // use.
        this.cardExpiryDate.setTag(null);
        this.iconList.setTag(null);
        // Kept only so its tag can be cleared; it has no public field.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuList.setTag(null);
        this.menuListLine.setTag(null);
        // Registering the include as a child ties its rebinds to this binding; the other include
        // is registered the same way below.
        setContainedBinding(this.messageLoginHint);
        this.mileUnitTitle.setTag(null);
        this.name.setTag(null);
        this.nextRankHint.setTag(null);
        setContainedBinding(this.offlineMessage);
        this.progressBarToday.setTag(null);
        this.rankBenefit.setTag(null);
        this.rankPointLabel.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.timeMile.setTag(null);
        this.totalPoint.setTag(null);
        this.view10.setTag(null);
        // Associates this binding with the root so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; the all-ones field initializer is replaced here by 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: every mask tested in executeBindings contains 0x40, so the next
        // pass recomputes everything and other bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        offlineMessage.invalidateAll();
        messageLoginHint.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has marked bits or either included binding still has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (offlineMessage.hasPendingBindings()) {
            return true;
        }
        if (messageLoginHint.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setModel((jp.co.dravaria.eap.example.account.model.MeCardModel) variable);
        }
        else if (34 == variableId) {
            // The value must be a non-null Boolean, since it is unboxed into setOffLine's
            // parameter.
            setOffLine((Boolean) variable);
        }
        else if (27 == variableId) {
            setMe((jp.co.dravaria.eap.example.account.model.MeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value that getModel returns.
     */
    public void setModel(@Nullable jp.co.dravaria.eap.example.account.model.MeCardModel Model) {
        this.mModel = Model;
    }

    /**
     * Marks flag 0x20 and schedules a pass even when the value is unchanged, and notifies
     * observers of this binding.
     */
    public void setOffLine(boolean OffLine) {
        this.mOffLine = OffLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setMe(@Nullable jp.co.dravaria.eap.example.account.model.MeModel Me) {
        // Registering before storing sends later notifications from this model to onFieldChange
        // slot 1; passing null drops the earlier registration.
        updateRegistration(1, Me);
        this.mMe = Me;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passed on to both includes so their observers share this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        offlineMessage.setLifecycleOwner(lifecycleOwner);
        messageLoginHint.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((jp.co.dravaria.eap.example.account.model.MeCardModel) object, fieldId);
            case 1 :
                return onChangeMe((jp.co.dravaria.eap.example.account.model.MeModel) object, fieldId);
            case 2 :
                return onChangeMeContentRank((jp.co.dravaria.eap.example.account.model.RankModel) object, fieldId);
            case 3 :
                return onChangeOfflineMessage((jp.co.dravaria.eap.example.databinding.CellErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeMessageLoginHint((jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object id, marks the bit; a single-property change returns false
     * and does not rebind. The other handlers follow the same rule.
     */
    private boolean onChangeModel(jp.co.dravaria.eap.example.account.model.MeCardModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMe(jp.co.dravaria.eap.example.account.model.MeModel Me, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeContentRank(jp.co.dravaria.eap.example.account.model.RankModel MeContentRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineMessage(jp.co.dravaria.eap.example.databinding.CellErrorViewBinding OfflineMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageLoginHint(jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBinding MessageLoginHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter runs meanwhile.
        boolean offLine = mOffLine;
        jp.co.dravaria.eap.example.account.model.MeModel me = mMe;
        jp.co.dravaria.eap.example.account.model.MeModel.Content meContent = null;
        jp.co.dravaria.eap.example.account.model.RankModel meContentRank = null;
        java.lang.String meContentMileMessage = null;
        java.lang.String meContentDiscountMessage = null;
        java.lang.String meContentRankGetName = null;
        java.lang.String meContentRankAllMessage = null;
        boolean meContentMileMessageIsNull = false;
        boolean meContentDiscountMessageIsNull = false;
        boolean meContentRankAllMessageIsNull = false;
        boolean meContentWebCollaborated = false;
        boolean hideTimeMile = false;
        boolean hideMessageLoginHint = true;
        int offLineProgressBarTodayVisibility = 0;
        int offLineOfflineMessageRootVisibility = 0;
        int offLineContentVisibility = 0;
        int timeMileVisibility = 0;
        int rankBenefitVisibility = 0;
        int cardExpiryDateVisibility = 0;
        int messageLoginHintRootVisibility = 0;

        // 0x66 covers me, rank, offLine and invalidate-all. The branch bit set here, 0x100 offline
        // or 0x80 online, makes the online-only rank read below run.
        if ((dirtyFlags & 0x66L) != 0) {
            if (offLine) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Like the other branch bits, 0x15000 or 0xa800 record which side of offLine this
                // pass took.
                dirtyFlags |= (offLine) ? 0x15000L : 0xa800L;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // The online value 0x2800000 includes 0x800000 and 0x2000000, which gate the
                // discount-message and webCollaborated reads further down.
                dirtyFlags |= (offLine) ? 0x5000000L : 0x2800000L;
            }
            // Example: offLine true gives progress bar 4, offline message 0 and content 8; false
            // gives 0, 8 and 0.
            if ((dirtyFlags & 0x60L) != 0) {
                // read offLine ? 4 : 0
                offLineProgressBarTodayVisibility = ((offLine) ? (4) : (0));
                // read offLine ? 0 : 8
                offLineOfflineMessageRootVisibility = ((offLine) ? (0) : (8));
                // read offLine ? 8 : 0
                offLineContentVisibility = ((offLine) ? (8) : (0));
            }

            // read me.content
            meContent = (me != null) ? me.getContent() : null;

            // A null model or null content yields a null mile message, which later hides timeMile.
            if ((dirtyFlags & 0x62L) != 0) {
                // read me.content.mileMessage
                meContentMileMessage = (meContent != null) ? meContent.getMileMessage() : null;
                meContentMileMessageIsNull = (meContentMileMessage == null);
                if (meContentMileMessageIsNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Runs only when me changed or on a full pass; if only offLine changed, the text is
            // not read here.
            if ((dirtyFlags & 0x42L) != 0 && meContent != null) {
                // read me.content.discountMessage
                meContentDiscountMessage = meContent.getDiscountMessage();
            }
            // Re-pointing slot 2 at the current rank means a change to that rank sets flag 0x4
            // through onChangeMeContentRank.
            if ((dirtyFlags & 0x46L) != 0) {
                // read me.content.rank
                meContentRank = (meContent != null) ? meContent.getRank() : null;
                updateRegistration(2, meContentRank);
                if (meContentRank != null) {
                    meContentRankGetName = meContentRank.getName();
                    meContentRankAllMessage = meContentRank.allMessage();
                }
            }
        }
        // Example: mile message "x" with offLine false gives hideTimeMile false and visibility 0;
        // a null mile message gives 8 whatever offLine is.
        if ((dirtyFlags & 0x62L) != 0) {
            // read me.content.mileMessage == null ? true : offLine
            hideTimeMile = ((meContentMileMessageIsNull) ? (true) : (offLine));
            if (hideTimeMile) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            timeMileVisibility = ((hideTimeMile) ? (8) : (0));
        }
        // Read only on the online branch, because offline already forces the login hint hidden.
        if ((dirtyFlags & 0x2000000L) != 0 && meContent != null) {
            // read me.content.webCollaborated
            meContentWebCollaborated = meContent.getWebCollaborated();
        }
        // Needed when only offLine flips to false: 0x42 skipped the read at 515, but 491 set
        // 0x800000, so the message is read here for the visibility check.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (meContent != null) {
                meContentDiscountMessage = meContent.getDiscountMessage();
            }
            meContentDiscountMessageIsNull = (meContentDiscountMessage == null);
        }
        // Same reason for the rank on the online branch. Slot 2 is re-registered so rank
        // observation stays current.
        if ((dirtyFlags & 0x80L) != 0) {
            if (meContent != null) {
                meContentRank = meContent.getRank();
            }
            updateRegistration(2, meContentRank);
            if (meContentRank != null) {
                meContentRankAllMessage = meContentRank.allMessage();
            }
            meContentRankAllMessageIsNull = (meContentRankAllMessage == null);
        }
        // cardExpiryDate is hidden offline or when allMessage() is null; online with allMessage
        // "x" gives visibility 0.
        if ((dirtyFlags & 0x66L) != 0) {
            // read offLine ? true : me.content.rank.allMessage() == null
            if (offLine) {
                meContentRankAllMessageIsNull = true;
            }
            if (meContentRankAllMessageIsNull) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
            cardExpiryDateVisibility = ((meContentRankAllMessageIsNull) ? (8) : (0));
        }
        // rankBenefit is hidden offline or when the discount message is null. The login hint is
        // hidden offline or when webCollaborated is true, so it shows only online for a model that
        // is not web-collaborated.
        if ((dirtyFlags & 0x62L) != 0) {
            // read offLine ? true : me.content.discountMessage == null
            if (offLine) {
                meContentDiscountMessageIsNull = true;
            }
            // read offLine ? true : me.content.webCollaborated
            hideMessageLoginHint = ((offLine) ? (true) : (meContentWebCollaborated));
            if (meContentDiscountMessageIsNull) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            if (hideMessageLoginHint) {
                dirtyFlags |= 0x400000L;
            } else {
                dirtyFlags |= 0x200000L;
            }
            rankBenefitVisibility = ((meContentDiscountMessageIsNull) ? (8) : (0));
            messageLoginHintRootVisibility = ((hideMessageLoginHint) ? (8) : (0));
        }

        // Text follows me, rank or a full pass; a null value is passed on to
        // TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardExpiryDate, meContentRankAllMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, meContentRankGetName);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            this.cardExpiryDate.setVisibility(cardExpiryDateVisibility);
        }
        // Runs only when offLine changed or on a full pass; all content views share one value, so
        // they hide or show together.
        if ((dirtyFlags & 0x60L) != 0) {
            this.iconList.setVisibility(offLineContentVisibility);
            this.menuList.setVisibility(offLineContentVisibility);
            this.menuListLine.setVisibility(offLineContentVisibility);
            this.mileUnitTitle.setVisibility(offLineContentVisibility);
            this.name.setVisibility(offLineContentVisibility);
            this.nextRankHint.setVisibility(offLineContentVisibility);
            this.offlineMessage.getRoot().setVisibility(offLineOfflineMessageRootVisibility);
            this.progressBarToday.setVisibility(offLineProgressBarTodayVisibility);
            this.rankPointLabel.setVisibility(offLineContentVisibility);
            this.totalPoint.setVisibility(offLineContentVisibility);
            this.view10.setVisibility(offLineContentVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.messageLoginHint.getRoot().setVisibility(messageLoginHintRootVisibility);
            this.rankBenefit.setVisibility(rankBenefitVisibility);
            this.timeMile.setVisibility(timeMileVisibility);
        }
        // These texts depend only on me, so toggling offLine changes their visibility but leaves
        // their text as it was.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankBenefit, meContentDiscountMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeMile, meContentMileMessage);
        }
        // Included bindings run after this binding's own views are updated.
        executeBindingsOn(offlineMessage);
        executeBindingsOn(messageLoginHint);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): me
        flag 2 (0x4L): me.content.rank
        flag 3 (0x8L): offlineMessage
        flag 4 (0x10L): messageLoginHint
        flag 5 (0x20L): offLine
        flag 6 (0x40L): null
        flags 7 and up: branches of offLine and of the null checks
    flag mapping end*/
}
