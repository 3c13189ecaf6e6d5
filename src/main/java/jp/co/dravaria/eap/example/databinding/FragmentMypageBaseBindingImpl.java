/*
 * Turns userInfo into the visibility of the close views, the post list and the nested profile
 * layout, and hands userInfo down to that nested binding. setUserInfo and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the flags and
 * clears them under the lock, recomputes values only when the userInfo or full-invalidate bits
 * (mask 0xc) are set, and then runs the pending work of both nested bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to both nested bindings. Changes
 * reported by the nested bindings arrive through onFieldChange as local fields 0 and 1.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public class FragmentMypageBaseBindingImpl extends FragmentMypageBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 7 slots to match the mapBindings call. Slot 1, the LinearLayout, is
        // declared to contain the fragment_mypage and fragment_mypage_none layouts, whose bindings
        // land in slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_mypage", "fragment_mypage_none"},
            new int[] {5, 6},
            new int[] {R.layout.fragment_mypage,
                R.layout.fragment_mypage_none});
        // Null means there is no extra id-to-slot mapping, so every slot is filled from the tagged
        // views and the nested layouts.
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentMypageBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-entry array, which the private constructor then
        // casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMypageBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one for each nested binding. Slot 0 is the
        // NestedScrollView root, 1 the LinearLayout, 2 the RecyclerView, 3 and 4 the close image
        // and text, and 5 and 6 the nested bindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.co.dravaria.eap.example.databinding.FragmentMypageBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.dravaria.eap.example.databinding.FragmentMypageNoneBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // These calls clear the layout tags that mapBindings used to find each view.
        this.closeImage.setTag(null);
        this.closeText.setTag(null);
        // This links the nested binding to this one, so that a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.fragmentMyPage);
        this.fragmentMyPageBase.setTag(null);
        setContainedBinding(this.fragmentMyPageNone);
        this.nestedScrollView.setTag(null);
        this.postRecyclerView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first executeBindings applies
        // every value, including a null userInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, which drops any pending bits.
                // That is harmless: 0x8 lies inside the 0xc mask, so every value of this binding
                // is recomputed, and the nested bindings are invalidated on the next lines.
                mDirtyFlags = 0x8L;
        }
        fragmentMyPage.invalidateAll();
        fragmentMyPageNone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's own flags are non-zero or if either nested
        // binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentMyPage.hasPendingBindings()) {
            return true;
        }
        if (fragmentMyPageNone.hasPendingBindings()) {
            return true;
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
        // Bit 0x4 falls inside the 0xc mask that executeBindings tests, so the next pass
        // recomputes every visibility from the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner so that they observe data under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentMyPage.setLifecycleOwner(lifecycleOwner);
        fragmentMyPageNone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMyPageNone((jp.co.dravaria.eap.example.databinding.FragmentMypageNoneBinding) object, fieldId);
            case 1 :
                return onChangeFragmentMyPage((jp.co.dravaria.eap.example.databinding.FragmentMypageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMyPageNone(jp.co.dravaria.eap.example.databinding.FragmentMypageNoneBinding FragmentMyPageNone, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Bit 0x1, like 0x2 below, lies outside the 0xc mask, so it recomputes none of this
            // binding's values. It only keeps hasPendingBindings true until the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMyPage(jp.co.dravaria.eap.example.databinding.FragmentMypageBinding FragmentMyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setUserInfo arriving during
        // the pass then sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo is read once, so a concurrent setUserInfo cannot mix two models within one
        // pass.
        jp.co.dravaria.eap.example.account.model.UserInfoModel userInfo = mUserInfo;
        int userInfoCloseStateViewGONEViewVISIBLE = 0;
        boolean userInfoCloseState = false;
        boolean userInfoJavaLangObjectNull = false;
        int userInfoCloseStateViewVISIBLEViewGONE = 0;
        int userInfoJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null userInfo leaves closeState false, which feeds the visibility values
                // below.
                if (userInfo != null) {
                    // read userInfo.closeState
                    userInfoCloseState = userInfo.isCloseState();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if(userInfoCloseState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read userInfo != null
                userInfoJavaLangObjectNull = (userInfo) != (null);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(userInfoJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // Example: closeState true hides the post list and shows the close image and text, and
            // false does the reverse. A null userInfo gives false, so the list is visible and the
            // close views are gone.
            userInfoCloseStateViewGONEViewVISIBLE = ((userInfoCloseState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            userInfoCloseStateViewVISIBLEViewGONE = ((userInfoCloseState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The nested profile layout is shown only when userInfo is non-null. The none
                // layout's visibility is never changed here.
                userInfoJavaLangObjectNullViewVISIBLEViewGONE = ((userInfoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.closeImage.setVisibility(userInfoCloseStateViewVISIBLEViewGONE);
            this.closeText.setVisibility(userInfoCloseStateViewVISIBLEViewGONE);
            this.fragmentMyPage.getRoot().setVisibility(userInfoJavaLangObjectNullViewVISIBLEViewGONE);
            // The same instance is passed down. The child's setUserInfo sets its own dirty bit,
            // and the child's values are applied by the executeBindingsOn call below.
            this.fragmentMyPage.setUserInfo(userInfo);
            this.postRecyclerView.setVisibility(userInfoCloseStateViewGONEViewVISIBLE);
        }
        // These run on every pass, even when no own bits were set, so changes recorded in the
        // nested bindings are also applied here.
        executeBindingsOn(fragmentMyPage);
        executeBindingsOn(fragmentMyPageNone);
    }
    // dirty flag
    /* flag mapping
        0x1L: fragmentMyPageNone
        0x2L: fragmentMyPage
        0x4L: userInfo
        0x8L: null
        0x10L, 0x40L / 0x20L, 0x80L: userInfo.closeState false / true
        0x100L / 0x200L: userInfo != null false / true
    flag mapping end*/
}
