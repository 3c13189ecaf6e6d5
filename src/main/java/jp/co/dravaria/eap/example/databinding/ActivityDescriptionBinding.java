/*
 * Typed handle for the description layout, exposing its container FrameLayout. The static inflate
 * and bind methods go through the library's inflateInternal and bind, using the default binding
 * component and this layout's ID, and return the concrete subclass the library builds for that
 * layout.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  protected ActivityDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityDescriptionBinding>inflateInternal(inflater, R.layout.activity_description, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller gets a detached view and must add it
    // to a parent itself.
    return ViewDataBinding.<ActivityDescriptionBinding>inflateInternal(inflater, R.layout.activity_description, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDescriptionBinding bind(@NonNull View view) {
    // The cast assumes the view's tree was inflated from activity_description.
    return (ActivityDescriptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_description);
  }
}
