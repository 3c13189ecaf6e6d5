/*
 * Typed handle for the develop layout, holding its toolbar and four message TextViews as public
 * final fields. The two inflate overloads and bind all go through the library with the default
 * binding component and activity_develop. The concrete subclass supplies the views, so these
 * fields are set once in the constructor and never change.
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

public abstract class ActivityDevelopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView message1;

  @NonNull
  public final android.widget.TextView message2;

  @NonNull
  public final android.widget.TextView message3;

  @NonNull
  public final android.widget.TextView message4;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * field-name order, so the subclass passes slots 2, 3, 4 and 5 for the messages and then slot 1
   * for the toolbar.
   */
  protected ActivityDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView message1,
      android.widget.TextView message2,
      android.widget.TextView message3,
      android.widget.TextView message4,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDevelopBinding>inflateInternal(inflater, R.layout.activity_develop, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDevelopBinding bind(@NonNull View view) {
    return (ActivityDevelopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_develop);
  }
}
