/*
 * Binds one notice object to a detail layout: title, body text, a clip icon and a date view fed
 * with the publish time. The notice is watched as local field 0. Besides setNotice, a whole-object
 * change reported by the notice also sets bit 0x1 and leads to a rebind, while invalidateAll uses
 * bit 0x2. executeBindings takes and clears the bits under a lock; when either bit is set, it
 * reads the notice and writes all four views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravaria.eap.example.R;

public class FragmentNoticeDetailBindingImpl extends FragmentNoticeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id. Slot 0 is the root, and slots 1 to 4 are title, date,
        // clip icon and text, the views that executeBindings writes.
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.native_layout, 6);
        sViewsWithIds.put(R.id.mainImage, 7);
        sViewsWithIds.put(R.id.border, 8);
        sViewsWithIds.put(R.id.frame_web_view, 9);
        sViewsWithIds.put(R.id.html_web_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the one slot that setNotice registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.co.dravaria.eap.example.custom.webview.ui.DefaultWebView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            );
        // Clears tags only on the four bound views and the root.
        this.date.setTag(null);
        this.iconNoticeDetailClip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so every view is
                // rewritten.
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
        // 32 is the same id that setNotice passes to notifyPropertyChanged.
        if (32 == variableId) {
            setNotice((jp.co.dravaria.eap.example.contents.model.NoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable jp.co.dravaria.eap.example.contents.model.NoticeModel Notice) {
        // Registers the new notice in slot 0 before storing it, so change callbacks from it reach
        // onFieldChange.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched value; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNotice((jp.co.dravaria.eap.example.contents.model.NoticeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, so the base class requests a rebind, only for field id 0. A change reported
     * under any other field id returns false and leaves the views as they are.
     */
    private boolean onChangeNotice(jp.co.dravaria.eap.example.contents.model.NoticeModel Notice, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        // Copies and clears the bits under the lock, as invalidateAll and setNotice set them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.co.dravaria.eap.example.contents.model.NoticeModel notice = mNotice;
        java.lang.String textText = null;
        java.lang.String titleTitle = null;
        // With a null notice these defaults are used: publishedAt 0 and isClipped false. The clip
        // icon then becomes INVISIBLE, which keeps its space, unlike GONE.
        long publishedAt = 0;
        int isClippedVISIBLEINVISIBLE = 0;
        boolean isClipped = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null notice leaves title and text null, and the adapter then shows empty text.
                if (notice != null) {
                    // read notice.isClipped()
                    isClipped = notice.isClipped();
                    // read notice.text
                    textText = notice.getText();
                    // read notice.title
                    titleTitle = notice.getTitle();
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(isClipped) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // publishedAt is read in a separate null check but under the same condition as the
                // reads above.
                if (notice != null) {
                    // read notice.publishedAt
                    publishedAt = notice.getPublishedAt();
                }


                    // read isClipped ? View.VISIBLE : View.INVISIBLE
                    isClippedVISIBLEINVISIBLE = ((isClipped) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

            if ((dirtyFlags & 0x3L) != 0) {
                // calcDate gets the date view and the raw timestamp on every pass that has a bit
                // set, including 0 when there is no notice.
                jp.prisatia.core.ui.util.BindingUtils.calcDate(this.date, publishedAt);
                this.iconNoticeDetailClip.setVisibility(isClippedVISIBLEINVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTitle);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
