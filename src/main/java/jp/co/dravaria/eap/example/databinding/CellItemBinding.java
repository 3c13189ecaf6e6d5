/*
 * Declares the typed binding for the item cell layout. It exposes an image view and six text views
 * as public final fields and holds a nullable item summary model whose setter a subclass supplies.
 * Views reach this class already resolved through the protected constructor. The static inflate
 * and bind factories all target the item cell layout resource. The overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads that
 * accept one.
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
import jp.co.dravaria.eap.example.contents.model.ItemSummaryModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

public abstract class CellItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CustomFontTextView newMark;

    @NonNull
    public final CustomFontTextView perOff;

    @NonNull
    public final CustomFontTextView playse;

    @NonNull
    public final CustomFontTextView playse2;

    @NonNull
    public final CustomFontTextView reservationMark;

    @NonNull
    public final CustomFontTextView title;

    /**
     * Protected so the subclass setter can assign it. getItem returns it, or null before any item
     * is set.
     */
    @Nullable
    @Bindable
    protected ItemSummaryModel mItem;

    /**
     * Receives the seven views in parameter order and stores each in the field of the same name.
     * The local field count sizes the base class's observer slots.
     */
    protected CellItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, CustomFontTextView newMark, CustomFontTextView perOff, CustomFontTextView playse, CustomFontTextView playse2, CustomFontTextView reservationMark, CustomFontTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.newMark = newMark;
        this.perOff = perOff;
        this.playse = playse;
        this.playse2 = playse2;
        this.reservationMark = reservationMark;
        this.title = title;
    }
    public abstract void setItem(@Nullable ItemSummaryModel ItemModel);

    @Nullable
    public ItemSummaryModel getItem() {
        return mItem;
    }

    @NonNull
    public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, the parent only supplies layout
        // parameters to the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellItemBinding>inflateInternal(inflater, R.layout.cell_item, root, attachToRoot, component);
    }
    @NonNull
    public static CellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach, so the inflated root comes back detached.
        return ViewDataBinding.<CellItemBinding>inflateInternal(inflater, R.layout.cell_item, null, false, component);
    }

    public static CellItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for the view under the item cell layout and narrows it with
        // a cast.
        return (CellItemBinding)bind(component, view, R.layout.cell_item);
    }
}
