/*
 * Fills a ranking cell from a PostRankingModel. setPost stores the model and sets dirty bit 0x1,
 * and executeBindings later writes the rank, name and height label into three text views. Each
 * nested read is null-guarded, so a missing post, height or rank leaves the matching text null
 * instead of throwing. mDirtyFlags, guarded by synchronized(this), is the state shared by the
 * setter, invalidateAll and executeBindings.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellUserRankingBindingImpl extends CellUserRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // roundedImageView is the only id-only view and sits in slot 4. Slots 0 to 3 hold the root
        // and the three text views.
        sViewsWithIds.put(R.id.roundedImageView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellUserRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, ranking at 1, name at 2, imageLabel at 3 and the image at 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellUserRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.imageLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.ranking.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the texts are set before any post arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones mask also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this binding takes. Any other id returns false.
        if (38 == variableId) {
            setPost((jp.co.dravaria.eap.example.contents.model.PostRankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostRankingModel Post) {
        // Null is accepted, and the next pass then clears all three texts.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 38 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 in the constructor), so nothing is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setPost during binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.PostRankingModel post = mPost;
        java.lang.String postRankToStringNameAsString = null;
        java.lang.String postName = null;
        jp.co.dravaria.eap.example.contents.model.UserHeightModel postHeight = null;
        java.lang.String postHeightName1 = null;
        java.lang.Integer postRank = null;
        java.lang.String postRankToString = null;

        // True for 0x1 (a new post) or 0x2 (a full pass), and both lead to the same reads.
        if ((dirtyFlags & 0x3L) != 0) {



                if (post != null) {
                    // read post.height
                    postHeight = post.getHeight();
                    // read post.name
                    postName = post.getName();
                    // read post.rank
                    postRank = post.getRank();
                }


                // height can be null even when post is not, and then the label text is null.
                if (postHeight != null) {
                    // read post.height.name
                    postHeightName1 = postHeight.getName();
                }


                // Example: a rank of 3 becomes "3", while a null rank stays null rather than
                // becoming the string "null".
                if (postRank != null) {
                    // read post.rank.toString()
                    postRankToString = postRank.toString();
                }


                // Copied unchanged into the value the ranking view reads.
                postRankToStringNameAsString = postRankToString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // roundedImageView is not set here. Only the three texts are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLabel, postHeightName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, postName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, postRankToStringNameAsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
