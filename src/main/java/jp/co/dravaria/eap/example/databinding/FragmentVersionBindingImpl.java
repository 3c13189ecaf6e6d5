/*
 * Binds the version screen: the constructor maps the layout's three views into fields and marks
 * everything dirty, and executeBindings then writes the model's formatted version and its license
 * into the two text views. setData and invalidateAll both set bits in the shared mDirtyFlags word
 * under a lock and then request a rebind. executeBindings takes and clears that word in one locked
 * step, so a change that arrives during a pass is kept for the next one.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentVersionBindingImpl extends FragmentVersionBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both null: there are no included layouts and no id lookups for mapBindings to resolve.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView1;

  public FragmentVersionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root scroll view, 1 the unnamed text view kept as mboundView1, and 2
    // the license text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ScrollView) bindings[0]
        , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
        );
    this.mboundView1 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.scrollView.setTag(null);
    this.textLicense.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidation bit; because executeBindings tests the mask 0x3, this bit
      // alone forces both text views to be rewritten.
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
    // 15 is the id this binding routes to setData; any other id is reported as unhandled by
    // returning false.
    if (15 == variableId) {
      setData((jp.co.dravaria.eap.example.app.ui.version.VersionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable jp.co.dravaria.eap.example.app.ui.version.VersionViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; observers are then notified under the same id 15, and
      // the rebind request schedules executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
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
      // Copying and resetting under the lock means a setData that races with this pass sets its
      // bit on the fresh word instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataLicense = null;
    jp.co.dravaria.eap.example.app.ui.version.VersionViewModel data = mData;
    java.lang.String dataVersionMboundView1AndroidStringVersionFormatDataVersion = null;
    java.lang.String dataVersion = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both strings stay null: the license view is cleared and the version
        // format is filled with a null argument.
        if (data != null) {
          // read data.license
          dataLicense = data.license;
          // read data.version
          dataVersion = data.version;
        }
        // read @string/version_format(data.version)
        dataVersionMboundView1AndroidStringVersionFormatDataVersion = mboundView1.getResources().getString(R.string.version_format, dataVersion);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after only setData, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so both views are
      // set; when no bit is set the mask yields 0 and neither view is touched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVersionMboundView1AndroidStringVersionFormatDataVersion);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicense, dataLicense);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
