/*
 * Exposes the views of the fragment_select_image_list layout as typed fields and holds the
 * nullable Boolean permission variable. It also offers static factories that inflate the layout or
 * attach to an existing view. The setter is abstract, so the subclass updates the views when
 * permission changes, while getPermission reads the protected field that the subclass writes.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on, and each path ends
 * in a library call keyed by the layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.dravaria.eap.example.R;

public abstract class FragmentSelectImageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The type is boxed, so the value can be null before one is set. The subclass treats null the
   * same as false.
   */
  @Bindable
  protected Boolean mPermission;

  /**
   * The subclass always shows or hides textView8 and textView9 together.
   */
  protected FragmentSelectImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button settingBtn, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.settingBtn = settingBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on a
   * later frame, not at once.
   */
  public abstract void setPermission(@Nullable Boolean permission);

  @Nullable
  public Boolean getPermission() {
    // Returns null until setPermission has been called with a value.
    return mPermission;
  }

  @NonNull
  public static FragmentSelectImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; with attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_image_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentSelectImageListBinding>inflateInternal(inflater, R.layout.fragment_select_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_select_image_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSelectImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSelectImageListBinding>inflateInternal(inflater, R.layout.fragment_select_image_list, null, false, component);
  }

  public static FragmentSelectImageListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSelectImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a plain ViewDataBinding for the layout id, so the cast narrows
    // it.
    return (FragmentSelectImageListBinding)bind(component, view, R.layout.fragment_select_image_list);
  }
}
