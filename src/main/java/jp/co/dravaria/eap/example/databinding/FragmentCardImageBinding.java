/*
 * Holds the single ImageView of the fragment_card_image layout. Static factories produce the
 * binding by inflating that layout, with or without a parent, or by attaching to an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_card_image.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentCardImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noCardImage;

  /**
   * The subclass supplies the view found by its id and a local field count of 0, since nothing is
   * observed.
   */
  protected FragmentCardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noCardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCardImage = noCardImage;
  }

  @NonNull
  public static FragmentCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardImageBinding>inflateInternal(inflater, R.layout.fragment_card_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardImageBinding>inflateInternal(inflater, R.layout.fragment_card_image, null, false, component);
  }

  @NonNull
  public static FragmentCardImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_card_image layout, whose binding is
    // this type.
    return (FragmentCardImageBinding)bind(component, view, R.layout.fragment_card_image);
  }
}
