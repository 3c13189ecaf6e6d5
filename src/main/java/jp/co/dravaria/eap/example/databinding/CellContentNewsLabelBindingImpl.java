/*
 * Binds a news banner holder to a single image view. Calling setNews, directly or through
 * setVariable with id 30, sets a dirty bit and schedules a rebind. executeBindings later reads the
 * holder's image file and passes it to BindingUtils.loadImage for imageLabel. mDirtyFlags is the
 * state shared between the setter and the rebind pass, and it is touched only inside blocks
 * synchronized on the binding. Bit 0x1 means news changed and bit 0x2 means a full invalidation.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellContentNewsLabelBindingImpl extends CellContentNewsLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellContentNewsLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root LinearLayout
        // and slot 1 the image. No id map is needed because both views carry binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellContentNewsLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // pass binds even if setNews is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is accepted, the same id setNews reports through notifyPropertyChanged. Any
        // other id returns false.
        if (30 == variableId) {
            setNews((jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder News) {
        this.mNews = News;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setNews arriving during the pass
            // sets a fresh bit and schedules another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String newsImageFile = null;
        jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsBannerViewHolder news = mNews;

        // Example: after only setNews, flags are 0x1 and 0x1 & 0x3 is non-zero, so the image is
        // reloaded. A null holder leaves newsImageFile null, and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.imageFile
                    newsImageFile = news.getImageFile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageLabel, newsImageFile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag mapping end*/
}
