/*
 * Keeps the notice dialog views in step with a NoticeViewModel. setNotice registers the model as
 * observable local field 0, sets dirty bit 0x1 and schedules a rebind; later whole-model changes
 * come back through onFieldChange and onChangeNotice to set the same bit. executeBindings takes
 * and clears mDirtyFlags under the lock, reads the model once, fills the title, body and date
 * texts, and sets whether the detail button and image show. The fragment variable is only stored
 * and triggers no rebind.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentDialogNoticeModelBindingImpl extends FragmentDialogNoticeModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 hold views that no expression touches; bound views get slots 0 to 5 from
        // their layout tags.
        sViewsWithIds.put(R.id.dialog_layout_frame, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.close_btn, 9);
    }

    public FragmentDialogNoticeModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDialogNoticeModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves local field 0 for the notice model; slot 5 is passed as detailBtn and
        // slot 1 as the image, which executeBindings shows or hides.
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
                // Bit 0x4 matches the 0x5 mask in executeBindings, so a full rebind rewrites every
                // bound view from the current notice.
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
        // Id 17 selects fragment and 32 selects notice; any other id returns false, and an object
        // of the wrong type for a matched id fails at the cast.
        if (17 == variableId) {
            setFragment((androidx.fragment.app.DialogFragment) variable);
        }
        else if (32 == variableId) {
            setNotice((jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable androidx.fragment.app.DialogFragment Fragment) {
        // Nothing is marked dirty because no expression reads fragment, so views stay as they are.
        this.mFragment = Fragment;
    }
    public void setNotice(@Nullable jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel Notice) {
        // Moves the change listener from any previous model to this one; null only drops the old
        // registration.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 32 changed; the rebind it asks for runs later, not inside this
        // call.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change arriving mid-pass sets new bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeText = null;
        java.lang.String noticePublishedAt = null;
        java.lang.String noticeTitle = null;
        int noticeIsNoneViewTypeViewGONEViewVISIBLE = 0;
        java.lang.Boolean isNoticeImageUrlNullBooleanObject = null;
        jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel notice = mNotice;
        java.lang.String noticeImageUrl = null;
        int isNoticeImageUrlNullBooleanObjectViewGONEViewVISIBLE = 0;
        boolean noticeIsNoneViewType = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With notice null, the defaults apply: detailBtn stays visible because
                // isNoneViewType is false, the image is hidden because imageUrl is null, and the
                // texts become null.
                if (notice != null) {
                    // read notice.text
                    noticeText = notice.getText();
                    // read notice.publishedAt
                    noticePublishedAt = notice.getPublishedAt();
                    // read notice.title
                    noticeTitle = notice.getTitle();
                    // read notice.imageUrl
                    noticeImageUrl = notice.getImageUrl();
                    // read notice.isNoneViewType
                    noticeIsNoneViewType = notice.isNoneViewType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(noticeIsNoneViewType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read notice.isNoneViewType ? View.GONE : View.VISIBLE
                noticeIsNoneViewTypeViewGONEViewVISIBLE = ((noticeIsNoneViewType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (notice.imageUrl) == (null)
                isNoticeImageUrlNullBooleanObject = ((noticeImageUrl) == (null));
            if((dirtyFlags & 0x5L) != 0) {
                // Example: a notice with no imageUrl and isNoneViewType false gives image GONE and
                // detailBtn VISIBLE.
                if(isNoticeImageUrlNullBooleanObject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (isNoticeImageUrlNullBooleanObject) ? (View.GONE) : (View.VISIBLE)
                isNoticeImageUrlNullBooleanObjectViewGONEViewVISIBLE = ((isNoticeImageUrlNullBooleanObject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes happen only for bits 0x1 or 0x4; TextViewBindingAdapter.setText leaves a view
        // alone when its text is unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.detailBtn.setVisibility(noticeIsNoneViewTypeViewGONEViewVISIBLE);
            this.image.setVisibility(isNoticeImageUrlNullBooleanObjectViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextDay, noticePublishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, noticeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, noticeTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so every other id returns false.
                return onChangeNotice((jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotice(jp.co.dravaria.eap.example.app.ui.dialog.notice.NoticeViewModel Notice, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a change to the whole notice; returning true lets the base class
            // schedule a rebind, and any other field id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // 0x1: notice changed, 0x4: full rebind pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
