/*
 * Abstract binding for the snackbar_registration_userinfo layout that exposes its root
 * LinearLayout as rootLayout. The inflate overloads build the views from
 * R.layout.snackbar_registration_userinfo and return the concrete binding. bind wraps a view
 * already inflated from that layout. There are no variables, so callers work with rootLayout
 * directly.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class SnackbarRegistrationUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected SnackbarRegistrationUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SnackbarRegistrationUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SnackbarRegistrationUserinfoBinding>inflateInternal(inflater, R.layout.snackbar_registration_userinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnackbarRegistrationUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SnackbarRegistrationUserinfoBinding>inflateInternal(inflater, R.layout.snackbar_registration_userinfo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SnackbarRegistrationUserinfoBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; it wraps view, which must already be the root of the
    // snackbar_registration_userinfo layout.
    return (SnackbarRegistrationUserinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.snackbar_registration_userinfo);
  }
}
