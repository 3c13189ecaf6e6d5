/*
 * Defines the abstract data binding for the cell_search_common_order layout. It holds an image
 * view exposed as checkbox, a custom-font text view and the bindable ConditionsOrderModel. The
 * inflate overloads create the view tree from the fixed layout id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. The short forms
 * pass DataBindingUtil's default component to the long ones, and the subclass's setModel decides
 * how a new model reaches the views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ConditionsOrderModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchCommonOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CustomFontTextView text;

  @Bindable
  protected ConditionsOrderModel mModel;

  protected CellSearchCommonOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.text = text;
  }

  public abstract void setModel(@Nullable ConditionsOrderModel model);

  @Nullable
  public ConditionsOrderModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellSearchCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchCommonOrderBinding>inflateInternal(inflater, R.layout.cell_search_common_order, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchCommonOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<CellSearchCommonOrderBinding>inflateInternal(inflater, R.layout.cell_search_common_order, null, false, component);
  }

  public static CellSearchCommonOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchCommonOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated cell_search_common_order layout; the binding is cast
    // to this type.
    return (CellSearchCommonOrderBinding)bind(component, view, R.layout.cell_search_common_order);
  }
}
