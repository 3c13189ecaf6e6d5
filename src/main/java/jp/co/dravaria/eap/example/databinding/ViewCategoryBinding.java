/*
 * Declares the view_category binding: typed references to the layoutCategory container and the
 * textView4 text view, plus two bindable values, a nullable Boolean status and a String title. The
 * setters are abstract so that a subclass can record which value changed and schedule a rebind.
 * The getters only return the last stored value. The inflate overloads that take no component pass
 * DataBindingUtil's default component on, and every path inflates or binds R.layout.view_category
 * through ViewDataBinding.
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

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class ViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final CustomFontTextView textView4;

  /**
   * This value is null until setStatus is called, and getStatus returns it unchanged, so callers
   * must handle null.
   */
  @Bindable
  protected Boolean mStatus;

  @Bindable
  protected String mTitle;

  protected ViewCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutCategory, CustomFontTextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategory = layoutCategory;
    this.textView4 = textView4;
  }

  /**
   * ViewCategoryBindingImpl implements this by storing mStatus, setting its dirty bit and
   * requesting a rebind, and getStatus reads only that field.
   */
  public abstract void setStatus(@Nullable Boolean status);

  @Nullable
  public Boolean getStatus() {
    return mStatus;
  }

  /**
   * ViewCategoryBindingImpl stores mTitle, sets dirty bit 0x1 and requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryBinding>inflateInternal(inflater, R.layout.view_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ViewCategoryBinding>inflateInternal(inflater, R.layout.view_category, null, false, component);
  }

  public static ViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the view is bound as view_category; the result is cast to
    // this type.
    return (ViewCategoryBinding)bind(component, view, R.layout.view_category);
  }
}
