/*
 * Declares the typed handle for the pick-up list layout: one SwipeRefreshLayout, six nested
 * bindings (one per included section) and a bindable user value. Callers get an instance through
 * inflate or bind. Both resolve R.layout.fragment_pic_up_list and return the concrete subclass
 * chosen by the data binding library. The constructor only stores the references it is given.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.UserInfoModel;

public abstract class FragmentPicUpListBinding extends ViewDataBinding {
    /**
     * Nested binding for an included section; that section's views are reached through it, not
     * through direct fields of this class.
     */
    @NonNull
    public final CommonPicUpBannerBinding banner;
    @NonNull
    public final CommonPicUpCodeRankingBinding codeRanking;
    @NonNull
    public final CommonPicUpFollowListBinding follow;
    @NonNull
    public final CommonPicUpGoodListBinding goodList;
    @NonNull
    public final CommonPicUpCodeRecommendBinding recommend;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final CommonPicUpUserRankingBinding userRanking;
    /**
     * Holds the last value stored by the subclass's setUser; it is null until a user is set.
     */
    @Bindable
    protected UserInfoModel mUser;

    /**
     * _localFieldCount tells the parent how many observable slots to track;
     * FragmentPicUpListBindingImpl passes 6, one per nested binding.
     */
    protected FragmentPicUpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonPicUpBannerBinding banner, CommonPicUpCodeRankingBinding codeRanking,
        CommonPicUpFollowListBinding follow, CommonPicUpGoodListBinding goodList,
        CommonPicUpCodeRecommendBinding recommend, SwipeRefreshLayout swipeRefreshLayout,
        CommonPicUpUserRankingBinding userRanking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.codeRanking = codeRanking;
        this.follow = follow;
        this.goodList = goodList;
        this.recommend = recommend;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.userRanking = userRanking;
    }

    /**
     * Implemented by the subclass, which decides what a new user value triggers.
     */
    public abstract void setUser(@Nullable UserInfoModel user);

    /**
     * Returns mUser as it stands, so it returns null before any user is set.
     */
    @Nullable
    public UserInfoModel getUser() {
        return mUser;
    }

    /**
     * Passes the default component from DataBindingUtil. With attachToRoot false, root only
     * supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static FragmentPicUpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPicUpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPicUpListBinding>inflateInternal(inflater, R.layout.fragment_pic_up_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a container.
     */
    @NonNull
    public static FragmentPicUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take the component as a plain Object and pass it straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentPicUpListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPicUpListBinding>inflateInternal(inflater, R.layout.fragment_pic_up_list, null, false, component);
    }

    /**
     * Wraps a view that was already inflated; the cast assumes the view is the root of
     * fragment_pic_up_list.
     */
    public static FragmentPicUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPicUpListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPicUpListBinding)bind(component, view, R.layout.fragment_pic_up_list);
    }
}
