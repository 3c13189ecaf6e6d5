/*
 * Binding for the layout_brand_wallpaper layout. It exposes six views by id: three ImageViews, two
 * CustomFontTextViews and the enclosing ConstraintLayout. It also holds one bindable
 * BrandViewModel. The views are fixed at construction from references the subclass resolves, while
 * the model is written by the subclass's setBrand and read by getBrand. The static methods either
 * inflate the layout, optionally into a parent, or attach to a view already inflated from it,
 * using the default binding component.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public abstract class LayoutBrandWallpaperBinding extends ViewDataBinding {
  /**
   * A plain ImageView, like the other two numbered catalogRecyclerView fields. Each is final and
   * set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView catalogRecyclerView1;

  @NonNull
  public final android.widget.ImageView catalogRecyclerView2;

  @NonNull
  public final android.widget.ImageView catalogRecyclerView3;

  /**
   * A text view from the CustomFontTextView toolkit class, held by reference for calling code to
   * fill or style.
   */
  @NonNull
  public final jp.elteFen.core.toolkit.view.CustomFontTextView wallpaperAllMessage;

  @NonNull
  public final jp.elteFen.core.toolkit.view.CustomFontTextView wallpaperLabel;

  /**
   * The container view of this group, exposed so calling code can change it as a whole.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout wallpaperLayout;

  @Bindable
  protected jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel mBrand;

  /**
   * The subclass must pass the six views in this order. Each one is stored as-is in the matching
   * final field.
   */
  protected LayoutBrandWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView catalogRecyclerView1,
      android.widget.ImageView catalogRecyclerView2,
      android.widget.ImageView catalogRecyclerView3,
      jp.elteFen.core.toolkit.view.CustomFontTextView wallpaperAllMessage,
      jp.elteFen.core.toolkit.view.CustomFontTextView wallpaperLabel,
      androidx.constraintlayout.widget.ConstraintLayout wallpaperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogRecyclerView1 = catalogRecyclerView1;
    this.catalogRecyclerView2 = catalogRecyclerView2;
    this.catalogRecyclerView3 = catalogRecyclerView3;
    this.wallpaperAllMessage = wallpaperAllMessage;
    this.wallpaperLabel = wallpaperLabel;
    this.wallpaperLayout = wallpaperLayout;
  }

  /**
   * The subclass implements this to store the brand model and schedule a rebind.
   */
  public abstract void setBrand(@Nullable jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel brand);

  @Nullable
  public jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel getBrand() {
    return mBrand;
  }

  @NonNull
  public static LayoutBrandWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.layout_brand_wallpaper and attaches it to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutBrandWallpaperBinding>inflateInternal(inflater, R.layout.layout_brand_wallpaper, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBrandWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutBrandWallpaperBinding>inflateInternal(inflater, R.layout.layout_brand_wallpaper, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBrandWallpaperBinding bind(@NonNull View view) {
    // The cast narrows the inherited general result. The view should be the root of
    // layout_brand_wallpaper.
    return (LayoutBrandWallpaperBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_brand_wallpaper);
  }
}
