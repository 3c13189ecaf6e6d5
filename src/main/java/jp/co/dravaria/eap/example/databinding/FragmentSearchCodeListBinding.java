/*
 * Abstract binding for fragment_search_code_list that exposes two buttons, the LinearLayout root
 * and a RecyclerView as final public fields. The static inflate and bind methods forward the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * subclass that assigns these fields once.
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

public abstract class FragmentSearchCodeListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonComplete;

  @NonNull
  public final android.widget.Button buttonReset;

  /**
   * This field holds the layout's root view, which the subclass takes from bindings[0].
   */
  @NonNull
  public final android.widget.LinearLayout postDayListHome;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Arguments arrive in field-name order, and the subclass draws them from slots 3, 2, 0 and 1 in
   * turn.
   */
  protected FragmentSearchCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button buttonComplete,
      android.widget.Button buttonReset,
      android.widget.LinearLayout postDayListHome,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.buttonReset = buttonReset;
    this.postDayListHome = postDayListHome;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchCodeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot to the inflater unchanged.
    return ViewDataBinding.<FragmentSearchCodeListBinding>inflateInternal(inflater, R.layout.fragment_search_code_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSearchCodeListBinding>inflateInternal(inflater, R.layout.fragment_search_code_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchCodeListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (FragmentSearchCodeListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_code_list);
  }
}
