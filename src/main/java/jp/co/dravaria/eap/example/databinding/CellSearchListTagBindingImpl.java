/*
 * Fills a tag cell from a PostTagItemModel. The note goes to brand and the title to text2. The
 * attribute icon URL is loaded into userIcon. The change button shows a replace or an add
 * drawable, depending on whether the item is selected. Whether the item has an icon decides which
 * of iconImage and text is visible, and the flag is also passed to BindingUtils.userIconMargin.
 * The setter and invalidateAll set bits in mDirtyFlags; executeBindings takes them under the lock,
 * reads the model once and writes every view whenever either bit is set.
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
import jp.co.dravaria.eap.example.post.model.PostTagItemModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.util.BindingUtils;

public class CellSearchListTagBindingImpl extends CellSearchListTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The button is located by id into slot 7 rather than by tag, and is only exposed as a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.myPageButton, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CellSearchListTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: 0 is the root, 1 to 6 are the bound views and 7 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CellSearchListTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: brand 5, change 1, iconImage 3, myPageButton 7, text 6, text2 4, userIcon 2.
    super(bindingComponent, root, 0, (CustomFontTextView) bindings[5]
    , (ImageView) bindings[1]
    , (ImageView) bindings[3]
    , (Button) bindings[7]
    , (CustomFontTextView) bindings[6]
    , (CustomFontTextView) bindings[4]
    , (ImageView) bindings[2]
    );
    // Tags are cleared on the tag-mapped views only; myPageButton was found by id and is left
    // alone.
    this.brand.setTag(null);
    this.change.setTag(null);
    this.iconImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    this.text2.setTag(null);
    this.userIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 39 is the binding id of the searchItemModel variable
    if (39 == variableId) {
      setSearchItemModel((PostTagItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearchItemModel(@Nullable PostTagItemModel SearchItemModel) {
    this.mSearchItemModel = SearchItemModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Binding id 39 matches the one accepted in setVariable.
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    Drawable changeDrawable = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read into a local once, so every getter in this pass uses the same instance
    // even if the setter runs meanwhile.
    PostTagItemModel searchItemModel = mSearchItemModel;
    String searchItemModelTitle = null;
    String searchItemModelAttributeIcon = null;
    String searchItemModelNote = null;
    // These defaults apply to a null model: not selected and no icon. That gives the add drawable,
    // a visible text label and a hidden iconImage.
    boolean searchItemModelSelected = false;
    String searchItemModelIcon = null;
    boolean searchItemModelIconIsNull = false;
    int iconImageVisibility = View.VISIBLE;
    int textVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x3L) != 0) {

                if (searchItemModel != null) {
                    // read searchItemModel.title
                    searchItemModelTitle = searchItemModel.getTitle();
                    // read searchItemModel.attributeIcon
                    searchItemModelAttributeIcon = searchItemModel.getAttributeIcon();
                    // read searchItemModel.note
                    searchItemModelNote = searchItemModel.getNote();
                    // read searchItemModel.selected
                    searchItemModelSelected = searchItemModel.isSelected();
                    // read searchItemModel.icon
                    searchItemModelIcon = searchItemModel.getIcon();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(searchItemModelSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // For example, an item whose icon is "a.png" gives false: text becomes GONE,
                // iconImage becomes VISIBLE and userIconMargin gets true. A null icon gives the
                // opposite.
                searchItemModelIconIsNull = searchItemModelIcon == null;

                // read searchItemModel.selected ? @drawable/ic_icon_replace : @drawable/ic_icon_add
                changeDrawable = AppCompatResources.getDrawable(change.getContext(), searchItemModelSelected ? R.drawable.ic_icon_replace : R.drawable.ic_icon_add);
            if((dirtyFlags & 0x3L) != 0) {
                if(searchItemModelIconIsNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // the text label stands in for the icon image when the item has no icon
                textVisibility = ((searchItemModelIconIsNull) ? (View.VISIBLE) : (View.GONE));
                // This is always the inverse of textVisibility, so exactly one of iconImage and
                // text is shown.
                iconImageVisibility = ((searchItemModelIconIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The note feeds brand and the title feeds text2, crosswise to the view names.
            TextViewBindingAdapter.setText(this.brand, searchItemModelNote);
            ImageViewBindingAdapter.setImageDrawable(this.change, changeDrawable);
            // iconImage only has its visibility set here; its picture is never written in this
            // method.
            this.iconImage.setVisibility(iconImageVisibility);
            this.text.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.text2, searchItemModelTitle);
            // The flag is negated, so true is passed when the item has an icon.
            BindingUtils.userIconMargin(this.text2, !searchItemModelIconIsNull);
            // userIcon loads attributeIcon, not icon; icon only steers the visibility and margin
            // above.
            BindingUtils.loadImage(this.userIcon, searchItemModelAttributeIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
