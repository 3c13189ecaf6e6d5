/*
 * Pushes a NoticeModel into the cell_notice views. setNotice, or setVariable with id 32, stores
 * the model, registers it as observed field 0 and sets dirty bit 0x1, while invalidateAll sets bit
 * 0x2. Either path requests a rebind. executeBindings later takes and clears the flags, reads the
 * notice once, and writes the date, clip visibility, body text, body visibility and title. Change
 * reports from the observed notice arrive in onFieldChange, which sets bit 0x1 again so the next
 * pass rereads the model. mDirtyFlags is the state shared across these calls, so every read and
 * write of it is synchronized on this.
 */
package jp.co.dravaria.eap.example.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.contents.model.NoticeModel;

public class CellNoticeBindingImpl extends CellNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a five-slot array from the root view. The private constructor relies on
     * slot 0 being the LinearLayout root, then title, clip image, text and date in slots 1 to 4.
     */
    public CellNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the notice at local field id 0.
        super(bindingComponent, root, 1
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeClip.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full pass, so the views show the null-notice defaults until a notice is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. It replaces the flags rather than ORing into
                // them; any bit inside the 0x3 mask makes executeBindings rewrite all five view
                // properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the notice variable's id. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable was not accepted.
        if (32 == variableId) {
            setNotice((NoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable NoticeModel Notice) {
        // Registers the new model as local field 0 before assigning it, so its change
        // notifications are routed to onFieldChange.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First tells listeners on this binding that the notice property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((NoticeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the notice dirty and returns true. Notifications with any other field
     * id are ignored and return false.
     */
    private boolean onChangeNotice(NoticeModel Notice, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notiveText = null;
        boolean STextViewAndroidTextEmpty2 = false;
        java.lang.String NoticeText = null;
        java.lang.String NoticeTitle = null;
        int STextViewAndroidViewVISIBLESTextViewAndroidViewGONE3 = 0;
        int noticeClipViewGONENoticeClippedVISIBLE = 0;
        jp.co.dravaria.eap.example.contents.model.NoticeModel Notice = mNotice;
        long noticePublishedAt = 0L;
        boolean noticeClipped = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notice the defaults stand: publishedAt 0, null title and text, and
                // clipped false.
                if (Notice != null) {
                    // read Notice.text
                    NoticeText = Notice.getText();
                    // read Notice.publishedAt
                    noticePublishedAt = Notice.getPublishedAt();
                    // read Notice.title
                    NoticeTitle = Notice.getTitle();
                    // read Notice.clipped
                    noticeClipped = Notice.isClipped();
                }


            // Clipped true shows the clip icon. False sets it INVISIBLE rather than GONE, so the
            // icon keeps its space in the row.
            if ((dirtyFlags & 0x3L) != 0) {
                if(noticeClipped) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read Notice.clipped ? View.VISIBLE : View.INVISIBLE
                noticeClipViewGONENoticeClippedVISIBLE = ((noticeClipped) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read Notice.text == ""
                notiveText = NoticeText;
                // Example: text "" gives GONE and hides the body. A null text makes equals return
                // false, so the view stays VISIBLE and is given null text.
                STextViewAndroidTextEmpty2 = "".equals(notiveText);
            if ((dirtyFlags & 0x3L) != 0) {
                if(STextViewAndroidTextEmpty2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read Notice.text == "" ? View.GONE : View.VISIBLE
                STextViewAndroidViewVISIBLESTextViewAndroidViewGONE3 = ((STextViewAndroidTextEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes share the 0x3 mask, so a dirty notice or a full invalidate rewrites
        // every one of them. calcDate receives the date view and the raw publishedAt value, which
        // is 0 when no notice is set.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.prisatia.core.ui.util.BindingUtils.calcDate(this.date, noticePublishedAt);
            this.noticeClip.setVisibility(noticeClipViewGONENoticeClippedVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, NoticeText);
            this.text.setVisibility(STextViewAndroidViewVISIBLESTextViewAndroidViewGONE3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, NoticeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
        flag 2 (0x4L): Notice.clipped ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): Notice.clipped ? View.VISIBLE : View.INVISIBLE (true)
        flag 4 (0x10L): Notice.text == "" ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): Notice.text == "" ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
