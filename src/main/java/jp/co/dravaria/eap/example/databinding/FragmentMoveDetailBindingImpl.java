/*
 * Fills the base binding's view fields from the inflated tree and copies text and visibility from
 * the NewsDetailViewModel into five views. Construction maps the views into an 11-slot array,
 * assigns them, then marks everything dirty. setContent and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits in
 * one step and, when either of the two low bits is set, reads the model once and pushes every
 * value to the views. The higher bits are set only on a local copy during a pass.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentMoveDetailBindingImpl extends FragmentMoveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but carry no expression get slots 6 to 10; slot 0 is the root and
        // slots 1 to 5 hold the views driven by the model.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srollView, 6);
        sViewsWithIds.put(R.id.native_layout, 7);
        sViewsWithIds.put(R.id.mainImage, 8);
        sViewsWithIds.put(R.id.frame_web_view, 9);
        sViewsWithIds.put(R.id.html_web_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView5;

    public FragmentMoveDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each indexed view from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoveDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched; each index must
        // match the slots mapped above, for example bindings[9] is frame_web_view and bindings[10]
        // is html_web_view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried once it has been located, for the root and the
        // five expression views alike.
        this.mboundView0.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.newsBrandImage.setTag(null);
        this.newsBrandName.setTag(null);
        this.redingTitle.setTag(null);
        // Links this binding to the root view before the first refresh is scheduled.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass writes all views even if setContent is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; only executeBindings resets the value to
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
        // Only id 13 is accepted and routed to setContent; any other id leaves the binding
        // unchanged and returns false.
        if (13 == variableId) {
            setContent((jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel Content) {
        // The field is written before the flag is raised, so a pass that sees the bit also sees
        // the new model.
        this.mContent = Content;
        synchronized(this) {
            // ORs the bit so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 13, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step; a setContent that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentBrandImageEmptyNewsBrandImageVisibleGoneHideZeroViewVISIBLE = 0;
        // mContent is read once into a local, so every view in a pass uses the same model even if
        // setContent runs at the same time.
        jp.co.dravaria.eap.example.contents.ui.news.detail.NewsDetailViewModel content = mContent;
        int newsBrandNameVisibility = 0;
        java.lang.String contentBrandImage = null;
        java.lang.String contentText = null;
        boolean contentBrandImageEmpty = false;
        boolean contentBrandNameEmptyNewsBrandNameVisibleGoneHideZeroViewVISIBLE = false;
        java.lang.String contentBrandName = null;
        java.lang.String contentPublishedAt = null;
        int contentPublishedAtNewsBrandPublishedVisibleGoneHideZeroViewVISIBLE = 0;
        int contentTitleNullNewsReadingTvVisibleGoneHideZeroViewVISIBLE = 0;
        boolean contentPublishedAtNull = false;
        java.lang.String contentTitle = null;
        boolean contentTitleNull = false;

        // The mask 0x3 covers flag 0 (content set) and flag 1 (invalidateAll); with neither set,
        // the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // When content is null, all five strings stay null: brand image, brand name,
                // publishedAt and title all become GONE, and the texts are cleared.
                if (content != null) {
                    // read content.brandImage
                    contentBrandImage = content.getBrandImage();
                    // read content.text
                    contentText = content.getText();
                    // read content.publishedAt
                    contentPublishedAt = content.getPublishedAt();
                    // read content.brandName
                    contentBrandName = content.getBrandName();
                    // read content.title
                    contentTitle = content.getTitle();
                }


                // read TextUtils.isEmpty(content.brandImage)
                contentBrandImageEmpty = android.text.TextUtils.isEmpty(contentBrandImage);
                // read content.publishedAt != null
                contentPublishedAtNull = (contentPublishedAt) != (null);
                // read TextUtils.isEmpty(content.brandName)
                contentBrandNameEmptyNewsBrandNameVisibleGoneHideZeroViewVISIBLE = android.text.TextUtils.isEmpty(contentBrandName);
                // read content.title != null
                contentTitleNull = (contentTitle) != (null);
            // Bits 0x4 to 0x200 record which branch each condition took; they change only the
            // local copy and are not read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentBrandImageEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentPublishedAtNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentBrandNameEmptyNewsBrandNameVisibleGoneHideZeroViewVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(content.brandImage) ? View.GONE : View.VISIBLE
                contentBrandImageEmptyNewsBrandImageVisibleGoneHideZeroViewVISIBLE = ((contentBrandImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read content.publishedAt != null ? View.VISIBLE : View.GONE
                contentPublishedAtNewsBrandPublishedVisibleGoneHideZeroViewVISIBLE = ((contentPublishedAtNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(content.brandName) ? View.GONE : View.VISIBLE
                newsBrandNameVisibility = ((contentBrandNameEmptyNewsBrandNameVisibleGoneHideZeroViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read content.title != null ? View.VISIBLE : View.GONE
                contentTitleNullNewsReadingTvVisibleGoneHideZeroViewVISIBLE = ((contentTitleNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Hiding rules differ by field: a brandName of "" is GONE because TextUtils.isEmpty is
        // true, while a title of "" stays VISIBLE with empty text because only null hides it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentPublishedAt);
            this.mboundView4.setVisibility(contentPublishedAtNewsBrandPublishedVisibleGoneHideZeroViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentText);
            // Visibility is set first; loadImage still receives the same value when it is null or
            // empty and the view is hidden.
            this.newsBrandImage.setVisibility(contentBrandImageEmptyNewsBrandImageVisibleGoneHideZeroViewVISIBLE);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.newsBrandImage, contentBrandImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsBrandName, contentBrandName);
            this.newsBrandName.setVisibility(newsBrandNameVisibility);
            // redingTitle, newsBrandName and mboundView4 get their text and their visibility in
            // the same pass, so they cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redingTitle, contentTitle);
            this.redingTitle.setVisibility(contentTitleNullNewsReadingTvVisibleGoneHideZeroViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.publishedAt != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): content.publishedAt != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(content.brandImage) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(content.brandImage) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): content.title != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): content.title != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): TextUtils.isEmpty(content.brandName) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(content.brandName) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
