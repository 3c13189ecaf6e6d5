/*
 * Typed binding for fragment_card that holds two layout views as final fields: the card area
 * FrameLayout and the registration snackbar LinearLayout. Instances come from the static inflate
 * and bind methods, which let the data binding runtime build the concrete subclass for this layout
 * id. That subclass finds both views and passes them into the constructor.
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

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cardArea;

  @NonNull
  public final android.widget.LinearLayout snackbarRegistration;

  /**
   * Only stores the views; the subclass decides which mapped slots they come from.
   */
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout cardArea,
      android.widget.LinearLayout snackbarRegistration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardArea = cardArea;
    this.snackbarRegistration = snackbarRegistration;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the views are added to root at once.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCardBinding bind(@NonNull View view) {
    return (FragmentCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card);
  }
}
