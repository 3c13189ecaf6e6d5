/*
 * Binds a news holder to a PR news cell. setNews stores the holder, sets bit 0x1 and schedules a
 * rebind. executeBindings then reads every needed value from the holder in one pass and pushes the
 * texts, images and visibilities to the views. Bit 0x2 stands for a full invalidation from
 * invalidateAll, and either bit leads to the same complete refresh. mDirtyFlags is the state
 * shared by the setter and the pass, and it is read or written only inside blocks synchronized on
 * the binding.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellContentNewsPrBindingImpl extends CellContentNewsPrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The underline has no binding tag, so mapBindings finds it by this id and puts it in slot
        // 7, after the seven tagged views in slots 0 to 6.
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.articleUnderLine, 7);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CellContentNewsPrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 to 7, including the id-mapped underline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellContentNewsPrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.brandImage.setTag(null);
        this.content.setTag(null);
        this.customFontTextView2.setTag(null);
        this.day.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x2, so the first pass binds
        // even without a holder. In that case the brand views and the new label end up hidden.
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
        // Only id 30 is accepted; for any other id the method returns false and stores nothing.
        if (30 == variableId) {
            setNews((jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about the change with id 30, the same id setVariable accepts.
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
            // Flags are copied and cleared together under the lock, so a setNews made during this
            // pass sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String newsBrandName = null;
        boolean newsNewLabelOn = false;
        jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder news = mNews;
        boolean textUtilsIsEmptyNewsBrandName = false;
        boolean textUtilsIsEmptyNewsBrandImage = false;
        java.lang.String newsCreateAt = null;
        java.lang.String newsBrandImage = null;
        int newsImageH = 0;
        java.lang.String newsImageFile = null;
        java.lang.String newsTitle = null;
        int newsImageW = 0;
        int newsNewLabelOnViewVISIBLEViewGONE = 0;
        int textUtilsIsEmptyNewsBrandNameViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyNewsBrandImageViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null holder every local keeps its default: strings null, sizes 0 and
                // newLabelOn false. TextUtils.isEmpty(null) is true, so both brand views are
                // hidden.
                if (news != null) {
                    // read news.brandName
                    newsBrandName = news.getBrandName();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.isNewLabelOn()
                    newsNewLabelOn = news.isNewLabelOn();
                    // read news.imageH
                    newsImageH = news.getImageH();
                    // read news.brandImage
                    newsBrandImage = news.getBrandImage();
                    // read news.imageFile
                    newsImageFile = news.getImageFile();
                    // read news.imageW
                    newsImageW = news.getImageW();
                    // read news.createAt
                    newsCreateAt = news.getCreateAt();
                }


                // read android.text.TextUtils.isEmpty(news.brandName)
                textUtilsIsEmptyNewsBrandName = android.text.TextUtils.isEmpty(newsBrandName);
                // read android.text.TextUtils.isEmpty(news.brandImage)
                textUtilsIsEmptyNewsBrandImage = android.text.TextUtils.isEmpty(newsBrandImage);
            // These three branches record which side of each visibility choice was taken, as bits
            // 0x4 to 0x80. The bits go to the local copy only and are never written back to
            // mDirtyFlags, so they do not affect hasPendingBindings.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: a brand name of "" makes isEmpty true, adds 0x20 and later sets name to
                // GONE. A non-empty name adds 0x10 and leaves name VISIBLE.
                if(textUtilsIsEmptyNewsBrandName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsNewLabelOn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNewsBrandImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read news.isNewLabelOn() ? View.VISIBLE : View.GONE
                newsNewLabelOnViewVISIBLEViewGONE = ((newsNewLabelOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.text.TextUtils.isEmpty(news.brandImage) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsBrandImageViewGONEViewVISIBLE = ((textUtilsIsEmptyNewsBrandImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(news.brandName) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyNewsBrandNameViewGONEViewVISIBLE = ((textUtilsIsEmptyNewsBrandName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is rewritten whenever bit 0x1 or 0x2 was set; no single field is checked on
        // its own. Changing a field inside the holder has no effect until setNews or invalidateAll
        // runs again.
        if ((dirtyFlags & 0x3L) != 0) {

            // The brand image is hidden when its path is empty or null, but loadImage still
            // receives that path.
            this.brandImage.setVisibility(textUtilsIsEmptyNewsBrandImageViewGONEViewVISIBLE);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.brandImage, newsBrandImage);
            this.customFontTextView2.setVisibility(newsNewLabelOnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, newsCreateAt);
            // The article image also receives width and height from the holder; with a null holder
            // both are 0.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, newsImageFile, newsImageW, newsImageH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, newsBrandName);
            // name receives its text and is then hidden if that text is empty or null, matching
            // the brand image rule above.
            this.name.setVisibility(textUtilsIsEmptyNewsBrandNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(news.brandImage) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(news.brandImage) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(news.brandName) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(news.brandName) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): news.isNewLabelOn() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): news.isNewLabelOn() ? View.VISIBLE : View.GONE
        flag mapping end*/
}
