/*
 * Abstract binding type for the cell_search_list_tag layout. It exposes seven views of the cell as
 * public final fields and holds a PostTagItemModel under the variable name searchItemModel. The
 * subclass constructor passes the views in a fixed parameter order. The static inflate and bind
 * methods reach the concrete binding through ViewDataBinding, using the cell_search_list_tag
 * layout id.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.post.model.PostTagItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellSearchListTagBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView brand;

  @NonNull
  public final ImageView change;

  @NonNull
  public final ImageView iconImage;

  /**
   * The subclass finds this button by id and never writes to it during binding.
   */
  @NonNull
  public final Button myPageButton;

  @NonNull
  public final CustomFontTextView text;

  @NonNull
  public final CustomFontTextView text2;

  @NonNull
  public final ImageView userIcon;

  /**
   * Although it is named searchItemModel like the model in the other list cells, its type is
   * PostTagItemModel; the getter returns whatever the setter stored, or null.
   */
  @Bindable
  protected PostTagItemModel mSearchItemModel;

  /**
   * The views come in alphabetical order of field name. A subclass must pass the array slot that
   * matches each parameter, or a field will hold the wrong view.
   */
  protected CellSearchListTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView brand, ImageView change, ImageView iconImage, Button myPageButton,
      CustomFontTextView text, CustomFontTextView text2, ImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.change = change;
    this.iconImage = iconImage;
    this.myPageButton = myPageButton;
    this.text = text;
    this.text2 = text2;
    this.userIcon = userIcon;
  }

  /**
   * The implementation stores the model and schedules a rebind.
   */
  public abstract void setSearchItemModel(@Nullable PostTagItemModel searchItemModel);

  @Nullable
  public PostTagItemModel getSearchItemModel() {
    return mSearchItemModel;
  }

  @NonNull
  public static CellSearchListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated path that the other inflate overloads reach; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<CellSearchListTagBinding>inflateInternal(inflater, R.layout.cell_search_list_tag, root, attachToRoot, component);
  }

  @NonNull
  public static CellSearchListTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSearchListTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the root view itself.
    return ViewDataBinding.<CellSearchListTagBinding>inflateInternal(inflater, R.layout.cell_search_list_tag, null, false, component);
  }

  public static CellSearchListTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSearchListTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_search_list_tag.
    return (CellSearchListTagBinding)bind(component, view, R.layout.cell_search_list_tag);
  }
}
