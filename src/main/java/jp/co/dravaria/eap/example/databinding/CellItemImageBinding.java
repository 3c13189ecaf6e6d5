/*
 * Typed holder for the image cell layout, holding a background view, the main ImageView and a
 * bindable ItemImageModel. The subclass's setImage stores the model in mImage, and getImage reads
 * it back. The inflate and bind factories resolve cell_item_image. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or the base bind.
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
import jp.co.dravaria.eap.example.contents.model.ItemImageModel;

public abstract class CellItemImageBinding extends ViewDataBinding {
  @Bindable
  protected ItemImageModel mImage;

  @NonNull
  public final View imageBackground;

  @NonNull
  public final ImageView mainImage;

  protected CellItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageBackground, ImageView mainImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackground = imageBackground;
    this.mainImage = mainImage;
  }

  /**
   * Each concrete binding decides whether storing the model also marks it dirty or schedules a
   * rebind.
   */
  public abstract void setImage(@Nullable ItemImageModel image);

  @Nullable
  public ItemImageModel getImage() {
    // Returns whatever setImage last stored, or null before any call.
    return mImage;
  }

  @NonNull
  public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id picks the cell_item_image binding; attachToRoot decides whether the inflated
    // view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<CellItemImageBinding>inflateInternal(inflater, R.layout.cell_item_image, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CellItemImageBinding>inflateInternal(inflater, R.layout.cell_item_image, null, false, bindingComponent);
  }

  @NonNull
  public static CellItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static CellItemImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from cell_item_image.
    return (CellItemImageBinding)bind(bindingComponent, view, R.layout.cell_item_image);
  }
}
