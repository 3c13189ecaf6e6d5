/*
 * Gives typed access to the login button, the name text view and the root ConstraintLayout of the
 * fragment_login layout, which declares no variables. A concrete subclass sets these fields
 * through the protected constructor. The static inflate and bind factories route to
 * ViewDataBinding with R.layout.fragment_login. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The fields are set in this order from the subclass's bindings array: the button, the text
   * view, then the root layout.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CustomFontTextView name, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.name = name;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Goes through inflateInternal so the returned object is the binding for fragment_login, not a
    // bare view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; the binding refers to the
    // inflated layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout, because bind resolves the
    // binding class from that layout id before the cast.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
