/*
 * Abstract binding for the post_input_permission_dialog layout that exposes its RadioGroup and a
 * bindable int index. The concrete subclass implements setIndex to record the value and schedule a
 * rebind, and getIndex reads the stored field back. The static inflate overloads and bind create
 * or wrap views from R.layout.post_input_permission_dialog.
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

public abstract class PostInputPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  @Bindable
  protected int mIndex;

  protected PostInputPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  @NonNull
  public static PostInputPermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PostInputPermissionDialogBinding>inflateInternal(inflater, R.layout.post_input_permission_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PostInputPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout parameters from a container are applied and the new views are
    // not attached anywhere.
    return ViewDataBinding.<PostInputPermissionDialogBinding>inflateInternal(inflater, R.layout.post_input_permission_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PostInputPermissionDialogBinding bind(@NonNull View view) {
    return (PostInputPermissionDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.post_input_permission_dialog);
  }
}
