/*
 * Typed handle for the post-input layout, exposing a container FrameLayout and a toolbar as public
 * final fields. inflate builds the tree from activity_post_input and bind wraps one already built.
 * Both use the default binding component, and the library supplies the concrete subclass that
 * passes the views in.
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

public abstract class ActivityPostInputBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The views are stored as given; this class itself never checks them for null.
   */
  protected ActivityPostInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPostInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPostInputBinding>inflateInternal(inflater, R.layout.activity_post_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPostInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false, so the caller must
    // attach the returned root.
    return ViewDataBinding.<ActivityPostInputBinding>inflateInternal(inflater, R.layout.activity_post_input, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPostInputBinding bind(@NonNull View view) {
    return (ActivityPostInputBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_post_input);
  }
}
