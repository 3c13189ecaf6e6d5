/*
 * Concrete binding for content_post_template. The constructor maps the root ConstraintLayout to
 * slot 0 and the message view by id to slot 1, clears the root's tag and marks the binding dirty.
 * setNews only stores the model, and executeBindings writes nothing to the views; it just resets
 * the flags so hasPendingBindings becomes false.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public class ContentPostTemplateBindingImpl extends ContentPostTemplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // message is found by id into slot 1 of the 2-slot array; slot 0 is the root.
        sViewsWithIds.put(R.id.message, 1);
    }

    public ContentPostTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentPostTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observable slots, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CustomFontTextView) bindings[1]
            );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 value replaces the all-ones initial flags and keeps hasPendingBindings
                // true until the next pass.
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
        // Variable id 30 routes to setNews; any other id returns false.
        if (30 == variableId) {
            setNews((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsModel News) {
        // Only stores the model for getNews; no flag is set and no rebind is requested.
        this.mNews = News;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
