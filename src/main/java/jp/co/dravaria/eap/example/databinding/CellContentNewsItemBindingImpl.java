/*
 * Binds one NewsViewHolder to a news cell. Title, creation date and brand name are set as text,
 * the brand image and a main image load through BindingUtils.loadImage, and three visibilities
 * come from empty checks and the new-label flag. setNews and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, reads every
 * getter once into locals, computes the visibilities and then writes all the views in one batch.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class CellContentNewsItemBindingImpl extends CellContentNewsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // articleUnderLine carries an id but no expression, so this table places it in slot 7 for
        // mapBindings.
        sViewsWithIds.put(R.id.articleUnderLine, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CellContentNewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 8 slots: 0 is content, 1 the main image, 2 title, 3 brandImage, 4
        // name, 5 day, 6 customFontTextView2 and 7 articleUnderLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellContentNewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        // articleUnderLine keeps its tag because it was found by id; every other mapped view has
        // its tag cleared.
        this.brandImage.setTag(null);
        this.content.setTag(null);
        this.customFontTextView2.setTag(null);
        this.day.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings redo every expression, so plain assignment
                // also covers a pending news bit.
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
        // Id 30 is the news variable. Any other id returns false, and a value of another type
        // fails the cast.
        if (30 == variableId) {
            setNews((jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder News) {
        // The field is written before the bit and the rebind request, so the next pass reads the
        // new holder.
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
        // Snapshot and clear happen in one locked step, so a setNews during this pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int brandImageVISIBLEBrandImageGONE = 0;
        java.lang.String newsImageFile = null;
        int articleUnderLineINVISIBLENewsIsHREFLabelOnArticleUnderLineVISIBLE = 0;
        int newsImageW = 0;
        boolean roboelectricUtilIsEmptyNewsBrandImage = false;
        int newsImageH = 0;
        jp.co.dravaria.eap.example.contents.ui.news.list.holder.NewsViewHolder News = mNews;
        boolean newsLabelOn = false;
        int roboelectricUtilIsEmptyNewsBrandImageNameVISIBLEName = 0;
        java.lang.String newsBrandImage = null;
        java.lang.String newsCreateAt = null;
        boolean roboelectricUtilIsEmptyNewsBrandName = false;
        java.lang.String newsBrandName = null;
        java.lang.String newsTitle = null;

        // True for 0x1 after setNews, for 0x2 after invalidateAll and for the all-ones start
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null holder every string stays null, both sizes stay 0 and the label flag
                // stays false. As a result brandImage, name and customFontTextView2 all end up
                // GONE, and the images load with null URLs.
                if (News != null) {
                    // read News.imageFile
                    newsImageFile = News.getImageFile();
                    // read News.imageW
                    newsImageW = News.getImageW();
                    // read News.imageH
                    newsImageH = News.getImageH();
                    // read News.brandImage
                    newsBrandImage = News.getBrandImage();
                    // read News.brandName
                    newsBrandName = News.getBrandName();
                    // read News.title
                    newsTitle = News.getTitle();
                    // read News.createAt
                    newsCreateAt = News.getCreateAt();
                    // read News.isNewLabelOn()
                    newsLabelOn = News.isNewLabelOn();
                }


                // read TextUtils.isEmpty(News.brandImage)
                roboelectricUtilIsEmptyNewsBrandImage = android.text.TextUtils.isEmpty(newsBrandImage);
                // read TextUtils.isEmpty(News.brandName)
                roboelectricUtilIsEmptyNewsBrandName = android.text.TextUtils.isEmpty(newsBrandName);
            // TextUtils.isEmpty above is true for null and for the empty string alike. The bits
            // 0x4 to 0x80 chosen in these three blocks go only into the local copy, after
            // mDirtyFlags was cleared, so they do not reach the next pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsLabelOn) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roboelectricUtilIsEmptyNewsBrandImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(roboelectricUtilIsEmptyNewsBrandName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(News.brandImage) ? View.GONE : View.VISIBLE
                brandImageVISIBLEBrandImageGONE = ((roboelectricUtilIsEmptyNewsBrandImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read News.isNewLabelOn() ? View.VISIBLE : View.GONE
                articleUnderLineINVISIBLENewsIsHREFLabelOnArticleUnderLineVISIBLE = ((newsLabelOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(News.brandName) ? View.GONE : View.VISIBLE
                roboelectricUtilIsEmptyNewsBrandImageNameVISIBLEName = ((roboelectricUtilIsEmptyNewsBrandName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a null brand image with a non-empty brand name gives brandImage GONE
            // and name VISIBLE. loadImage is still called on the hidden brandImage with the null
            // URL.
            this.brandImage.setVisibility(brandImageVISIBLEBrandImageGONE);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.brandImage, newsBrandImage);
            // customFontTextView2 takes the new-label visibility: VISIBLE when isNewLabelOn is
            // true, otherwise GONE.
            this.customFontTextView2.setVisibility(articleUnderLineINVISIBLENewsIsHREFLabelOnArticleUnderLineVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, newsCreateAt);
            // Width and height come from the holder and are 0 when the holder is null.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.mboundView1, newsImageFile, newsImageW, newsImageH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, newsBrandName);
            this.name.setVisibility(roboelectricUtilIsEmptyNewsBrandImageNameVISIBLEName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
