/*
 * Typed binding for fragment_brand_setting whose single exposed view is a RecyclerView. The static
 * factories pass the layout id and default component to the data binding runtime, which returns
 * the matching concrete subclass. That subclass supplies the RecyclerView to this constructor.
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

public abstract class FragmentBrandSettingBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null, so callers can configure the list right after inflate or bind.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentBrandSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBrandSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentBrandSettingBinding>inflateInternal(inflater, R.layout.fragment_brand_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBrandSettingBinding>inflateInternal(inflater, R.layout.fragment_brand_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBrandSettingBinding bind(@NonNull View view) {
    // Uses the default component; the cast assumes the view was inflated from
    // fragment_brand_setting.
    return (FragmentBrandSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_brand_setting);
  }
}
