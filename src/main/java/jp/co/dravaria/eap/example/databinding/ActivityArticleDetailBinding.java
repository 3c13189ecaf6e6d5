/*
 * Gives typed entry points for the activity_article_detail layout. Both inflate overloads and bind
 * go through ViewDataBinding with the default binding component. The class exposes no view fields,
 * only the root.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityArticleDetailBinding>inflateInternal(inflater, R.layout.activity_article_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArticleDetailBinding bind(@NonNull View view) {
    // The cast expects a view inflated from activity_article_detail.
    return (ActivityArticleDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_article_detail);
  }
}
