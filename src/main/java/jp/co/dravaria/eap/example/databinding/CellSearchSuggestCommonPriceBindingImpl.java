/*
 * Binds a TagModel's name and description into the text2 and note views of a suggestion cell; the
 * label and checkbox views are found by id and never written. The setter and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock, reads both strings once and writes them when either bit is set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.TagModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class CellSearchSuggestCommonPriceBindingImpl extends CellSearchSuggestCommonPriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // label goes to slot 3 and checkbox to slot 4 by id; the root is slot 0, text2 slot 1 and note
    // slot 2, all found by tag.
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.checkbox, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public CellSearchSuggestCommonPriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, 0 to 4, matching the indices used in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CellSearchSuggestCommonPriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: checkbox 4, label 3, note 2, text2 1.
    super(bindingComponent, root, 0
    , (ImageView) bindings[4]
    , (CustomFontTextView) bindings[3]
    , (CustomFontTextView) bindings[2]
    , (CustomFontTextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-mapped views have their tags cleared; label and checkbox were found by id.
    this.note.setTag(null);
    this.text2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces a full rewrite, since executeBindings tests the mask 0x3.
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
    // 44 is the binding id of the tag variable
    if (44 == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setTag((TagModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTag(@Nullable TagModel Tag) {
    this.mTag = Tag;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; listeners are then told about binding id 44.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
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
      // Copying and clearing under the lock keeps any change made during binding for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagModel tag = mTag;
    String tagName = null;
    String tagDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null tag leaves both strings null, so both text views are emptied.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.description
                    tagDescription = tag.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description feeds note and the name feeds text2.
            TextViewBindingAdapter.setText(this.note, tagDescription);
            TextViewBindingAdapter.setText(this.text2, tagName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
