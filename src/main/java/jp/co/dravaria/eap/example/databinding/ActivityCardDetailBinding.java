/*
 * Declares the typed binding for the activity_card_detail layout, keeping the brandcardDetail
 * FrameLayout as a final public field set once by the subclass constructor. The static inflate
 * overloads inflate that layout with the default binding component, and bind wraps a view tree
 * already inflated from it.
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

public abstract class ActivityCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout brandcardDetail;

  /**
   * brandcardDetail must be the view with that id in the layout.
   */
  protected ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout brandcardDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandcardDetail = brandcardDetail;
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root leaves the tree without parent layout params and makes attachToRoot have no
    // effect.
    return ViewDataBinding.<ActivityCardDetailBinding>inflateInternal(inflater, R.layout.activity_card_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCardDetailBinding>inflateInternal(inflater, R.layout.activity_card_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCardDetailBinding bind(@NonNull View view) {
    // The cast assumes the view came from activity_card_detail.
    return (ActivityCardDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_card_detail);
  }
}
