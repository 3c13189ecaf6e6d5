/*
 * Gives typed access to the views of the fragment_link_detail layout and to the nested bindings of
 * the layouts it includes, and holds the BrandViewModel those views show. A concrete subclass
 * fills every field through the protected constructor and implements setBrand. Callers get an
 * instance only through the static inflate and bind factories. Each factory routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_link_detail. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.pager.EternalViewPagerGroup;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from; to reach a different tree, create a new binding.
 */
public abstract class FragmentLinkDetailBinding extends ViewDataBinding {
  @NonNull
  public final EternalViewPagerGroup banner;

  @NonNull
  public final LinearLayout brandContent;

  @NonNull
  public final LinearLayout catalog;

  @NonNull
  public final RecyclerView catalogRecyclerView;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View contentBorder;

  @NonNull
  public final CustomFontTextView contentTitle;

  @NonNull
  public final ImageView coverImageForBottom;

  @NonNull
  public final LinearLayout favorCategory;

  @NonNull
  public final FrameLayout favorite;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The fields typed as bindings (layoutLink, layoutSocialLink, move, wallpaper) are child
   * bindings for included layouts rather than views; reach their views through their own fields.
   */
  @NonNull
  public final LayoutLinkBinding layoutLink;

  @NonNull
  public final LayoutSocialLinkBinding layoutSocialLink;

  @NonNull
  public final FrameLayout link;

  @NonNull
  public final CustomFontTextView listNoneMessage;

  @NonNull
  public final LinearLayout logoAndTitle;

  @NonNull
  public final LayoutBrandMoveBinding move;

  @NonNull
  public final LinearLayout nearShop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontTextView searchBtnText;

  @NonNull
  public final LinearLayout searchBtnView;

  @NonNull
  public final FrameLayout social;

  @NonNull
  public final LinearLayout storeNoneRecyclerView;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final View titleBorder;

  @NonNull
  public final LayoutBrandWallpaperBinding wallpaper;

  /**
   * Backing field for the bindable brand property; getBrand reads it directly and only the
   * subclass's setBrand writes it, so it is null until setBrand is called.
   */
  @Bindable
  protected BrandViewModel mBrand;

  /**
   * The view arguments must arrive in this exact order, because the subclass passes them
   * positionally from its bindings array; _localFieldCount is how many observed fields the
   * subclass tracks for change callbacks.
   */
  protected FragmentLinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EternalViewPagerGroup banner, LinearLayout brandContent, LinearLayout catalog,
      RecyclerView catalogRecyclerView, FrameLayout category, LinearLayout container,
      View contentBorder, CustomFontTextView contentTitle, ImageView coverImageForBottom,
      LinearLayout favorCategory, FrameLayout favorite, ImageButton favoriteButton,
      ImageView imageView, LayoutLinkBinding layoutLink, LayoutSocialLinkBinding layoutSocialLink,
      FrameLayout link, CustomFontTextView listNoneMessage, LinearLayout logoAndTitle,
      LayoutBrandMoveBinding move, LinearLayout nearShop, NestedScrollView scrollView,
      CustomFontTextView searchBtnText, LinearLayout searchBtnView, FrameLayout social,
      LinearLayout storeNoneRecyclerView, RecyclerView storeRecyclerView, View titleBorder,
      LayoutBrandWallpaperBinding wallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.brandContent = brandContent;
    this.catalog = catalog;
    this.catalogRecyclerView = catalogRecyclerView;
    this.category = category;
    this.container = container;
    this.contentBorder = contentBorder;
    this.contentTitle = contentTitle;
    this.coverImageForBottom = coverImageForBottom;
    this.favorCategory = favorCategory;
    this.favorite = favorite;
    this.favoriteButton = favoriteButton;
    this.imageView = imageView;
    this.layoutLink = layoutLink;
    this.layoutSocialLink = layoutSocialLink;
    this.link = link;
    this.listNoneMessage = listNoneMessage;
    this.logoAndTitle = logoAndTitle;
    this.move = move;
    this.nearShop = nearShop;
    this.scrollView = scrollView;
    this.searchBtnText = searchBtnText;
    this.searchBtnView = searchBtnView;
    this.social = social;
    this.storeNoneRecyclerView = storeNoneRecyclerView;
    this.storeRecyclerView = storeRecyclerView;
    this.titleBorder = titleBorder;
    this.wallpaper = wallpaper;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setBrand(@Nullable BrandViewModel brand);

  @Nullable
  public BrandViewModel getBrand() {
    return mBrand;
  }

  @NonNull
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so a parent's layout params are not applied
    // to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here match the single-argument inflate, so both return a
    // detached view tree.
    return ViewDataBinding.<FragmentLinkDetailBinding>inflateInternal(inflater, R.layout.fragment_link_detail, null, false, component);
  }

  @NonNull
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding still refers to
    // the inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkDetailBinding>inflateInternal(inflater, R.layout.fragment_link_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_link_detail layout, since the superclass
    // bind looks up the binding class by that layout id before the cast.
    return (FragmentLinkDetailBinding)bind(component, view, R.layout.fragment_link_detail);
  }
}
