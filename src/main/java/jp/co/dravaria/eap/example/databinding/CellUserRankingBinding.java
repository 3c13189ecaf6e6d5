/*
 * Declares the binding for a ranking cell: four view references from the cell_user_ranking layout
 * plus a nullable PostRankingModel variable. The static inflate and bind methods create or attach
 * an instance, and every one of them goes through that layout id. setPost is abstract, so the view
 * updates belong to a subclass.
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
import jp.co.dravaria.eap.example.contents.model.PostRankingModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellUserRankingBinding extends ViewDataBinding {
  @NonNull
  public final CustomFontTextView imageLabel;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView ranking;

  @NonNull
  public final ImageView roundedImageView;

  /**
   * Written by a subclass's setPost. getPost returns it as is, so it stays null until a post is
   * set.
   */
  @Bindable
  protected PostRankingModel mPost;

  protected CellUserRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFontTextView imageLabel, CustomFontTextView name, CustomFontTextView ranking,
      ImageView roundedImageView) {
    // _localFieldCount tells the base class how many observable fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLabel = imageLabel;
    this.name = name;
    this.ranking = ranking;
    this.roundedImageView = roundedImageView;
  }

  public abstract void setPost(@Nullable PostRankingModel post);

  @Nullable
  public PostRankingModel getPost() {
    return mPost;
  }

  @NonNull
  public static CellUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellUserRankingBinding>inflateInternal(inflater, R.layout.cell_user_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static CellUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<CellUserRankingBinding>inflateInternal(inflater, R.layout.cell_user_ranking, null, false, component);
  }

  @NonNull
  public static CellUserRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellUserRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_user_ranking.
    return (CellUserRankingBinding)bind(component, view, R.layout.cell_user_ranking);
  }
}
