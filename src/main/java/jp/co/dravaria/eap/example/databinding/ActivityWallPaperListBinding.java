/*
 * Gives final references to the container frame and toolbar of the activity_wall_paper_list
 * layout, along with static factories for inflating that layout or binding a view already inflated
 * from it. Each factory uses the data binding default component, so all creation paths share one
 * component setting.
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

public abstract class ActivityWallPaperListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass resolves both views first, so the fields are assigned once here.
   */
  protected ActivityWallPaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityWallPaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWallPaperListBinding>inflateInternal(inflater, R.layout.activity_wall_paper_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflation: the top view is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityWallPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityWallPaperListBinding>inflateInternal(inflater, R.layout.activity_wall_paper_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view from activity_wall_paper_list, because the lookup is keyed on that layout.
   */
  public static ActivityWallPaperListBinding bind(@NonNull View view) {
    return (ActivityWallPaperListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wall_paper_list);
  }
}
