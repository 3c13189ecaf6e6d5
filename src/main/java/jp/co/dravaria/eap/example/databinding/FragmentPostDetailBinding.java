/*
 * Declares the typed handle for the post detail layout: sixteen view references, one of which is
 * an included CommonUserBinding, plus two bindable values, a post and a no-data flag. inflate and
 * bind resolve R.layout.fragment_post_detail and return the concrete subclass; the constructor
 * only copies the view references. setNonData and setPost are left to that subclass, while the
 * getters here return the protected fields mNonData and mPost, which are null until set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.ui.view.ViewPagerIndicator;
import jp.co.dravaria.eap.example.contents.model.PostModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
    /**
     * Most text fields use CustomFontTextView; noneMessage is a plain TextView.
     */
    @NonNull
    public final CustomFontTextView day;
    /**
     * The pager and its indicator are separate fields, and this class does not link them.
     */
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final ViewPagerIndicator indicator;
    /**
     * itemRecyclerView and postList are two separate RecyclerViews, and this class sets no adapter
     * on either.
     */
    @NonNull
    public final RecyclerView itemRecyclerView;
    /**
     * FlexboxLayout from the flexbox library, which wraps its children onto new lines as space
     * runs out.
     */
    @NonNull
    public final FlexboxLayout labelLayout;
    @NonNull
    public final ImageView like;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CustomFontTextView message;
    @NonNull
    public final TextView noneMessage;
    @NonNull
    public final CustomFontTextView postAll;
    @NonNull
    public final CustomFontTextView postEditButton;
    @NonNull
    public final CustomFontTextView postLabel;
    @NonNull
    public final RecyclerView postList;
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final CustomFontTextView userFollow;
    /**
     * The included layout, exposed as its own binding instead of as separate view fields.
     */
    @NonNull
    public final CommonUserBinding userInfo;
    /**
     * A boxed Boolean, so it can be null as well as true or false; callers that unbox getNonData
     * must handle null.
     */
    @Bindable
    protected Boolean mNonData;
    /**
     * The post model; null until the subclass stores one.
     */
    @Bindable
    protected PostModel mPost;

    /**
     * The arguments must arrive in the same order the subclass passes them. Swapping two
     * CustomFontTextView arguments would still compile but would wire the wrong views to the
     * fields.
     */
    protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView day, ViewPager imagePager, ViewPagerIndicator indicator,
        RecyclerView itemRecyclerView, FlexboxLayout labelLayout, ImageView like,
        LinearLayout linearLayout, CustomFontTextView message, TextView noneMessage,
        CustomFontTextView postAll, CustomFontTextView postEditButton, CustomFontTextView postLabel,
        RecyclerView postList, NestedScrollView rootScrollView, CustomFontTextView userFollow,
        CommonUserBinding userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.day = day;
        this.imagePager = imagePager;
        this.indicator = indicator;
        this.itemRecyclerView = itemRecyclerView;
        this.labelLayout = labelLayout;
        this.like = like;
        this.linearLayout = linearLayout;
        this.message = message;
        this.noneMessage = noneMessage;
        this.postAll = postAll;
        this.postEditButton = postEditButton;
        this.postLabel = postLabel;
        this.postList = postList;
        this.rootScrollView = rootScrollView;
        this.userFollow = userFollow;
        this.userInfo = userInfo;
    }

    /**
     * Abstract; the subclass decides whether storing a new value triggers a rebind.
     */
    public abstract void setNonData(@Nullable Boolean nonData);

    @Nullable
    public Boolean getNonData() {
        return mNonData;
    }

    /**
     * Abstract like setNonData; the subclass decides what a new post triggers.
     */
    public abstract void setPost(@Nullable PostModel post);

    @Nullable
    public PostModel getPost() {
        return mPost;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
    }

    /**
     * Casts the result to FragmentPostDetailBinding, so the view must be the root of
     * fragment_post_detail.
     */
    public static FragmentPostDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
    }
}
