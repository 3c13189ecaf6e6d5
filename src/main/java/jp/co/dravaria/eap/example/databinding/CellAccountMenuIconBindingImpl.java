/*
 * Binds the cell_account_menu_icon layout's two variables to its views: the icon model's title and
 * icon string go to name and arrow, and the count's string form goes to ranking. Each setter
 * records a per-variable dirty bit under the instance lock, announces the change and requests a
 * rebind. executeBindings later takes and clears all bits in one step and refreshes only the views
 * whose inputs changed. Bit 0x1 means icon, 0x2 means count, and 0x4, set by invalidateAll, means
 * everything.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.account.model.AccountMenuIconModel;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellAccountMenuIconBindingImpl extends CellAccountMenuIconBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // No id table is given, so all four slots come from tagged views; the setTag(null) calls in
      // the constructor clear those tags.
      sViewsWithIds = null;
  }
  private long mDirtyFlags = -1L;

  public CellAccountMenuIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CellAccountMenuIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.arrow.setTag(null);
        this.name.setTag(null);
        this.ranking.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 passes both the 0x5 and 0x6 masks, so the next pass refreshes every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (18 == variableId) {
            setIcon((AccountMenuIconModel) variable);
        }
        else if (1 == variableId) {
            setAllCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable AccountMenuIconModel Icon) {
    this.mIcon = Icon;
    synchronized(this) {
        // OR-ing keeps bits already pending, so setting icon and then count before a pass leaves
        // 0x3, and both groups refresh together.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setAllCount(@Nullable Integer AllCount) {
    this.mAllCount = AllCount;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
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
        // Reading and clearing in one locked step means a setter running afterwards sets a fresh
        // bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String iconGetIconJavaLangString = null;
        jp.co.dravaria.eap.example.account.model.AccountMenuIconModel icon = mIcon;
        java.lang.String iconGetTitleJavaLangString = null;
        java.lang.String allCountToString = null;
        java.lang.Integer allCount = mAllCount;

        // 0x5 fires for icon or invalidateAll; a null model leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (icon != null) {
                    // read icon.icon
                    iconGetIconJavaLangString = icon.getIcon();
                    // read icon.title
                    iconGetTitleJavaLangString = icon.getTitle();
                }
        }
        // 0x6 fires for count or invalidateAll. For example, setAllCount(7) leaves 0x2, skips the
        // icon block and yields the string "7", while a null count leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read allCount.toString()
                if (allCount != null) {
                    allCountToString = allCount.toString();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.loadImage(this.arrow, iconGetIconJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, iconGetTitleJavaLangString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, allCountToString);
        }
    }
}
