/*
 * Fills the news detail layout from a NewsDetailViewModel. setContent stores the model, sets its
 * dirty bit and requests a rebind. executeBindings later reads the brand image and name, published
 * time, title, text and external content, then writes texts, visibilities and the brand image into
 * the views. mDirtyFlags is the state these methods share under the object's lock: bit 0x1 means
 * the content changed, and bit 0x2 means everything must be rebound. The constructor maps the view
 * tree, clears the views' tags and calls invalidateAll, so a first pass runs even if content is
 * never set.
 */
package jp.co.dravaria.eap.example.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.app.data.ExternalContent;

public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.native_layout, 10);
        sViewsWithIds.put(R.id.mainImage, 11);
        sViewsWithIds.put(R.id.frame_web_view, 12);
        sViewsWithIds.put(R.id.html_web_view, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView8;

    public FragmentContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 14 slots: the root, the eight views this binding writes to, and the five
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parent field takes its view from a fixed slot; for example, imagePlay comes from
        // slot 1, redingTitle from slot 2 and scrollView from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            );
        this.mDirtyFlags = -1L;
        // Tags are cleared only on the views this binding writes to. Views that are reached purely
        // by id keep theirs.
        this.imagePlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moveName.setTag(null);
        this.newsBrandImage.setTag(null);
        this.newsBrandName.setTag(null);
        this.redingTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass while no content is set yet, so the views start in their
        // null-content state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests the mask 0x3, so this rewrites
                // every view just as a content change does.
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
        // 13 is the variable id of "content"
        if (13 == variableId) {
            setContent((jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel Content) {
        // The field is written before the lock is taken. The bit set under the lock is what makes
        // the next executeBindings pick up the new model.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers that content changed, then requests the rebind that applies
        // it.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The locals start at their null-content values: strings null, visibilities 0 and the
        // YouTube flag false.
        long dirtyFlags = 0;
        int contentExternalContentYoutubeVisibility = 0;
        int contentExternalContentYoutubeVisibilityInverse = 0;
        int brandImageVisibility = 0;
        int titleVisibility = 0;
        java.lang.String brandImage = null;
        java.lang.String contentText = null;
        java.lang.String contentPublishedAt = null;
        int publishedAtVisibility = 0;
        java.lang.String brandName = null;
        int brandNameVisibility = 0;
        boolean contentExternalContentYoutube = false;
        java.lang.String title = null;
        ExternalContent contentExternalContent = null;
        // Snapshots and clears the flags in one locked step. A setContent call that lands during
        // this pass sets a fresh bit and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel content = mContent;

        // Values are recomputed only after a content change or a full invalidation. With neither
        // bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null and the external content stays null.
            if (content != null) {
                brandImage = content.getBrandImage();
                contentText = content.getText();
                contentPublishedAt = content.getPublishedAt();
                contentExternalContent = content.externalContent;
                brandName = content.getBrandName();
                title = content.getTitle();
            }
            // For the brand image and the brand name, both null and empty count as missing.
            // Published time and title are hidden only when they are null.
            boolean brandImageEmpty = TextUtils.isEmpty(brandImage);
            boolean brandNameEmpty = TextUtils.isEmpty(brandName);

            // 8 is View.GONE and 0 is View.VISIBLE. For example, a null brandImage gives 8, which
            // removes newsBrandImage from the layout.
            brandImageVisibility = brandImageEmpty ? 8 : 0;
            publishedAtVisibility = contentPublishedAt != null ? 0 : 8;
            brandNameVisibility = brandNameEmpty ? 8 : 0;
            titleVisibility = title != null ? 0 : 8;

            if((dirtyFlags & 0x3L) != 0) {
                if(brandImageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentPublishedAt != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(brandNameEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(title != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Without external content the flag stays false, so the model is treated as
            // non-YouTube.
            if (contentExternalContent != null) {
                // read content.externalContent.youtube
                contentExternalContentYoutube = contentExternalContent.isYoutube();
            }

            // play icon and movie name only for YouTube content, the other layout only for the rest
            contentExternalContentYoutubeVisibility = contentExternalContentYoutube ? 0 : 8;
            contentExternalContentYoutubeVisibilityInverse = contentExternalContentYoutube ? 8 : 0;

            if((dirtyFlags & 0x3L) != 0) {
                if(contentExternalContentYoutube) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentExternalContentYoutube) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // All writes run under the same mask. Trace with null content: every text is cleared; the
        // brand image, brand name, published time and title views become GONE; imagePlay and
        // moveName become GONE; mboundView3 becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imagePlay.setVisibility(contentExternalContentYoutubeVisibility);
            this.mboundView3.setVisibility(contentExternalContentYoutubeVisibilityInverse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentPublishedAt);
            this.mboundView6.setVisibility(publishedAtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contentText);
            // moveName shows the brand name, but only for YouTube content, because its visibility
            // follows the YouTube flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moveName, brandName);
            this.moveName.setVisibility(contentExternalContentYoutubeVisibility);
            this.newsBrandImage.setVisibility(brandImageVisibility);
            // The brand image string is handed to loadImage even when it is empty, while its view
            // is set to GONE.
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.newsBrandImage, brandImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsBrandName, brandName);
            this.newsBrandName.setVisibility(brandNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redingTitle, title);
            this.redingTitle.setVisibility(titleVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
