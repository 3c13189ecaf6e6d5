/*
 * Keeps a screen's views in step with four bound values: a loading flag, a user info model and two
 * optional image files. Each setter stores its value, sets its own bit in mDirtyFlags under a
 * lock, notifies listeners with the matching variable id and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the groups of views whose bits are set. Bit
 * 0x10 stands for everything, so invalidateAll makes every group refresh. The views are looked up
 * once, in the constructor, from the array that mapBindings fills.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * Fills in the view fields declared by FragmentMypageUpdateBinding and implements its four setters
 * on top of the m-fields that class holds.
 */
public class FragmentMypageUpdateBindingImpl extends FragmentMypageUpdateBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Only slots 15 to 32 are listed here;
     * slot 0 is the root FrameLayout, and slots 1 to 14 are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an array index and must stay below the 33 passed to mapBindings.
        sViewsWithIds.put(R.id.list, 15);
        sViewsWithIds.put(R.id.mainImage, 16);
        sViewsWithIds.put(R.id.cardView, 17);
        sViewsWithIds.put(R.id.iconImage, 18);
        sViewsWithIds.put(R.id.album_info_container, 19);
        sViewsWithIds.put(R.id.album_details, 20);
        sViewsWithIds.put(R.id.nameError, 21);
        sViewsWithIds.put(R.id.idError, 22);
        sViewsWithIds.put(R.id.noteError, 23);
        sViewsWithIds.put(R.id.border, 24);
        sViewsWithIds.put(R.id.snslabel1, 25);
        sViewsWithIds.put(R.id.occupations, 26);
        sViewsWithIds.put(R.id.snslabel, 27);
        sViewsWithIds.put(R.id.heights, 28);
        sViewsWithIds.put(R.id.snslabel5, 29);
        sViewsWithIds.put(R.id.brands, 30);
        sViewsWithIds.put(R.id.snslabel6, 31);
        sViewsWithIds.put(R.id.complete, 32);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMypageUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size, one more than the highest slot, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentMypageUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false. The casts must follow the superclass constructor's
        // parameter order; a slot holding a different view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.Button) bindings[30]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[28]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[29]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[31]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Clears the tag on exactly the views that executeBindings writes to, plus the root layout
        // below.
        this.brandsValue.setTag(null);
        this.heightsValue.setTag(null);
        this.iconImageDelete.setTag(null);
        this.id.setTag(null);
        this.mainImageDelete.setTag(null);
        this.mainImageIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.noneIconImage.setTag(null);
        this.note.setTag(null);
        this.occupationValue.setTag(null);
        this.publicStatus.setTag(null);
        this.publicStatusValue.setTag(null);
        this.targetImage.setTag(null);
        this.targetImageBackground.setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        setRootTag(root);
        // Makes the first pass fill every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x10, but every mask in executeBindings includes it (0x11, 0x12,
                // 0x14, 0x18), so all four groups refresh. This is an assignment, not an OR, so
                // bits set earlier are replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 24 loading, 48 user info, 19 icon
        // file, 25 main image file.
        if (24 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (48 == variableId) {
            setUserInfo((jp.co.dravaria.eap.example.account.model.UserInfoModel) variable);
        }
        else if (19 == variableId) {
            setIconImageFile((java.io.File) variable);
        }
        else if (25 == variableId) {
            setMainImageFile((java.io.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        // The value is stored before the bit is set. A pass that sees the bit therefore also sees
        // the new value. The four setters use bits 0x1, 0x2, 0x4 and 0x8.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable jp.co.dravaria.eap.example.account.model.UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIconImageFile(@Nullable java.io.File IconImageFile) {
        this.mIconImageFile = IconImageFile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMainImageFile(@Nullable java.io.File MainImageFile) {
        this.mMainImageFile = MainImageFile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a value changed meanwhile still has
        // its bit set again for the next pass.
        java.lang.Boolean loading = mLoading;
        jp.co.dravaria.eap.example.account.model.UserInfoModel userInfo = mUserInfo;
        java.io.File iconImageFile = mIconImageFile;
        java.io.File mainImageFile = mMainImageFile;

        // These defaults stay unused for skipped groups, because each write below is guarded by
        // the same mask as its computation.
        int loadingTargetImageVISIBLEGONE = 0;
        android.graphics.drawable.Drawable publicStatusDrawable = null;
        java.lang.String publicStatusValueText = null;
        java.lang.String userInfoDescription = null;
        java.lang.String userInfoDescriptionJavaLangStringEmpty = null;
        int publicStatusTextColor = 0;
        int noneIconImageVisibility = 0;
        java.lang.String publicStatusText = null;
        int mainImageDeleteVisibility = 0;
        int mainImageIconVisibility = 0;
        java.lang.String userInfoName = null;
        int iconImageDeleteVisibility = 0;
        java.lang.String occupationName = null;
        java.lang.String userInfoFavoriteBrandName = null;
        java.lang.String userInfoId = null;
        java.lang.String heightName = null;

        // Example: only setLoading(true) was called, so dirtyFlags is 0x1. 0x1 & 0x11 is nonzero,
        // so targetImage and its background become VISIBLE. 0x1 & 0x12 is zero, so the user info
        // texts are left alone. A null loading unboxes to false and gives GONE.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read loading.booleanValue()
                    boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(loadingValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                    // read loading.booleanValue() ? View.VISIBLE : View.GONE
                    loadingTargetImageVISIBLEGONE = ((loadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null userInfo every text below becomes null (note becomes ""), and the status
        // counts as 0.
        if ((dirtyFlags & 0x12L) != 0) {
                // Nested models are read into locals so that each getter runs once per pass.
                java.lang.Integer userInfoPublicStatus = null;
                jp.co.dravaria.eap.example.contents.model.UserHeightModel userInfoHeight = null;
                jp.co.dravaria.eap.example.account.model.OccupationModel userInfoFavoriteBrand = null;
                jp.co.dravaria.eap.example.account.model.OccupationModel occupation = null;

                if (userInfo != null) {
                    // read userInfo.getPublicStatus()
                    userInfoPublicStatus = userInfo.getPublicStatus();
                    // read userInfo.getHeight()
                    userInfoHeight = userInfo.getHeight();
                    // read userInfo.getFavoriteBrand()
                    userInfoFavoriteBrand = userInfo.getFavoriteBrand();
                    // read userInfo.getUserId()
                    userInfoId = userInfo.getUserId();
                    // read userInfo.getOccupation()
                    occupation = userInfo.getOccupation();
                    // read userInfo.getDescription()
                    userInfoDescription = userInfo.getDescription();
                    // read userInfo.getName()
                    userInfoName = userInfo.getName();
                }

                // read userInfo.getDescription() != null
                boolean userInfoDescriptionNotNull = (userInfoDescription) != (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(userInfoDescriptionNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read userInfo.getHeight() != null ? userInfo.getHeight().getName() : null
                heightName = ((userInfoHeight) != (null) ? (userInfoHeight.getName()) : (null));
        // read userInfo.getFavoriteBrand() != null ? userInfo.getFavoriteBrand().getName() : null
        userInfoFavoriteBrandName = ((userInfoFavoriteBrand != null) ? (userInfoFavoriteBrand.getName()) : (null));

                // read userInfo.getOccupation() != null ? userInfo.getOccupation().getName() : null
                occupationName = ((occupation != null) ? (occupation.getName()) : (null));

                // read userInfo.getPublicStatus() == 1, a missing status counts as 0
                boolean userInfoPublicStatusInt1 = ViewDataBinding.safeUnbox(userInfoPublicStatus) == 1;
            // From here on, a status of 1 picks mask_follow_user_select, the close message, white
            // text and the open message for publicStatusValue. Any other value, null included,
            // picks the other item of each pair.
            if((dirtyFlags & 0x12L) != 0) {
                if(userInfoPublicStatusInt1) {
                        dirtyFlags |= 0x450400L;
                }
                else {
                        dirtyFlags |= 0x228200L;
                }
            }

            // read (userInfo.getPublicStatus() == 1) ? R.drawable.mask_follow_user_select : R.drawable.mask_follow_user
            publicStatusDrawable = ((userInfoPublicStatusInt1) ? (AppCompatResources.getDrawable(publicStatus.getContext(), R.drawable.mask_follow_user_select)) : (AppCompatResources.getDrawable(publicStatus.getContext(), R.drawable.mask_follow_user)));

                // read (userInfo.getPublicStatus() == 1) ? R.string.my_page_state_close_message : R.string.my_page_state_open_message_long
                publicStatusText = ((userInfoPublicStatusInt1) ? (publicStatus.getResources().getString(R.string.my_page_state_close_message)) : (publicStatus.getResources().getString(R.string.my_page_state_open_message_long)));
            // read (userInfo.getPublicStatus() == 1) ? R.color.white : R.color.black
            publicStatusTextColor = getColorFromResource(publicStatus, ((userInfoPublicStatusInt1) ? (R.color.white) : (R.color.black)));

                // read (userInfo.getPublicStatus() == 1) ? R.string.my_page_state_open_message : R.string.my_page_state_close_message
                publicStatusValueText = ((userInfoPublicStatusInt1) ? (publicStatusValue.getResources().getString(R.string.my_page_state_open_message)) : (publicStatusValue.getResources().getString(R.string.my_page_state_close_message)));

                // read userInfo.getDescription() != null ? userInfo.getDescription() : ""
                userInfoDescriptionJavaLangStringEmpty = ((userInfoDescriptionNotNull) ? (userInfoDescription) : (""));
        }
        // Example: a non-null iconImageFile makes iconImageDelete VISIBLE and noneIconImage GONE;
        // null does the reverse. The two views are never visible together.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read iconImageFile == null
                    boolean iconImageFileNull = (iconImageFile) == (null);

                    // read iconImageFile != null
                    boolean iconImageFileNotNull = (iconImageFile) != (null);

            if((dirtyFlags & 0x14L) != 0) {
                if(iconImageFileNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(iconImageFileNotNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                    // read iconImageFile == null ? View.GONE : View.VISIBLE
                    iconImageDeleteVisibility = ((iconImageFileNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read iconImageFile != null ? View.GONE : View.VISIBLE
                    noneIconImageVisibility = ((iconImageFileNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pairing for the main image: a file hides mainImageIcon and shows mainImageDelete,
        // and null reverses both.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read mainImageFile != null
                    boolean mainImageFileNotNull = (mainImageFile) != (null);

                    // read mainImageFile == null
                    boolean mainImageFileNull = (mainImageFile) == (null);

            if((dirtyFlags & 0x18L) != 0) {
                if(mainImageFileNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(mainImageFileNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // read mainImageFile != null ? View.GONE : View.VISIBLE
                    mainImageIconVisibility = ((mainImageFileNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read mainImageFile == null ? View.GONE : View.VISIBLE
                    mainImageDeleteVisibility = ((mainImageFileNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

            // Each write uses the same mask as the computation above it, so a view is only touched
            // in a pass that computed its value.
            if ((dirtyFlags & 0x11L) != 0) {
                this.targetImage.setVisibility(loadingTargetImageVISIBLEGONE);
                this.targetImageBackground.setVisibility(loadingTargetImageVISIBLEGONE);
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Goes through TextViewBindingAdapter, which skips the call when the view already
                // shows that text. id, name and note are set directly each time this group runs.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandsValue, userInfoFavoriteBrandName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightsValue, heightName);
                this.id.setText(userInfoId);
                this.name.setText(userInfoName);
                // Receives "" instead of null when the description is missing.
                this.note.setText(userInfoDescriptionJavaLangStringEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationValue, occupationName);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.publicStatus, publicStatusDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicStatus, publicStatusText);
                // The color was resolved to an int from the view's own resources above.
                this.publicStatus.setTextColor(publicStatusTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publicStatusValue, publicStatusValueText);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // These two visibilities are always opposite.
                this.iconImageDelete.setVisibility(iconImageDeleteVisibility);
                this.noneIconImage.setVisibility(noneIconImageVisibility);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // Also opposite, with GONE and VISIBLE swapped as worked out for the main image
                // above.
                this.mainImageDelete.setVisibility(mainImageDeleteVisibility);
                this.mainImageIcon.setVisibility(mainImageIconVisibility);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
