/*
 * Declares the four views of the cell_staff_code_hedder layout: three CustomFontTextView fields
 * and a ConstraintLayout called headerContent. It also provides the static factories that inflate
 * or bind that layout. No bindable variable is declared, so callers work with the views directly.
 * Each overload without a component argument delegates with DataBindingUtil.getDefaultComponent()
 * to one of the deprecated overloads, and those pass R.layout.cell_staff_code_hedder to
 * ViewDataBinding.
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

public abstract class CellStaffCodeHedderBinding extends ViewDataBinding {

    /**
     * The views are final and set once, from the views that the subclass finds in the inflated
     * tree.
     */
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView brand;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView count;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerContent;
    @NonNull
    public final jp.elteFen.core.toolkit.view.CustomFontTextView sortList;

    /**
     * The parameters arrive already cast, in the same order as the fields they fill.
     */
    protected CellStaffCodeHedderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.elteFen.core.toolkit.view.CustomFontTextView brand
        , jp.elteFen.core.toolkit.view.CustomFontTextView count
        , androidx.constraintlayout.widget.ConstraintLayout headerContent
        , jp.elteFen.core.toolkit.view.CustomFontTextView sortList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brand = brand;
        this.count = count;
        this.headerContent = headerContent;
        this.sortList = sortList;
    }
    @NonNull
    public static CellStaffCodeHedderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStaffCodeHedderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the generic binding type.
        return (CellStaffCodeHedderBinding)ViewDataBinding.<CellStaffCodeHedderBinding>inflateInternal(inflater, R.layout.cell_staff_code_hedder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellStaffCodeHedderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStaffCodeHedderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CellStaffCodeHedderBinding)ViewDataBinding.<CellStaffCodeHedderBinding>inflateInternal(inflater, R.layout.cell_staff_code_hedder, null, false, bindingComponent);
    }
    @NonNull
    public static CellStaffCodeHedderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellStaffCodeHedderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This three-argument call resolves to the inherited static ViewDataBinding.bind(Object,
        // View, int), not to an overload in this class.
        return (CellStaffCodeHedderBinding)bind(bindingComponent, view, R.layout.cell_staff_code_hedder);
    }
}
