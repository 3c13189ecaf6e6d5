/*
 * Base binding for the cell_search_item_kye_word_title layout; closeBtn and text are both
 * TextViews. The static factories inflate the layout or bind an existing one through the default
 * DataBindingComponent and return the concrete binding.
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

public abstract class CellSearchItemKyeWordTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView closeBtn;

  @NonNull
  public final android.widget.TextView text;

  /**
   * Both views share a type, so a swapped argument order would compile and still run; subclasses
   * must pass closeBtn first.
   */
  protected CellSearchItemKyeWordTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView closeBtn,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.text = text;
  }

  @NonNull
  public static CellSearchItemKyeWordTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CellSearchItemKyeWordTitleBinding>inflateInternal(inflater, R.layout.cell_search_item_kye_word_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSearchItemKyeWordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Not attached to any parent; the caller adds the root view.
    return ViewDataBinding.<CellSearchItemKyeWordTitleBinding>inflateInternal(inflater, R.layout.cell_search_item_kye_word_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CellSearchItemKyeWordTitleBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout.
    return (CellSearchItemKyeWordTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_search_item_kye_word_title);
  }
}
