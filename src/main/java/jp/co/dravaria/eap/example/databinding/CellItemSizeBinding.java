/*
 * Wraps the cell_item_size layout. It holds the layout's image view, its two text views and the
 * ItemDimensionsModel shown there. Static factories either inflate the layout or attach to a view
 * that already exists. Each overload without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component. Subclasses supply setModel, and getModel only
 * reads mModel back.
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
import jp.co.dravaria.eap.example.contents.model.ItemDimensionsModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView modelLine;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView title;

  /**
   * Stays null until a subclass's setModel stores a model. getModel hands back this field
   * unchanged.
   */
  @Bindable
  protected ItemDimensionsModel mModel;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes straight to the
   * base class.
   */
  protected CellItemSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView modelLine, CustomFontTextView name, CustomFontTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modelLine = modelLine;
    this.name = name;
    this.title = title;
  }

  public abstract void setModel(@Nullable ItemDimensionsModel model);

  @Nullable
  public ItemDimensionsModel getModel() {
    return mModel;
  }

  @NonNull
  public static CellItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, a non-null root
    // only supplies layout parameters to the inflated tree.
    return ViewDataBinding.<CellItemSizeBinding>inflateInternal(inflater, R.layout.cell_item_size, root, attachToRoot, component);
  }

  @NonNull
  public static CellItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree without parent layout parameters. The caller
    // must add it to a parent itself.
    return ViewDataBinding.<CellItemSizeBinding>inflateInternal(inflater, R.layout.cell_item_size, null, false, component);
  }

  @NonNull
  public static CellItemSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellItemSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is asked to treat the view as a cell_item_size root, and its result is cast to
    // this type.
    return (CellItemSizeBinding)bind(component, view, R.layout.cell_item_size);
  }
}
