/*
 * Declares the typed view holder for common_input_image: two ImageViews, delete and image, and a
 * bindable PostModel slot. The inflate overloads create the layout with its binding, and bind
 * wraps a view that is already inflated. The overloads without a component delegate with
 * DataBindingUtil's default one. Storing the model is left abstract for
 * CommonInputImageBindingImpl.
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
import jp.co.dravaria.eap.example.contents.model.PostModel;

public abstract class CommonInputImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * Read back through getArticle; the subclass's setArticle only stores into it.
   */
  @Bindable
  protected PostModel mArticle;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected CommonInputImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
  }

  /**
   * Accepts null; a later getArticle returns whatever was stored last.
   */
  public abstract void setArticle(@Nullable PostModel article);

  @Nullable
  public PostModel getArticle() {
    return mArticle;
  }

  @NonNull
  public static CommonInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonInputImageBinding>inflateInternal(inflater, R.layout.common_input_image, root, attachToRoot, component);
  }

  @NonNull
  public static CommonInputImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is unattached.
    return ViewDataBinding.<CommonInputImageBinding>inflateInternal(inflater, R.layout.common_input_image, null, false, component);
  }

  public static CommonInputImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonInputImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to build this type for the common_input_image layout id.
    return (CommonInputImageBinding)bind(component, view, R.layout.common_input_image);
  }
}
