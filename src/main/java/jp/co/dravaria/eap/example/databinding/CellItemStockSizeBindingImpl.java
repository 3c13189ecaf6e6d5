/*
 * Binds a StockItemModel into cell_item_stock_size: size text, stock message text and a like icon
 * picked from two drawables. setModel ORs bit 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings snapshots and clears those flags under the lock, then writes all three
 * views when either bit was set. checkButton, ButtonLine and line are exposed but get no values
 * here.
 */
package jp.co.dravaria.eap.example.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.item.data.StockItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellItemStockSizeBindingImpl extends CellItemStockSizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.ButtonLine, 5);
    // Slots 4 to 6 of the 7-slot bindings array come from these ids. Slot 0 is the root, and slots
    // 1 to 3 are the views whose tags the constructor clears.
    sViewsWithIds.put(R.id.check_button, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CellItemStockSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CellItemStockSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 becomes ButtonLine, 6 checkButton, 3 like, 4 line, 1 sizeName and 2 stockMessage.
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (Button) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (CustomFontTextView) bindings[1]
        , (CustomFontTextView) bindings[2]
        );
    // Tags are cleared on the root and on the three views that executeBindings writes.
    this.like.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sizeName.setTag(null);
    this.stockMessage.setTag(null);
    setRootTag(root);
    // Runs after every field is set, because the first bind writes into like, sizeName and
    // stockMessage.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces a pending 0x1. Either bit passes the 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Same id as in setModel's notifyPropertyChanged. Any other id returns false.
    if (29 == variableId) {
      setModel((StockItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable StockItemModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing while still holding the lock lets a setModel during binding raise a new bit and
      // schedule another pass.
      mDirtyFlags = 0;
    }
    Drawable likeAndroidResDrawableIcLikeOnLikeDrawableIcLikeGray = null;
    java.lang.String modelStockMessage = null;
    java.lang.String modelSize = null;
    boolean modelLike = false;
    jp.co.dravaria.eap.example.item.data.StockItemModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null model both strings stay null and modelLike stays false, so the gray icon
          // is shown.
          if (model != null) {
            // read model.stockMessage
            modelStockMessage = model.getStockMessage();
            // read model.size
            modelSize = model.getSize();
            // read model.like
            modelLike = model.getLike();
          }
          if((dirtyFlags & 0x3L) != 0) {
                // true ORs 0x8 into the local flags, and false ORs 0x4. Writes below still depend
                // only on 0x3.
                if(modelLike) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
          }
        // read model.like ? @drawable/ic_like_on : @drawable/ic_like_gray
        likeAndroidResDrawableIcLikeOnLikeDrawableIcLikeGray = ((modelLike) ? (AppCompatResources.getDrawable(like.getContext(), R.drawable.ic_like_on)) : (AppCompatResources.getDrawable(like.getContext(), R.drawable.ic_like_gray)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.like, likeAndroidResDrawableIcLikeOnLikeDrawableIcLikeGray);
      TextViewBindingAdapter.setText(this.sizeName, modelSize);
      TextViewBindingAdapter.setText(this.stockMessage, modelStockMessage);
    }
  }
}
