/*
 * Keeps a news cell's views in step with a NewsModel. setNews stores the model, sets bit 0x1 of
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags, then pushes
 * the title, publish date, logo image and article image into the views. The constructor fills
 * seven view slots, hands them to the parent class and calls invalidateAll, so the first pass runs
 * even before any model is set. Every method that reads or writes mDirtyFlags does so under the
 * instance lock.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellPicupNewsBindingImpl extends CellPicupNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no bound value get the fixed slots 5 and 6. Slots 1 to 4 hold
        // the bound views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.view3, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPicupNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root at 0, four bound views at 1 to 4, and the
        // two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CellPicupNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        // Clears the lookup tags on the bound views and the root once they have been captured.
        this.brandImage.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only the 0x2 bit replaces the all-ones starting value. Because
                // executeBindings tests the mask 0x3, this bit alone forces a full bind with the
                // current mNews, which may still be null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not set.
        if (30 == variableId) {
            setNews((jp.co.dravaria.eap.example.contents.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.co.dravaria.eap.example.contents.model.NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, and both bits are cleared together in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // The copy and the clear happen in one locked step. A setNews that arrives while the
            // views are being updated sets its bit again, so it gets its own later pass and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImageString = null;
        java.lang.String titleString = null;
        java.lang.Long dateNews = null;
        java.lang.String brandImageString = null;
        // mNews is read once into a local, so all four getters below read the same model.
        jp.co.dravaria.eap.example.contents.model.NewsModel news = mNews;

        // Either bit starts the read. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
        // 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null, and the views are still bound with
                // those nulls rather than skipped.
                if (news != null) {
                    // read news.publishedAt
                    dateNews = news.getPublishedAt();
                    // read news.title
                    titleString = news.getTitle();
                    // read news.logoImage
                    brandImageString = news.getLogoImage();
                    // read news.imageFile
                    newsImageString = news.getImageFile();
                }


                // read safeUnbox(dateNews)
                dateNews = androidx.databinding.ViewDataBinding.safeUnbox(dateNews);
        }
        // By this point dateNews is never null, because safeUnbox turns a missing publishedAt into
        // 0. calcDate therefore receives 0L when there is no model.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.brandImage, brandImageString);
            jp.prisatia.core.ui.util.BindingUtils.calcDate(this.date, dateNews);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.newsImage, newsImageString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
