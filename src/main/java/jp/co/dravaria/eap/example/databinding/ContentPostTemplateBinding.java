/*
 * Declares the views and the news variable of the content_post_template layout. Static inflate and
 * bind factories create the binding for that layout. Subclasses supply setNews, and the layout
 * root is the ConstraintLayout held in content.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ContentPostTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CustomFontTextView message;

  /**
   * Written by setNews in the subclass and returned by getNews; null until a model is set.
   */
  @Bindable
  protected NewsModel mNews;

  protected ContentPostTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, CustomFontTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.message = message;
  }

  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ContentPostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentPostTemplateBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.content_post_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to any container.
   */
  @NonNull
  public static ContentPostTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentPostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentPostTemplateBinding>inflateInternal(inflater, jp.co.dravaria.eap.example.R.layout.content_post_template, null, false, component);
  }

  public static ContentPostTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentPostTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (ContentPostTemplateBinding)bind(component, view, jp.co.dravaria.eap.example.R.layout.content_post_template);
  }
}
