/*
 * Maps a UserInfoModel onto the profile views: several texts, an icon image URL, three visibility
 * toggles, and the follow view's text, background, text colour and visibility. setUserInfo and
 * invalidateAll set dirty bits and request a rebind. When either the userInfo bit (0x1) or the
 * full-invalidate bit (0x2) is set, executeBindings reads every property once, derives the display
 * values and writes all of them to the views. No fields are observed: the local field count is 0
 * and onFieldChange returns false. Edits made inside the same model object therefore show only
 * after setUserInfo or invalidateAll is called again.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public class FragmentMypageBindingImpl extends FragmentMypageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout nests no other layouts.
        sIncludes = null;
        // These entries map views found by id to slots 15 through 28. Slots 0 through 14 hold the
        // tagged views, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.labelImage1, 17);
        sViewsWithIds.put(R.id.labelImage2, 18);
        sViewsWithIds.put(R.id.labelImage3, 19);
        sViewsWithIds.put(R.id.albumInfoContainer, 20);
        sViewsWithIds.put(R.id.album_details, 21);
        sViewsWithIds.put(R.id.fab, 22);
        sViewsWithIds.put(R.id.iconImage, 23);
        sViewsWithIds.put(R.id.snslabel1, 24);
        sViewsWithIds.put(R.id.snslabel2, 25);
        sViewsWithIds.put(R.id.snslabel3, 26);
        sViewsWithIds.put(R.id.snslabel4, 27);
        sViewsWithIds.put(R.id.labelText, 28);
    }
    /**
     * The root ConstraintLayout is kept only here, not in the parent class. Beyond clearing its
     * tag, nothing reads it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMypageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots cover indices 0 through 28: the tagged views plus the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered. The casts must
        // follow the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[13]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[24]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[25]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[26]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        this.albumArtist.setTag(null);
        this.albumTitle.setTag(null);
        this.closeBtn.setTag(null);
        this.imageView6.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        // Assigned after super because it is a field of this class, not of the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myPageUpdateButton.setTag(null);
        this.note.setTag(null);
        this.snslabelImage1.setTag(null);
        this.snslabelImage2.setTag(null);
        this.snslabelImage3.setTag(null);
        this.snslabelImage4.setTag(null);
        this.userFollow.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings writes every view, even when userInfo is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no nested bindings, setting only the full-invalidate bit is enough, since
                // it falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no nested bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the variable id of userInfo
        if (48 == variableId) {
            setUserInfo((jp.co.dravaria.eap.example.account.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoModel UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rewrites every view from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setUserInfo arriving
        // during the pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null userInfo produces: null texts, false booleans and 0 for
        // the ints that the branches below overwrite.
        java.lang.Boolean userInfoFollow = null;
        java.lang.String userInfoFollowCount = null;
        jp.co.dravaria.eap.example.contents.model.UserHeightModel userInfoHeight = null;
        jp.co.dravaria.eap.example.account.model.OccupationModel userInfoFavoriteBrand = null;
        java.lang.String userFollowText = null;
        java.lang.String userInfoFollowerCount = null;
        boolean userInfoMyself = false;
        java.lang.String userInfoHeightName = null;
        java.lang.String userInfoName = null;
        int userFollowTextColor = 0;
        jp.co.dravaria.eap.example.account.model.OccupationModel userInfoOccupation = null;
        android.graphics.drawable.Drawable userFollowBackground = null;
        java.lang.String userInfoUserAttributeIconImageUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow = false;
        java.lang.String userInfoFavoriteBrandName = null;
        java.lang.String userInfoGoodCount = null;
        java.lang.String userInfoOccupationName = null;
        int myPageUpdateButtonViewVISIBLEViewGONE = 0;
        boolean userInfoOpenState = false;
        boolean userInfoCloseState = false;
        int closeBtnViewVISIBLEViewGONE = 0;
        int userFollowViewVISIBLEViewGONE = 0;
        java.lang.String userInfoViewUserId = null;
        java.lang.String userInfoPostCount = null;
        java.lang.String userInfoDescription = null;
        // The model is read once, so one pass cannot mix values from two models.
        jp.co.dravaria.eap.example.account.model.UserInfoModel userInfo = mUserInfo;

        // 0x3 covers the userInfo bit and the full-invalidate bit. Any other reason for a rebind
        // leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each property is read once here, and all later steps use the locals. A null
                // model skips every read and keeps the defaults.
                if (userInfo != null) {
                    // read userInfo.follow
                    userInfoFollow = userInfo.getFollow();
                    // read userInfo.openState
                    userInfoOpenState = userInfo.isOpenState();
                    // read userInfo.postCount
                    userInfoPostCount = userInfo.getPostCount();
                    // read userInfo.followCount
                    userInfoFollowCount = userInfo.getFollowCount();
                    // read userInfo.viewUserId()
                    userInfoViewUserId = userInfo.viewUserId();
                    // read userInfo.height
                    userInfoHeight = userInfo.getHeight();
                    // read userInfo.myself
                    userInfoMyself = userInfo.getMyself();
                    // read userInfo.favoriteBrand
                    userInfoFavoriteBrand = userInfo.getFavoriteBrand();
                    // read userInfo.followerCount
                    userInfoFollowerCount = userInfo.getFollowerCount();
                    // read userInfo.occupation
                    userInfoOccupation = userInfo.getOccupation();
                    // read userInfo.userAttributeIconImageUrl
                    userInfoUserAttributeIconImageUrl = userInfo.getUserAttributeIconImageUrl();
                    // read userInfo.goodCount
                    userInfoGoodCount = userInfo.getGoodCount();
                    // read userInfo.description
                    userInfoDescription = userInfo.getDescription();
                    // read userInfo.closeState
                    userInfoCloseState = userInfo.isCloseState();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoOpenState) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoMyself) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userInfoCloseState) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read safeUnbox(userInfo.follow)
                androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow = androidx.databinding.ViewDataBinding.safeUnbox(userInfoFollow);
                // safeUnbox turns a null Boolean into false, so an unknown follow state renders as
                // not following. Example: TRUE gives follow_wing_message, mask_follow_user_select
                // and white; null or FALSE gives follow_to_message, mask_follow_user and black.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow) {
                            dirtyFlags |= 0xa20L;
                    }
                    else {
                            dirtyFlags |= 0x510L;
                    }
                }


                // A null height leaves label2's text null; the same holds below for favoriteBrand
                // with label3 and occupation with label1.
                if (userInfoHeight != null) {
                    // read userInfo.height.name
                    userInfoHeightName = userInfoHeight.getName();
                }


                if (userInfoFavoriteBrand != null) {
                    // read userInfo.favoriteBrand.name
                    userInfoFavoriteBrandName = userInfoFavoriteBrand.getName();
                }


                if (userInfoOccupation != null) {
                    // read userInfo.occupation.name
                    userInfoOccupationName = userInfoOccupation.getName();
                }


                // read safeUnbox(userInfo.follow) ? @string/follow_wing_message : @string/follow_to_message
                userFollowText = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow) ? (userFollow.getResources().getString(R.string.follow_wing_message)) : (userFollow.getResources().getString(R.string.follow_to_message)));
                // read safeUnbox(userInfo.follow) ? @drawable/mask_follow_user_select : @drawable/mask_follow_user
                userFollowBackground = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(userFollow.getContext(), R.drawable.mask_follow_user_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(userFollow.getContext(), R.drawable.mask_follow_user)));
                // read safeUnbox(userInfo.follow) ? @color/white : @color/black
                userFollowTextColor = ((androidxDatabindingViewDataBindingSafeUnboxUserInfoFollow) ? (getColorFromResource(userFollow, R.color.white)) : (getColorFromResource(userFollow, R.color.black)));
        }
        // The resource values above come from userFollow's own resources and context. Below, three
        // booleans each pick VISIBLE or GONE: openState for the follow view, myself for the update
        // button and closeState for closeBtn.
        if ((dirtyFlags & 0x3L) != 0) {
            if(userInfoOpenState) {

                    userFollowViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {

                    userFollowViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Example: myself true, with openState and closeState false, shows only the update button,
        // while the follow view and closeBtn are GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if(userInfoMyself) {

                    myPageUpdateButtonViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {

                    myPageUpdateButtonViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(userInfoCloseState) {

                    closeBtnViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {

                    closeBtnViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // Every view write sits inside this one block, so every view is written on each recompute,
        // and no view is written on any other pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text goes to whichever view the code names, whatever its id suggests:
            // albumArtist gets viewUserId(), albumTitle the name, and label1, label2 and label3
            // get occupation, height and favourite-brand names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumArtist, userInfoViewUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, userInfoName);
            this.closeBtn.setVisibility(closeBtnViewVISIBLEViewGONE);
            // The icon URL is passed as read, including null when the model or the URL is missing.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView6, userInfoUserAttributeIconImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, userInfoOccupationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, userInfoHeightName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, userInfoFavoriteBrandName);
            this.myPageUpdateButton.setVisibility(myPageUpdateButtonViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, userInfoDescription);
            // The four counts are strings taken from the model and shown without formatting:
            // follow, follower, post and good counts in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snslabelImage1, userInfoFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snslabelImage2, userInfoFollowerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snslabelImage3, userInfoPostCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snslabelImage4, userInfoGoodCount);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userFollow, userFollowBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollow, userFollowText);
            this.userFollow.setTextColor(userFollowTextColor);
            this.userFollow.setVisibility(userFollowViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        0x1L: userInfo
        0x2L: null
        0x4L / 0x8L: userInfo.myself false / true
        0x10L, 0x100L, 0x400L / 0x20L, 0x200L, 0x800L: safeUnbox(userInfo.follow) false / true
        0x40L / 0x80L: userInfo.closeState false / true
        0x1000L / 0x2000L: userInfo.openState false / true
    flag mapping end*/
}
