/*
 * Gives typed access to the Button and RecyclerView of the fragment_post_search_list layout. The
 * static inflate overloads build a new view tree through ViewDataBinding.inflateInternal with the
 * default binding component, and bind wraps a tree that already exists. The concrete subclass
 * provides both views to the constructor, which keeps them in public final fields.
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

public abstract class FragmentPostSearchListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button completeButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * completeButton comes first here, although the subclass maps it to slot 2 and recyclerView to
   * slot 1.
   */
  protected FragmentPostSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button completeButton,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeButton = completeButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPostSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPostSearchListBinding>inflateInternal(inflater, R.layout.fragment_post_search_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPostSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attachToRoot; the caller adds the returned root itself.
    return ViewDataBinding.<FragmentPostSearchListBinding>inflateInternal(inflater, R.layout.fragment_post_search_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPostSearchListBinding bind(@NonNull View view) {
    return (FragmentPostSearchListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_post_search_list);
  }
}
