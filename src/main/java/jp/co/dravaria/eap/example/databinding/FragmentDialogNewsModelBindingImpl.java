/*
 * Keeps the news dialog views in step with a NewsViewModel. setNews registers the model as
 * observable local field 0, sets dirty bit 0x1 and schedules a rebind; a later whole-model change
 * returns through onFieldChange and onChangeNews to set the same bit. executeBindings takes and
 * clears mDirtyFlags under the lock, reads the model's five properties once, and writes three
 * texts plus the visibility of the detail button and image. The fragment variable is stored but
 * read by no expression, so setting it schedules nothing.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentDialogNewsModelBindingImpl extends FragmentDialogNewsModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without a bound expression are listed, in slots 6 to 9; the bound views reach
        // slots 0 to 5 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout_frame, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    public FragmentDialogNewsModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogNewsModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves local field 0 for the observed news model; slot 5 becomes detailBtn and
        // slot 1 the image, the views whose visibility executeBindings sets.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (jp.prisatia.core.toolkit.view.RoundImageView) bindings[1]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            );
        this.detailBtn.setTag(null);
        this.dialogLayout.setTag(null);
        this.image.setTag(null);
        this.textTextDay.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x5 mask in executeBindings, so every bound view is rewritten
                // from the current news even if nothing in it changed.
                mDirtyFlags = 0x4L;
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
        // An id that is neither 30 nor 17 returns false, meaning this layout has no such variable;
        // a matched id with an object of the wrong type fails at the cast.
        if (30 == variableId) {
            setNews((jp.co.dravaria.eap.example.app.ui.dialog.news.NewsViewModel) variable);
        }
        else if (17 == variableId) {
            setFragment((androidx.fragment.app.DialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable jp.co.dravaria.eap.example.app.ui.dialog.news.NewsViewModel News) {
        // Moves the change listener from any previous model to this one; passing null only drops
        // the old registration.
        updateRegistration(0, News);
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 30 changed, then schedules executeBindings instead of running it
        // now.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setFragment(@Nullable androidx.fragment.app.DialogFragment Fragment) {
        // No dirty bit or rebind here, since no expression reads fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives while views are
            // being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImageUrl = null;
        int isNewsImageUrlNullBooleanObjectViewGONEViewVISIBLE = 0;
        java.lang.String newsText = null;
        java.lang.String newsPublishedAt = null;
        int newsIsNoneViewTypeViewGONEViewVISIBLE = 0;
        jp.co.dravaria.eap.example.app.ui.dialog.news.NewsViewModel news = mNews;
        java.lang.String newsTitle = null;
        java.lang.Boolean isNewsImageUrlNullBooleanObject = null;
        boolean newsIsNoneViewType = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With news null every value keeps its default: detailBtn stays visible because
                // isNoneViewType is false, the image is hidden because imageUrl is null, and the
                // three texts are set to null.
                if (news != null) {
                    // read news.imageUrl
                    newsImageUrl = news.getImageUrl();
                    // read news.text
                    newsText = news.getText();
                    // read news.publishedAt
                    newsPublishedAt = news.getPublishedAt();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.isNoneViewType
                    newsIsNoneViewType = news.isNoneViewType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(newsIsNoneViewType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (news.imageUrl) == (null)
                isNewsImageUrlNullBooleanObject = ((newsImageUrl) == (null));
                // read news.isNoneViewType ? View.GONE : View.VISIBLE
                newsIsNoneViewTypeViewGONEViewVISIBLE = ((newsIsNoneViewType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x5L) != 0) {
                // Example: imageUrl set and isNoneViewType true gives image VISIBLE and detailBtn
                // GONE.
                if(isNewsImageUrlNullBooleanObject) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (isNewsImageUrlNullBooleanObject) ? (View.GONE) : (View.VISIBLE)
                isNewsImageUrlNullBooleanObjectViewGONEViewVISIBLE = ((isNewsImageUrlNullBooleanObject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes happen only for bits 0x1 or 0x4; TextViewBindingAdapter.setText skips the write
        // when the new text equals the shown one.
        if ((dirtyFlags & 0x5L) != 0) {

            this.detailBtn.setVisibility(newsIsNoneViewTypeViewGONEViewVISIBLE);
            this.image.setVisibility(isNewsImageUrlNullBooleanObjectViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextDay, newsPublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, newsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, newsTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false and no rebind follows.
                return onChangeNews((jp.co.dravaria.eap.example.app.ui.dialog.news.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNews(jp.co.dravaria.eap.example.app.ui.dialog.news.NewsViewModel News, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed; returning true makes the base class
            // schedule a rebind, while other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // 0x1: news changed, 0x4: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
