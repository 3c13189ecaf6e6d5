/*
 * Exposes the views of the fragment_store_detail layout as final fields and carries one bindable
 * variable, a StoreDetailViewModel, whose values the concrete subclass writes into those views.
 * Callers get an instance from inflate, which creates the layout, or from bind, which attaches to
 * an existing view. Variants without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. The model is then
 * passed through setStoreDetail; until that happens getStoreDetail returns null, and the subclass
 * hides the sections that depend on nullable model fields.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.store.ui.detail.StoreDetailViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

@SuppressWarnings("unused")
public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView businessHouesText;

  /**
   * buttonSnsFacebook, buttonSnsTwitter, linkList, linkTitle, tutorialPagerIndicator,
   * tutorialViewPager and viewPager are located by id only; the subclass writes no values to them,
   * so callers must configure them directly.
   */
  @NonNull
  public final ImageView buttonSnsFacebook;

  @NonNull
  public final ImageView buttonSnsTwitter;

  @NonNull
  public final CustomFontTextView fax;

  @NonNull
  public final Button followButton;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final CustomFontTextView linkTitle;

  @NonNull
  public final CustomFontTextView phone;

  @NonNull
  public final CustomFontTextView postSubTitle;

  @NonNull
  public final CustomFontTextView postTitle;

  @NonNull
  public final CustomFontTextView redingTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * shopMapButton, shopPhoneButton and webUrl receive their data as view tags (map Uri, phone
   * string, web URL string), not as text.
   */
  @NonNull
  public final ImageView shopMapButton;

  @NonNull
  public final ImageView shopPhoneButton;

  @NonNull
  public final CustomFontTextView storeRegularHolidayText;

  @NonNull
  public final LinearLayout tutorialPagerIndicator;

  @NonNull
  public final LinearLayout tutorialViewPager;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomFontTextView webUrl;

  /**
   * Last model given to setStoreDetail. It is read once per binding pass and its own fields are
   * not observed, so changes inside the model show only after another set or a rebind.
   */
  @Bindable
  protected StoreDetailViewModel mStoreDetail;

  /**
   * Views arrive already cast by the subclass, in this parameter order, and each is kept in its
   * matching final field.
   */
  protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView businessHouesText, ImageView buttonSnsFacebook,
      ImageView buttonSnsTwitter, CustomFontTextView fax, Button followButton,
      RecyclerView linkList, CustomFontTextView linkTitle, CustomFontTextView phone,
      CustomFontTextView postSubTitle, CustomFontTextView postTitle, CustomFontTextView redingTitle,
      NestedScrollView scrollView, ImageView shopMapButton, ImageView shopPhoneButton,
      CustomFontTextView storeRegularHolidayText, LinearLayout tutorialPagerIndicator,
      LinearLayout tutorialViewPager, ViewPager viewPager, CustomFontTextView webUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessHouesText = businessHouesText;
    this.buttonSnsFacebook = buttonSnsFacebook;
    this.buttonSnsTwitter = buttonSnsTwitter;
    this.fax = fax;
    this.followButton = followButton;
    this.linkList = linkList;
    this.linkTitle = linkTitle;
    this.phone = phone;
    this.postSubTitle = postSubTitle;
    this.postTitle = postTitle;
    this.redingTitle = redingTitle;
    this.scrollView = scrollView;
    this.shopMapButton = shopMapButton;
    this.shopPhoneButton = shopPhoneButton;
    this.storeRegularHolidayText = storeRegularHolidayText;
    this.tutorialPagerIndicator = tutorialPagerIndicator;
    this.tutorialViewPager = tutorialViewPager;
    this.viewPager = viewPager;
    this.webUrl = webUrl;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is allowed.
   */
  public abstract void setStoreDetail(@Nullable StoreDetailViewModel storeDetail);

  @Nullable
  public StoreDetailViewModel getStoreDetail() {
    return mStoreDetail;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_store_detail.
   */
  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }
}
