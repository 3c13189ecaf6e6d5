/*
 * Typed holder for the image filter cell layout. It exposes nine views: a selected image and its
 * base, a label with its flexbox container, a brand text with its flexbox container, and three
 * line views. All nine are final and set once by the constructor, and the layout has no variables.
 * The static factories resolve cell_item_image_filter. They pass either the given component or
 * DataBindingUtil's default component on to inflateInternal or the base bind.
 * CellItemImageFilterBindingImpl supplies the views from its slot array.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import jp.co.dravaria.eap.example.R;

public abstract class CellItemImageFilterBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView brand;

  @NonNull
  public final FlexboxLayout brandLayout;

  @NonNull
  public final View brandLine;

  @NonNull
  public final TextView label;

  @NonNull
  public final FlexboxLayout labelLayout;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final RelativeLayout selectImageBase;

  /**
   * The parameters come in the same order as the fields. The concrete binding passes one slot from
   * its id-mapped array for each parameter in this order, so adding or reordering a view means
   * changing both the parameter list and that argument list.
   */
  protected CellItemImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TextView brand, FlexboxLayout brandLayout, View brandLine, TextView label,
      FlexboxLayout labelLayout, View line, ImageView selectImage, RelativeLayout selectImageBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.brand = brand;
    this.brandLayout = brandLayout;
    this.brandLine = brandLine;
    this.label = label;
    this.labelLayout = labelLayout;
    this.line = line;
    this.selectImage = selectImage;
    this.selectImageBase = selectImageBase;
  }

  @NonNull
  public static CellItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the view itself.
    return ViewDataBinding.<CellItemImageFilterBinding>inflateInternal(inflater, R.layout.cell_item_image_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellItemImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<CellItemImageFilterBinding>inflateInternal(inflater, R.layout.cell_item_image_filter, null, false, bindingComponent);
  }

  @NonNull
  public static CellItemImageFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view; the view must come from cell_item_image_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id picks the binding class, and the cast relies on that binding being this one.
    return (CellItemImageFilterBinding)bind(bindingComponent, view, R.layout.cell_item_image_filter);
  }
}
