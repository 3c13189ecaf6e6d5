/*
 * Declares the typed view handle for the fragment_walkthrough_notification layout. It exposes an
 * accept button, a bottom layout, the container, two text views and an image, plus
 * indicatorLayout, the binding of the included walkthrough header. All fields are final and are
 * set once from views that the subclass has located; no bindable model is declared. The inflate
 * overloads create the hierarchy and bind wraps an existing one. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentWalkthroughNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final CustomFontTextView hint;

  /**
   * This is a binding, not a view. The subclass sets its page number and title, and its root is
   * placed inside container.
   */
  @NonNull
  public final CellWalkthroughHeaderBinding indicatorLayout;

  @NonNull
  public final ImageView mainImage;

  protected FragmentWalkthroughNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptButton, LinearLayout bottomLayout,
      ConstraintLayout container, CustomFontTextView description, CustomFontTextView hint,
      CellWalkthroughHeaderBinding indicatorLayout, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.description = description;
    this.hint = hint;
    this.indicatorLayout = indicatorLayout;
    this.mainImage = mainImage;
  }

  @NonNull
  public static FragmentWalkthroughNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentWalkthroughNotificationBinding>inflateInternal(inflater, R.layout.fragment_walkthrough_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkthroughNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentWalkthroughNotificationBinding>inflateInternal(inflater, R.layout.fragment_walkthrough_notification, null, false, component);
  }

  @NonNull
  public static FragmentWalkthroughNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkthroughNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the view must have been inflated from
    // fragment_walkthrough_notification.
    return (FragmentWalkthroughNotificationBinding)bind(component, view, R.layout.fragment_walkthrough_notification);
  }
}
