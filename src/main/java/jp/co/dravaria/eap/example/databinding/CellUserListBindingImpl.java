/*
 * Binds one user-list cell to a UserInfoModel. setUserInfo stores the model and sets a dirty bit,
 * then requestRebind schedules executeBindings, which reads the model and writes the handle, name,
 * description, avatar and a follow button. The follow button's background, label and text colour
 * all switch together on the model's followed value. The long bit mask mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setter, invalidateAll and executeBindings.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellUserListBindingImpl extends CellUserListBinding  {

    /**
     * No layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no binding expression to array slots 6 and 7, which the
        // constructor casts to the icon image and the border view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 6);
        sViewsWithIds.put(R.id.border, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 8-slot array, and slot 0 holds the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate the bound views.
        this.brand.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text2.setTag(null);
        this.userFollow.setTag(null);
        this.userIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first full pass, so the views get their values even before setUserInfo is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It replaces the mask instead of being OR-ed in,
                // because a full pass already covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted. Any other id returns false, so the caller knows this
        // binding did not take the variable.
        if (48 == variableId) {
            setUserInfo((jp.co.dravaria.eap.example.account.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable jp.co.dravaria.eap.example.account.model.UserInfoModel UserInfo) {
        // Null is allowed. executeBindings then clears every text and shows the unfollowed state.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property 48 before the rebind is requested.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no observed field can trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the same lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.account.model.UserInfoModel userInfo = mUserInfo;
        java.lang.String userInfoUserAttributeIconImageUrl = null;
        java.lang.String userInfoViewUserId = null;
        android.graphics.drawable.Drawable userInfoFollowedBooleanUserFollowAndroidDrawableMaskFollowUserSelectUserFollowAndroidDrawableMaskFollowUser = null;
        java.lang.String userInfoDescription = null;
        java.lang.Boolean userInfoFollowed = null;
        java.lang.String userInfoName = null;
        boolean userInfoFollowedBoolean = false;
        int userInfoFollowedBooleanUserFollowAndroidColorBlackUserFollowAndroidColorWhite = 0;
        java.lang.String userInfoFollowedBooleanUserFollowJavaLangStringFollowWingMessageUserFollowJavaLangStringFollowToMessage1 = null;

        // Runs when the model changed (0x1) or a full pass was requested (0x2). For example, after
        // invalidateAll, 0x2 & 0x3 = 0x2, so the block still runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, and followed stays null.
                if (userInfo != null) {
                    // read userInfo.userAttributeIconImageUrl
                    userInfoUserAttributeIconImageUrl = userInfo.getUserAttributeIconImageUrl();
                    // read userInfo.description
                    userInfoDescription = userInfo.getDescription();
                    // read userInfo.viewUserId()
                    userInfoViewUserId = userInfo.viewUserId();
                    // read userInfo.followed
                    userInfoFollowed = userInfo.getFollowed();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }


                // unbox userInfo.followed, null counts as false
                userInfoFollowedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(userInfoFollowed);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoFollowedBoolean) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read userInfo.followed ? @drawable/mask_follow_user_select : @drawable/mask_follow_user
                userInfoFollowedBooleanUserFollowAndroidDrawableMaskFollowUserSelectUserFollowAndroidDrawableMaskFollowUser = userInfoFollowedBoolean ? AppCompatResources.getDrawable(userFollow.getContext(), R.drawable.mask_follow_user_select) : AppCompatResources.getDrawable(userFollow.getContext(), R.drawable.mask_follow_user);
                // read userInfo.followed ? @color/white : @color/black
                userInfoFollowedBooleanUserFollowAndroidColorBlackUserFollowAndroidColorWhite = userInfoFollowedBoolean ? getColorFromResource(userFollow, R.color.white) : getColorFromResource(userFollow, R.color.black);
                // read userInfo.followed ? @string/follow_wing_message : @string/follow_to_message
                userInfoFollowedBooleanUserFollowJavaLangStringFollowWingMessageUserFollowJavaLangStringFollowToMessage1 = userInfoFollowedBoolean ? userFollow.getResources().getString(R.string.follow_wing_message) : userFollow.getResources().getString(R.string.follow_to_message);
        }
        // Example: when followed is true, the button gets the mask_follow_user_select background,
        // white text and the follow_wing_message label. When followed is false or null, it gets
        // mask_follow_user, black text and follow_to_message.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string clears the text, and the adapter skips a view whose text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brand, userInfoViewUserId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, userInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, userInfoName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userFollow, userInfoFollowedBooleanUserFollowAndroidDrawableMaskFollowUserSelectUserFollowAndroidDrawableMaskFollowUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollow, userInfoFollowedBooleanUserFollowJavaLangStringFollowWingMessageUserFollowJavaLangStringFollowToMessage1);
            this.userFollow.setTextColor(userInfoFollowedBooleanUserFollowAndroidColorBlackUserFollowAndroidColorWhite);
            // The icon URL is passed exactly as read, so it is null when the model is null.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.userIcon, userInfoUserAttributeIconImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
