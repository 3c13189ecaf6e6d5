/*
 * Declares the binding type for the cell_notice_none layout, exposing its two text views and no
 * data variable, so nothing is bound beyond inflation and view lookup. Instances come from the
 * inflate overloads or from bind on an existing view. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which make the
 * inflateInternal or bind call for R.layout.cell_notice_none.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellNoticeNoneBinding extends ViewDataBinding {

    @NonNull
    public final CustomFontTextView customFontNoteView;

    @NonNull
    public final CustomFontTextView customFontTextView;

    /**
     * Receives the two views already found in the inflated layout; the subclass decides which
     * array slots they come from.
     */
    protected CellNoticeNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomFontTextView customFontNoteView, CustomFontTextView customFontTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customFontNoteView = customFontNoteView;
        this.customFontTextView = customFontTextView;
    }

    /**
     * attachToRoot true adds the new layout under root. False uses root only for layout parameters
     * and leaves attaching to the caller.
     */
    @NonNull
    public static CellNoticeNoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeNoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellNoticeNoneBinding>inflateInternal(inflater, R.layout.cell_notice_none, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static CellNoticeNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellNoticeNoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellNoticeNoneBinding>inflateInternal(inflater, R.layout.cell_notice_none, null, false, component);
    }

    /**
     * Wraps an already inflated cell_notice_none root instead of inflating a new one.
     */
    public static CellNoticeNoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNoticeNoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (CellNoticeNoneBinding)bind(component, view, R.layout.cell_notice_none);
    }
}
