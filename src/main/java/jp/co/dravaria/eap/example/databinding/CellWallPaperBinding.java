/*
 * Declares the typed binding for the cell_wall_paper layout, exposing its image view and a
 * bindable media model. Static factories either inflate the layout or attach to an existing view
 * through ViewDataBinding. The overloads that take no component forward the default component to
 * the Object-component overloads.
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
import jp.co.dravaria.eap.example.contents.model.MediaModel;

public abstract class CellWallPaperBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementation loads the media thumbnail into it.
   */
  @NonNull
  public final ImageView catalogRecyclerView2;

  /**
   * The last value given to setMedia, which may be null; getMedia and executeBindings both read
   * it.
   */
  @Bindable
  protected MediaModel mMedia;

  /**
   * The subclass passes in the image view it has already located; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected CellWallPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView catalogRecyclerView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogRecyclerView2 = catalogRecyclerView2;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind rather than
   * drawing at once.
   */
  public abstract void setMedia(@Nullable MediaModel media);

  @Nullable
  public MediaModel getMedia() {
    return mMedia;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static CellWallPaperBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_wall_paper,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates cell_wall_paper into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new root.
    return ViewDataBinding.<CellWallPaperBinding>inflateInternal(inflater, R.layout.cell_wall_paper, root, attachToRoot, component);
  }

  @NonNull
  public static CellWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_wall_paper,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<CellWallPaperBinding>inflateInternal(inflater, R.layout.cell_wall_paper, null, false, component);
  }

  @NonNull
  public static CellWallPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CellWallPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a cell_wall_paper layout.
    return (CellWallPaperBinding)bind(component, view, R.layout.cell_wall_paper);
  }
}
