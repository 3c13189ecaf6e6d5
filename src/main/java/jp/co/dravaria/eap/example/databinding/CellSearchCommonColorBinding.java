/*
 * Defines the abstract data binding for the cell_search_common_color layout. It holds the three
 * views a color cell needs and the bindable ConditionsColorModel, and the concrete subclass
 * decides how setModel reaches those views. The static inflate overloads build a new view tree
 * from the fixed layout id through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that already exists, and each short form passes DataBindingUtil's default component to its
 * longer form.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.ConditionsColorModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchCommonColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView color;

  @NonNull
  public final CustomFontTextView text;

  @Bindable
  protected ConditionsColorModel mModel;

  /**
   * Receives view references the subclass has already resolved from the inflated layout;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected CellSearchCommonColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ImageView color, CustomFontTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.color = color;
    this.text = text;
  }

  public abstract void setModel(@Nullable ConditionsColorModel model);

  @Nullable
  public ConditionsColorModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellSearchCommonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSearchCommonColorBinding>inflateInternal(inflater, R.layout.cell_search_common_color, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchCommonColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchCommonColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree gets no parent layout
    // parameters until the caller places it.
    return ViewDataBinding.<CellSearchCommonColorBinding>inflateInternal(inflater, R.layout.cell_search_common_color, null, false, component);
  }

  public static CellSearchCommonColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchCommonColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated cell_search_common_color layout; the binding
    // found or created for it is cast to this type.
    return (CellSearchCommonColorBinding)bind(component, view, R.layout.cell_search_common_color);
  }
}
