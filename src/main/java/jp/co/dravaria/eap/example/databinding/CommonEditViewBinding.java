/*
 * Declares the typed view holder for the common_edit_view layout: an EditText, a
 * CustomFontTextView label and a plain line view, plus a bindable Integer maximum length. The
 * inflate overloads create the layout and its binding together, while bind wraps a view that is
 * already inflated. The overloads without a component delegate with DataBindingUtil's default one.
 * Applying a new length is left abstract for CommonEditViewBindingImpl.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CommonEditViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final View line;

  /**
   * Nullable boxed Integer: null means no length has been set, which the subclass binds as 0.
   */
  @Bindable
  protected Integer mMaxLength;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected CommonEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, CustomFontTextView label, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.label = label;
    this.line = line;
  }

  /**
   * The subclass writes the value into mMaxLength and schedules a rebind; the EditText changes
   * only when that rebind runs.
   */
  public abstract void setMaxLength(@Nullable Integer maxLength);

  @Nullable
  public Integer getMaxLength() {
    return mMaxLength;
  }

  @NonNull
  public static CommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only provides layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEditViewBinding>inflateInternal(inflater, R.layout.common_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<CommonEditViewBinding>inflateInternal(inflater, R.layout.common_edit_view, null, false, component);
  }

  public static CommonEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from common_edit_view, so that bind builds
    // this binding type.
    return (CommonEditViewBinding)bind(component, view, R.layout.common_edit_view);
  }
}
