/*
 * Binds a NewsModel to a news cell layout. setNews and changes on the news's BrandModel set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits,
 * recomputes only the values the set bits cover, and writes them to the views. The constructor
 * maps the inflated views into the fields of ContentNewsCellBinding, clears their tags and starts
 * with a full invalidation. The BrandModel is watched through observable slot 0, which is
 * registered again on each pass, and all flag reads and writes hold the instance lock.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.model.BrandModel;
import jp.co.dravaria.eap.example.contents.model.NewsModel;
import jp.elteFen.core.toolkit.view.AspectRatioImageView;
import jp.elteFen.core.toolkit.view.CustomFontTextView;
import jp.prisatia.core.ui.util.BindingUtils;

public class ContentNewsCellBindingImpl extends ContentNewsCellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to fixed slots 6 to 14 of the 15-slot array that mapBindings fills.
        // Slot 0 is the root, and slots 1 to 5 are the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rightUpperCorner, 6);
        sViewsWithIds.put(R.id.mediaIcon, 7);
        sViewsWithIds.put(R.id.shoppingCartIcon, 8);
        sViewsWithIds.put(R.id.contentItem, 9);
        sViewsWithIds.put(R.id.newLabel, 10);
        sViewsWithIds.put(R.id.articleUnderLine, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.itemImage, 13);
        sViewsWithIds.put(R.id.name, 14);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    public ContentNewsCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentNewsCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, used by updateRegistration(0, ...) for
        // the brand model. Each cast takes the slot whose view matches that constructor parameter.
        super(bindingComponent, root, 1
            , (View) bindings[11]
            , (LinearLayout) bindings[0]
            , (CardView) bindings[9]
            , (LinearLayout) bindings[12]
            , (CustomFontTextView) bindings[4]
            , (ImageView) bindings[13]
            , (AspectRatioImageView) bindings[2]
            , (ImageView) bindings[7]
            , (CustomFontTextView) bindings[5]
            , (CustomFontTextView) bindings[14]
            , (CustomFontTextView) bindings[10]
            , (View) bindings[6]
            , (ImageView) bindings[8]
            , (CustomFontTextView) bindings[3]
            );
        this.content.setTag(null);
        this.day.setTag(null);
        this.mainImage.setTag(null);
        // mboundView1 is held only here; executeBindings hides it when the image file name is
        // empty.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mediaName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every view field is assigned. It replaces the all-ones
        // initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 falls inside both the 0x6 and 0x7 masks in
                // executeBindings, so every view is rewritten on the next pass whatever other bits
                // were set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed; executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and a value of another type under that id fails the
        // cast. Any other id returns false without changes.
        if (30 == variableId) {
            setNews((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x2 triggers the news block (mask 0x6) and, through mask 0x7, the brand block
            // too, since a new news object may carry a different brand model.
            mDirtyFlags |= 0x2L;
        }
        // The views are not touched here; executeBindings applies the change on the pass that
        // requestRebind schedules.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the brand model registered in executeBindings; other slot ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNewsBrandModel((BrandModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsBrandModel(BrandModel NewsBrandModel, int fieldId) {
        // Only field id 0 counts. A true return makes the base class schedule a rebind, and bit
        // 0x1 limits that pass to the media name text and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called while the views are written
            // sets fresh bits for the following pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long newsPublishedAt = 0;
        Long newsPublishedAtBoxed = null;
        String newsImageFile = null;
        String newsImageFileForEmpty = null;
        String newsTitle = null;
        String newsName = null;
        String newsTitleOrName = null;
        boolean newsImageFileNull = false;
        boolean newsTitleNotNull = false;
        boolean newsImageFileEmpty = false;
        boolean newsBrandModelNull = false;
        int newsImageFileNullViewGONEVISIBLE = 0;
        int newsImageFileEmptyViewGONEVISIBLE = 0;
        int newsBrandModelNullViewGONEVISIBLE = 0;
        NewsModel news = mNews;
        String newsBrandModelName = null;
        BrandModel newsBrandModel = null;

        // Example: a brand-only change leaves the flags at 0x1. That passes this 0x7 test but
        // fails the 0x6 test, so day, image and title stay as they are and only the media name is
        // refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (news != null) {
                        newsImageFile = news.getImageFile();
                        newsPublishedAtBoxed = news.getPublishedAt();
                        newsTitle = news.getTitle();
                        newsImageFileForEmpty = news.getImageFile();
                    }

                    newsImageFileNull = newsImageFile == null;
                    // A null publishedAt unboxes to 0, which is then passed to calcDate.
                    newsPublishedAt = ViewDataBinding.safeUnbox(newsPublishedAtBoxed);
                    newsTitleNotNull = newsTitle != null;
                    if ((dirtyFlags & 0x6L) != 0) {
                        if(newsImageFileNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        // The 0x80 bit, set when the title is null, is what gates fetching the
                        // name further down.
                        if(newsTitleNotNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The empty test runs only on a non-null name, so a null image file leaves
                    // newsImageFileEmpty false.
                    if (newsImageFileForEmpty != null) {
                        newsImageFileEmpty = newsImageFileForEmpty.isEmpty();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(newsImageFileEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // Example: a null imageFile hides mainImage and keeps mboundView1 visible. ""
                    // keeps mainImage visible but hides mboundView1, and "a.jpg" shows both.
                    newsImageFileNullViewGONEVISIBLE = newsImageFileNull ? View.GONE : View.VISIBLE;
                    newsImageFileEmptyViewGONEVISIBLE = newsImageFileEmpty ? View.GONE : View.VISIBLE;
                }

                if (news != null) {
                    newsBrandModel = news.getBrandModel();
                }
                // The binding registers slot 0 again on every pass, so the watched object always
                // follows news.getBrandModel(), including null when there is no news or brand.
                updateRegistration(0, newsBrandModel);
                newsBrandModelNull = newsBrandModel == null;
                if((dirtyFlags & 0x7L) != 0) {
                    if(newsBrandModelNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (newsBrandModel != null) {
                    newsBrandModelName = newsBrandModel.getName();
                }

                newsBrandModelNullViewGONEVISIBLE = newsBrandModelNull ? View.GONE : View.VISIBLE;
        }
        // the name is only needed when the title is missing
        if ((dirtyFlags & 0x80L) != 0) {
            if (news != null) {
                newsName = news.getName();
            }
        }
        // Example: title "Sale" shows "Sale". A null title with name "Spring" shows "Spring", and
        // both null sets null text.
        if ((dirtyFlags & 0x6L) != 0) {
                newsTitleOrName = newsTitleNotNull ? newsTitle : newsName;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // calcDate receives the unboxed time, which is 0 when publishedAt is null. loadImage
            // receives the file name even when mainImage was just hidden.
            BindingUtils.calcDate(this.day, newsPublishedAt);
            this.mainImage.setVisibility(newsImageFileNullViewGONEVISIBLE);
            BindingUtils.loadImage(this.mainImage, newsImageFile);
            this.mboundView1.setVisibility(newsImageFileEmptyViewGONEVISIBLE);
            TextViewBindingAdapter.setText(this.title, newsTitleOrName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no brand model the text is set to null and the view is hidden.
            TextViewBindingAdapter.setText(this.mediaName, newsBrandModelName);
            this.mediaName.setVisibility(newsBrandModelNullViewGONEVISIBLE);
        }
    }
    // bit 0: news.brandModel changed, bit 1: news set, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
