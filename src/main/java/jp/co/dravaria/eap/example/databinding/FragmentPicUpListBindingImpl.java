/*
 * Wires the pick-up list layout to its six included section bindings and keeps their refresh cycle
 * in step with its own. The static table tells mapBindings that the ConstraintLayout at slot 1
 * holds six includes, placed in slots 2 to 7, with the SwipeRefreshLayout root at slot 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all six
 * children, so running this binding also runs theirs. A change reported by a child sets one bit of
 * mDirtyFlags, keyed by a local field id whose order differs from the slot order.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;

public class FragmentPicUpListBindingImpl extends FragmentPicUpListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total: the root, the inner ConstraintLayout and six includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1 is the parent of the includes. The names, slots and layout ids are parallel
        // arrays, so entry k of each describes the same include; for example,
        // common_pic_up_follow_list lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"common_pic_up_banner", "common_pic_up_code_recommend", "common_pic_up_good_list", "common_pic_up_follow_list", "common_pic_up_code_ranking", "common_pic_up_user_ranking"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.common_pic_up_banner,
                R.layout.common_pic_up_code_recommend,
                R.layout.common_pic_up_good_list,
                R.layout.common_pic_up_follow_list,
                R.layout.common_pic_up_code_ranking,
                R.layout.common_pic_up_user_ranking});
        // No view outside the includes needs an id slot, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * The inner ConstraintLayout from slot 1; the constructor clears its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentPicUpListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPicUpListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, one per nested binding, which matches ids 0
        // to 5 in onFieldChange. The arguments follow the parent constructor's order, not slot
        // order, so banner takes slot 2 while codeRanking takes slot 6.
        super(bindingComponent, root, 6
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpBannerBinding) bindings[2]
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRankingBinding) bindings[6]
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpFollowListBinding) bindings[5]
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpGoodListBinding) bindings[4]
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRecommendBinding) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            , (jp.co.dravaria.eap.example.databinding.CommonPicUpUserRankingBinding) bindings[7]
            );
        // setContainedBinding makes this object each child's container, so a rebind request from a
        // child is routed through this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.codeRanking);
        setContainedBinding(this.follow);
        setContainedBinding(this.goodList);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clears the tag used during mapping; the root SwipeRefreshLayout gets the same treatment
        // below.
        this.mboundView1.setTag(null);
        setContainedBinding(this.recommend);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.userRanking);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Starts with this binding and every child marked dirty, so the first pass binds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7, above the child bits 0x1 to 0x20; the assignment replaces any
                // bits already set rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so it already has pending work when executeBindings
        // reaches it through executeBindingsOn.
        banner.invalidateAll();
        recommend.invalidateAll();
        goodList.invalidateAll();
        follow.invalidateAll();
        codeRanking.invalidateAll();
        userRanking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock; then each child is checked in
        // turn, outside the lock, and the first child with pending work ends the scan.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (banner.hasPendingBindings()) {
            return true;
        }
        if (recommend.hasPendingBindings()) {
            return true;
        }
        if (goodList.hasPendingBindings()) {
            return true;
        }
        if (follow.hasPendingBindings()) {
            return true;
        }
        if (codeRanking.hasPendingBindings()) {
            return true;
        }
        if (userRanking.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the user id is accepted; any other id leaves variableSet false, which tells the
        // caller the value was not taken.
        boolean variableSet = true;
        // 47 is the generated id of the "user" variable
        if (47 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a UserInfoModel;
            // null passes the cast.
            setUser((jp.co.dravaria.eap.example.account.model.UserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravaria.eap.example.account.model.UserInfoModel User) {
        // Stores the reference only: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read mUser.
        this.mUser = User;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives every child the same owner, so the LiveData each child observes follows that
        // owner's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        banner.setLifecycleOwner(lifecycleOwner);
        recommend.setLifecycleOwner(lifecycleOwner);
        goodList.setLifecycleOwner(lifecycleOwner);
        follow.setLifecycleOwner(lifecycleOwner);
        codeRanking.setLifecycleOwner(lifecycleOwner);
        userRanking.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot, not the bindings slot: 0 is userRanking (slot 7), 1
        // banner (slot 2), 2 follow, 3 goodList, 4 recommend and 5 codeRanking. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserRanking((jp.co.dravaria.eap.example.databinding.CommonPicUpUserRankingBinding) object, fieldId);
            case 1 :
                return onChangeBanner((jp.co.dravaria.eap.example.databinding.CommonPicUpBannerBinding) object, fieldId);
            case 2 :
                return onChangeFollow((jp.co.dravaria.eap.example.databinding.CommonPicUpFollowListBinding) object, fieldId);
            case 3 :
                return onChangeGoodList((jp.co.dravaria.eap.example.databinding.CommonPicUpGoodListBinding) object, fieldId);
            case 4 :
                return onChangeRecommend((jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRecommendBinding) object, fieldId);
            case 5 :
                return onChangeCodeRanking((jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRankingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserRanking(jp.co.dravaria.eap.example.databinding.CommonPicUpUserRankingBinding UserRanking, int fieldId) {
        // Only fieldId 0 from the child marks this binding dirty and returns true; any other field
        // id is ignored, and its false result means no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // userRanking uses bit 0x1, and the other handlers use 0x2, 0x4, 0x8, 0x10
                        // and 0x20 in local field order, so a banner change followed by a follow
                        // change leaves 0x6.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBanner(jp.co.dravaria.eap.example.databinding.CommonPicUpBannerBinding Banner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFollow(jp.co.dravaria.eap.example.databinding.CommonPicUpFollowListBinding Follow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGoodList(jp.co.dravaria.eap.example.databinding.CommonPicUpGoodListBinding GoodList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRecommend(jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRecommendBinding Recommend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCodeRanking(jp.co.dravaria.eap.example.databinding.CommonPicUpCodeRankingBinding CodeRanking, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared first, under the lock, so a change reported while the children run
        // sets a fresh bit instead of being wiped by this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in the same order as in invalidateAll, and each runs only if it has pending
        // bindings.
        executeBindingsOn(banner);
        executeBindingsOn(recommend);
        executeBindingsOn(goodList);
        executeBindingsOn(follow);
        executeBindingsOn(codeRanking);
        executeBindingsOn(userRanking);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
