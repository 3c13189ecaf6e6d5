/*
 * Declares the binding for the cell_content_atricle_gried_item layout. It holds the like ImageView
 * and the bindable PostModel article, and leaves setArticle to a subclass that pushes the article
 * into the views. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class CellContentAtricleGriedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView like;

  @Bindable
  protected PostModel mArticle;

  protected CellContentAtricleGriedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.like = like;
  }

  public abstract void setArticle(@Nullable PostModel Article);

  @Nullable
  public PostModel getArticle() {
    return mArticle;
  }

  @NonNull
  public static CellContentAtricleGriedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component rather than an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentAtricleGriedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellContentAtricleGriedItemBinding>inflateInternal(inflater, R.layout.cell_content_atricle_gried_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellContentAtricleGriedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellContentAtricleGriedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CellContentAtricleGriedItemBinding>inflateInternal(inflater, R.layout.cell_content_atricle_gried_item, null, false, component);
  }

  public static CellContentAtricleGriedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellContentAtricleGriedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // cell_content_atricle_gried_item.
    return (CellContentAtricleGriedItemBinding)bind(component, view, R.layout.cell_content_atricle_gried_item);
  }
}
