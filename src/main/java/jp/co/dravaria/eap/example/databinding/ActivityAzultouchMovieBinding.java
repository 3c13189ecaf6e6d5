/*
 * Declares the typed binding for the activity_azultouch_movie layout; it exposes no child views,
 * so callers only reach the root through the base class. The static inflate overloads inflate that
 * layout with the default binding component, and bind wraps a tree already inflated from it.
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

public abstract class ActivityAzultouchMovieBinding extends ViewDataBinding {
  /**
   * No view parameters, since the layout has no children with ids.
   */
  protected ActivityAzultouchMovieBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAzultouchMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the tree without parent layout params and makes attachToRoot have no
    // effect.
    return ViewDataBinding.<ActivityAzultouchMovieBinding>inflateInternal(inflater, R.layout.activity_azultouch_movie, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAzultouchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAzultouchMovieBinding>inflateInternal(inflater, R.layout.activity_azultouch_movie, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAzultouchMovieBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_azultouch_movie.
    return (ActivityAzultouchMovieBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_azultouch_movie);
  }
}
