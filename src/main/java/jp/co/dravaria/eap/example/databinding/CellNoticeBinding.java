/*
 * Declares the binding type for the cell_notice layout. It holds the four views that layout
 * exposes (date, clip icon, body text and title) and the bound NoticeModel, while a subclass
 * supplies setNotice and the actual view updates. Callers get an instance from an inflate
 * overload, or from bind on an already inflated view, and then hand it a notice. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the real work.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.NoticeModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellNoticeBinding extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView date;

    @NonNull
    public final ImageView noticeClip;

    @NonNull
    public final CustomFontTextView text;

    @NonNull
    public final CustomFontTextView title;

    /**
     * The bound notice. Only the subclass's setNotice writes it, and getNotice reads it back. It
     * stays null until a notice is set, and that null is a valid state for the views.
     */
    @Bindable
    protected NoticeModel mNotice;

    /**
     * The views arrive already located in the inflated layout, and each one is stored exactly as
     * passed. The subclass must give them in this order, because swapped text views of the same
     * type would still compile.
     */
    protected CellNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView date, ImageView noticeClip, CustomFontTextView text,
        CustomFontTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.noticeClip = noticeClip;
        this.text = text;
        this.title = title;
    }

    /**
     * Implementations store the model and schedule a rebind; the view changes happen later, not
     * inside this call.
     */
    public abstract void setNotice(@Nullable NoticeModel notice);

    @Nullable
    public NoticeModel getNotice() {
        return mNotice;
    }

    /**
     * With attachToRoot true the inflated layout is added under root. With false, root only
     * supplies layout parameters and the caller attaches the view.
     */
    @NonNull
    public static CellNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellNoticeBinding>inflateInternal(inflater, R.layout.cell_notice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    public static CellNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellNoticeBinding>inflateInternal(inflater, R.layout.cell_notice, null, false, component);
    }

    /**
     * Wraps a view that was already inflated rather than creating a new one. The view is expected
     * to be the root of a cell_notice layout.
     */
    public static CellNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellNoticeBinding)bind(component, view, R.layout.cell_notice);
    }
}
