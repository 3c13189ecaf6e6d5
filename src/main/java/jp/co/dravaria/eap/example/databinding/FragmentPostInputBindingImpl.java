/*
 * Concrete binding for the fragment_post_input layout, with one variable, loading. setLoading
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it shows the
 * progress bar and its background for true and hides both for false or null. Most views are found
 * by id and never written; only the root and the two loading views come from tagged slots.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentPostInputBindingImpl extends FragmentPostInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 24; slots 0 to 2 hold the root frame layout, targetImageBackground
        // and targetImage, giving 25 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.imageLabel, 5);
        sViewsWithIds.put(R.id.imageLayout, 6);
        sViewsWithIds.put(R.id.addImageButton, 7);
        sViewsWithIds.put(R.id.weatherLabel, 8);
        sViewsWithIds.put(R.id.weatherLayout, 9);
        sViewsWithIds.put(R.id.addWeatherButton, 10);
        sViewsWithIds.put(R.id.tagLabel, 11);
        sViewsWithIds.put(R.id.labelLayout, 12);
        sViewsWithIds.put(R.id.addTagButton, 13);
        sViewsWithIds.put(R.id.commentEdit, 14);
        sViewsWithIds.put(R.id.messageError, 15);
        sViewsWithIds.put(R.id.templateMessage, 16);
        sViewsWithIds.put(R.id.itemLabel, 17);
        sViewsWithIds.put(R.id.itemLayout, 18);
        sViewsWithIds.put(R.id.searchItem, 19);
        sViewsWithIds.put(R.id.searchHistory, 20);
        sViewsWithIds.put(R.id.constraintLayout, 21);
        sViewsWithIds.put(R.id.openLabel, 22);
        sViewsWithIds.put(R.id.submit, 23);
        sViewsWithIds.put(R.id.myPageButton, 24);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPostInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: targetImage comes from slot 2
     * and targetImageBackground from slot 1, for instance. A local field count of 0 means no
     * observable field is tracked.
     */
    private FragmentPostInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (jp.co.dravaria.eap.example.app.ui.view.BaroqueEditView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[23]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.view.View) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the three tagged views have their binding tags cleared; the id-mapped views need no
        // such step.
        this.mboundView0.setTag(null);
        this.targetImage.setTag(null);
        this.targetImageBackground.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first pass.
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

    /**
     * Accepts only the id that setLoading passes to notifyPropertyChanged; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting loading to true gives flags 0x1, which hits mask 0x3, so the next pass makes
     * targetImage and targetImageBackground VISIBLE.
     */
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The copy and reset happen in one locked step, so a setLoading call made during the pass
     * leaves its bit for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingBooleanFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean loading = mLoading;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // Mask 0x3 covers both the loading bit and the full-invalidation bit; safeUnbox turns a
        // null loading into false, so null hides the views just as false does.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? android.view.View.VISIBLE : android.view.View.GONE
                loadingBooleanFalseViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both views always receive the same visibility, so the background never shows without the
        // progress bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.targetImage.setVisibility(loadingBooleanFalseViewVISIBLEViewGONE);
            this.targetImageBackground.setVisibility(loadingBooleanFalseViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
