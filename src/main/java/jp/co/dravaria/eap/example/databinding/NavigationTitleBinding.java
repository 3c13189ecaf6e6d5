/*
 * Abstract binding for the navigation_title layout that exposes its title TextView as a final
 * field. The static inflate overloads create the views from R.layout.navigation_title and return
 * the concrete binding. bind wraps a view that was already inflated from that layout. It declares
 * no variables, so callers read or set title directly.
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

public abstract class NavigationTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  protected NavigationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static NavigationTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NavigationTitleBinding>inflateInternal(inflater, R.layout.navigation_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<NavigationTitleBinding>inflateInternal(inflater, R.layout.navigation_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static NavigationTitleBinding bind(@NonNull View view) {
    return (NavigationTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.navigation_title);
  }
}
