package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.contents.model.PostRankingModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Base for the ranking cell. It holds the rank text view and the PostRankingModel variable, and
 * subclasses do the view updates.
 */
public abstract class CellCodeRankingBinding extends ViewDataBinding {
    @NonNull
    public final CustomFontTextView ranking;
    @Bindable
    protected PostRankingModel mCode;

    protected CellCodeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomFontTextView ranking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ranking = ranking;
    }

    public PostRankingModel getCode() {
        return mCode;
    }

    /**
     * Implementations mark the binding dirty and request a rebind, since getCode only returns the
     * field.
     */
    public abstract void setCode(@Nullable PostRankingModel code);

    @NonNull
    public static CellCodeRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller pass its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCodeRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<CellCodeRankingBinding>inflateInternal(inflater, R.layout.cell_code_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static CellCodeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCodeRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
            component) {
        // With no parent, the layout's root params are not resolved against any container.
        return ViewDataBinding.<CellCodeRankingBinding>inflateInternal(inflater, R.layout.cell_code_ranking, null, false, component);
    }

    @NonNull
    public static CellCodeRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellCodeRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_code_ranking layout.
        return (CellCodeRankingBinding)bind(component, view, R.layout.cell_code_ranking);
    }
}
