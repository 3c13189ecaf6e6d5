/*
 * Declares the typed view fields and two bindable string properties, code and pin, of the
 * fragment_confrm_dialog layout. Callers get an instance through the inflate or bind overloads,
 * all of which pass that layout id to ViewDataBinding, and then call setCode and setPin. The
 * concrete subclass stores each value, marks it dirty and schedules a rebind that writes it into
 * the id and pin text views. The getters return whatever was last stored, so they can be null.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

@SuppressWarnings("unchecked")
public abstract class FragmentConfrmDialogBinding extends ViewDataBinding {

    @NonNull
    public final View border;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final CustomFontTextView description;

    @NonNull
    public final CustomFontTextView description2;

    @NonNull
    public final CustomFontTextView description3;

    @NonNull
    public final ConstraintLayout forSnackBar;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CustomFontTextView idSubject;

    /**
     * The subclass setter writes this value, and the next rebind shows it in idTextView.
     */
    @Bindable
    protected String mCode;

    /**
     * Set by setPin in the subclass; the next rebind writes it to pinTextView.
     */
    @Bindable
    protected String mPin;

    @NonNull
    public final CustomFontTextView idTextView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final CustomFontTextView pinSubject;

    @NonNull
    public final CustomFontTextView pinTextView;

    /**
     * Fields are assigned once from views the subclass casts out of the resolved hierarchy;
     * _localFieldCount is forwarded to ViewDataBinding.
     */
    protected FragmentConfrmDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View border, ImageView closeBtn, ConstraintLayout container,
            ConstraintLayout contentLayout, Button copyButton, CustomFontTextView description,
            CustomFontTextView description2, CustomFontTextView description3,
            ConstraintLayout forSnackBar, Guideline guideline, CustomFontTextView idSubject,
            CustomFontTextView idTextView, Button nextButton, CustomFontTextView pinSubject,
            CustomFontTextView pinTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.closeBtn = closeBtn;
        this.container = container;
        this.contentLayout = contentLayout;
        this.copyButton = copyButton;
        this.description = description;
        this.description2 = description2;
        this.description3 = description3;
        this.forSnackBar = forSnackBar;
        this.guideline = guideline;
        this.idSubject = idSubject;
        this.idTextView = idTextView;
        this.nextButton = nextButton;
        this.pinSubject = pinSubject;
        this.pinTextView = pinTextView;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the text view updates
     * on that later pass, not inside this call.
     */
    public abstract void setCode(@Nullable String Code);

    /**
     * Returns the last stored value, or null before any set.
     */
    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * Same contract as setCode, for the pin shown in pinTextView.
     */
    public abstract void setPin(@Nullable String Pin);

    @Nullable
    public String getPin() {
        return mPin;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; with true, the inflated view is
     * added to it.
     */
    @NonNull
    public static FragmentConfrmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfrmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfrmDialogBinding>inflateInternal(inflater, R.layout.fragment_confrm_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static FragmentConfrmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConfrmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentConfrmDialogBinding>inflateInternal(inflater, R.layout.fragment_confrm_dialog, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_confrm_dialog; the two-argument overload casts to this
     * type.
     */
    public static FragmentConfrmDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfrmDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfrmDialogBinding)bind(component, view, R.layout.fragment_confrm_dialog);
    }
}
