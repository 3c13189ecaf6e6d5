/*
 * Abstract binding for the fragment_regist_email layout that exposes its button, text field and
 * scroll view as final public fields, each set once in the constructor. Instances come from the
 * static inflate or bind methods, which pass the layout id and the default binding component to
 * ViewDataBinding.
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

public abstract class FragmentRegistEmailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button checkButton;

  @NonNull
  public final android.widget.EditText editText;

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * The subclass supplies these views from slots 3, 2 and 1 of its bindings array, in that order.
   */
  protected FragmentRegistEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button checkButton,
      android.widget.EditText editText,
      android.widget.ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.editText = editText;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentRegistEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegistEmailBinding>inflateInternal(inflater, R.layout.fragment_regist_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentRegistEmailBinding>inflateInternal(inflater, R.layout.fragment_regist_email, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRegistEmailBinding bind(@NonNull View view) {
    return (FragmentRegistEmailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_regist_email);
  }
}
