package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a PostRankingModel to the rank text and the main image. The root and the ImageView have no
 * id, so they are held privately.
 */
public class CellCodeRankingBindingImpl extends CellCodeRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CellCodeRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, image at 1, ranking text at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellCodeRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ranking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag; with 0x1 for code, it makes up the 0x3 mask that
                // executeBindings tests.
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
        // 12 is the id for code; any other id returns false so the caller knows it was not taken.
        if (12 == variableId) {
            setCode((jp.co.dravaria.eap.example.contents.model.PostRankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCode(@Nullable jp.co.dravaria.eap.example.contents.model.PostRankingModel Code) {
        this.mCode = Code;
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so the pending pass
            // sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Flags are read and cleared in one locked step; a setCode during binding sets them
            // again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.PostRankingModel code = mCode;
        java.lang.Integer codeRank = null;
        java.lang.String codeRankToString = null;
        java.lang.String codeCodeMainImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null code leaves both values null, and null is then passed to the text and the
                // image loader.
                if (code != null) {
                    // read code.rank
                    codeRank = code.getRank();
                    // read code.codeMainImage()
                    codeCodeMainImage = code.codeMainImage();
                }


                // rank is a boxed Integer and may be null, which gives null text; a rank of 3
                // becomes "3".
                if (codeRank != null) {
                    // read code.rank.toString()
                    codeRankToString = codeRank.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, codeCodeMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, codeRankToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): null
    flag mapping end*/
}
