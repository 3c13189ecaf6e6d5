/*
 * Fills a post cell by putting the post's comment into the note text view and its image URL into
 * the main image view. setPost stores the model, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either is set, reads the post once and updates both views. The post is not observed, so edits
 * inside it appear only after another setPost or invalidateAll.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellMypagePostBindingImpl extends CellMypagePostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills slots only from the tagged views: 0 is the root layout, 1 the
     * image and 2 the note text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellMypagePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers slots 0 to 2, matching the three casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellMypagePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.customFontNoteView.setTag(null);
        this.mainImage.setTag(null);
        // The root layout is kept in a private field rather than exposed on the base class, but
        // its tag still needs clearing like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which the 0x3 mask in executeBindings treats as a full
                // refresh.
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
        // Any id other than this one returns false and leaves mPost untouched.
        if (38 == variableId) {
            setPost((jp.co.dravaria.eap.example.contents.model.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable jp.co.dravaria.eap.example.contents.model.PostModel Post) {
        this.mPost = Post;
        synchronized(this) {
            // Sets the flag under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Taking and clearing the flags together means a setPost during this pass triggers a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.PostModel post = mPost;
        java.lang.String postImageUrl = null;
        java.lang.String postComment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null post leaves both strings null, so the text is cleared and loadImage
                // receives a null URL.
                if (post != null) {
                    // read post.imageUrl()
                    postImageUrl = post.imageUrl();
                    // read post.getComment()
                    postComment = post.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customFontNoteView, postComment);
            // Image loading is handed to a shared helper; this class passes the URL through
            // unchanged.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mainImage, postImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
