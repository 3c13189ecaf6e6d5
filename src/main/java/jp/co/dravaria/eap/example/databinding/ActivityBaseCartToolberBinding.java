/*
 * Gives typed access to the views of the activity_base_cart_toolber layout and holds one bindable
 * variable, a CartBadgeCache. The view fields are the toolbar, the cart icon, two badge TextViews
 * for the on and off states, and a FrameLayout container. All of them are final and set once by
 * the constructor. setCartBadge is abstract, so a subclass stores the badge and updates the badge
 * views, and getCartBadge reads the stored value back. Instances come from the inflate overloads
 * or from bind on an existing root. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.CartBadgeCache;

public abstract class ActivityBaseCartToolberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView catalogItemCartIcon;

  @NonNull
  public final TextView catalogItemCartIconBadgeOff;

  @NonNull
  public final TextView catalogItemCartIconBadgeOn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setCartBadge writes this field, and that method also marks it dirty and
   * schedules the view update. Assigning the field directly would leave the badge views showing
   * the old state.
   */
  @Bindable
  protected CartBadgeCache mCartBadge;

  /**
   * The views arrive in the order icon, off badge, on badge, container, toolbar. The two TextView
   * parameters are easy to swap, and swapping them would reverse which badge shows.
   */
  protected ActivityBaseCartToolberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView catalogItemCartIcon, TextView catalogItemCartIconBadgeOff,
      TextView catalogItemCartIconBadgeOn, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogItemCartIcon = catalogItemCartIcon;
    this.catalogItemCartIconBadgeOff = catalogItemCartIconBadgeOff;
    this.catalogItemCartIconBadgeOn = catalogItemCartIconBadgeOn;
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the value in mCartBadge, sets a dirty bit and requests a rebind. Null is
   * accepted and leads to the off badge being shown.
   */
  public abstract void setCartBadge(@Nullable CartBadgeCache cartBadge);

  @Nullable
  public CartBadgeCache getCartBadge() {
    // Returns the last value given to setCartBadge, or null if it was never called.
    return mCartBadge;
  }

  @NonNull
  public static ActivityBaseCartToolberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters, and the inflated view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseCartToolberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_base_cart_toolber by resource id, and the type argument fixes the returned
    // binding type.
    return ViewDataBinding.<ActivityBaseCartToolberBinding>inflateInternal(inflater, R.layout.activity_base_cart_toolber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseCartToolberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityBaseCartToolberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view detached, with no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityBaseCartToolberBinding>inflateInternal(inflater, R.layout.activity_base_cart_toolber, null, false, component);
  }

  public static ActivityBaseCartToolberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBaseCartToolberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of an activity_base_cart_toolber layout, since this id selects
    // the binding class to build.
    return (ActivityBaseCartToolberBinding)bind(component, view, R.layout.activity_base_cart_toolber);
  }
}
