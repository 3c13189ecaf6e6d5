/*
 * Declares the typed view handle for the fragment_walk_through_select layout. It exposes the
 * layout's buttons, text views, edit field and container, plus indicatorLayout, the binding of the
 * included walkthrough header. Every field is final and is assigned once in the constructor from
 * views that the subclass has already located, and the class declares no bindable model. Instances
 * come from the inflate overloads, which create the hierarchy, or from bind, which wraps an
 * existing one. The overloads without a component pass DataBindingUtil's default component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class FragmentWalkThroughSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button checkButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomFontTextView description;

  @NonNull
  public final EditText editText;

  /**
   * This is a binding rather than a view. Its root lies inside container, and the subclass drives
   * the page number and title through its setters.
   */
  @NonNull
  public final CellWalkthroughHeaderBinding indicatorLayout;

  @NonNull
  public final Button newAccountButton;

  @NonNull
  public final CustomFontTextView newAccountDescription;

  @NonNull
  public final CustomFontTextView newAccountHint;

  @NonNull
  public final CustomFontTextView newAccountTitle;

  @NonNull
  public final Button startButton;

  protected FragmentWalkThroughSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkButton, ConstraintLayout container,
      CustomFontTextView description, EditText editText,
      CellWalkthroughHeaderBinding indicatorLayout, Button newAccountButton,
      CustomFontTextView newAccountDescription, CustomFontTextView newAccountHint,
      CustomFontTextView newAccountTitle, Button startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.container = container;
    this.description = description;
    this.editText = editText;
    this.indicatorLayout = indicatorLayout;
    this.newAccountButton = newAccountButton;
    this.newAccountDescription = newAccountDescription;
    this.newAccountHint = newAccountHint;
    this.newAccountTitle = newAccountTitle;
    this.startButton = startButton;
  }

  @NonNull
  public static FragmentWalkThroughSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated hierarchy to root and only taking layout
    // parameters from it.
    return ViewDataBinding.<FragmentWalkThroughSelectBinding>inflateInternal(inflater, R.layout.fragment_walk_through_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkThroughSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentWalkThroughSelectBinding>inflateInternal(inflater, R.layout.fragment_walk_through_select, null, false, component);
  }

  @NonNull
  public static FragmentWalkThroughSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, so the view must be a
    // fragment_walk_through_select hierarchy.
    return (FragmentWalkThroughSelectBinding)bind(component, view, R.layout.fragment_walk_through_select);
  }
}
