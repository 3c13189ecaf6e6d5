/*
 * Declares the typed view holder for the filter cell layout, exposing its label container and
 * reset text view as final fields set once by the constructor. Every static inflate and bind
 * method ends in inflateInternal or the base bind with the cell_item_filter layout id. The
 * non-deprecated overloads just pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * CellItemFilterBindingImpl supplies the actual views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

public abstract class CellItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final TextView reset;

  /**
   * The view arguments must already be resolved from the inflated layout, because the fields are
   * final and never reassigned; the local field count goes straight to ViewDataBinding.
   */
  protected CellItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout labelLayout, TextView reset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = labelLayout;
    this.reset = reset;
  }

  @NonNull
  public static CellItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CellItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellItemFilterBinding>inflateInternal(inflater, R.layout.cell_item_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CellItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<CellItemFilterBinding>inflateInternal(inflater, R.layout.cell_item_filter, null, false, bindingComponent);
  }

  @NonNull
  public static CellItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CellItemFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding class to create for the view; the cast
    // relies on that being this layout's binding.
    return (CellItemFilterBinding)bind(bindingComponent, view, R.layout.cell_item_filter);
  }
}
