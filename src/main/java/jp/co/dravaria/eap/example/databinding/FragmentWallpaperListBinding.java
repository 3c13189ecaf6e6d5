/*
 * Abstract binding for fragment_wallpaper_list that exposes a single RecyclerView as a final field
 * set by the constructor. Callers obtain it through the static factories, which use the default
 * DataBindingComponent. The one-argument inflate creates the tree with no parent and no attach,
 * and bind casts the binding belonging to an already inflated view.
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

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  /**
   * Non-null after construction; filled from the slot the subclass maps to R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout parameters even when attachToRoot is false and the tree stays detached.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, R.layout.fragment_wallpaper_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    // The layout id restricts the lookup to this layout's binding before the cast.
    return (FragmentWallpaperListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wallpaper_list);
  }
}
