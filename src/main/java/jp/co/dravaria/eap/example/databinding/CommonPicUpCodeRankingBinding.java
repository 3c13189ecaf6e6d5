/*
 * Gives callers a typed binding for the common_pic_up_code_ranking layout. The static inflate and
 * bind methods hand the layout id to the data binding runtime, which builds the concrete subclass
 * and maps its views. The class declares no view fields, so callers reach the layout only through
 * getRoot().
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

public abstract class CommonPicUpCodeRankingBinding extends ViewDataBinding {
  /**
   * Called by the concrete subclass, which passes 0 for the local field count.
   */
  protected CommonPicUpCodeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonPicUpCodeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CommonPicUpCodeRankingBinding>inflateInternal(inflater, R.layout.common_pic_up_code_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPicUpCodeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<CommonPicUpCodeRankingBinding>inflateInternal(inflater, R.layout.common_pic_up_code_ranking, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CommonPicUpCodeRankingBinding bind(@NonNull View view) {
    return (CommonPicUpCodeRankingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_pic_up_code_ranking);
  }
}
