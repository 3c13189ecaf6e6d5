/*
 * Holds typed references to the views of the account screen layout, plus the three bindable values
 * that drive it: the member model, the card model and an offline flag. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the account layout
 * resource. The shorter overloads supply DataBindingUtil's default component. The constructor only
 * stores views it is handed; a subclass finds them in the layout and implements the abstract
 * setters. Two fields hold nested bindings for included layouts rather than plain views.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.dravaria.eap.example.R;
import jp.co.dravaria.eap.example.account.model.MeCardModel;
import jp.co.dravaria.eap.example.account.model.MeModel;
import jp.elteFen.core.toolkit.view.CustomFontTextView;

/**
 * Fields are final and annotated non-null, so each must be supplied once through the constructor
 * before the binding is used.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView barcode;

    @NonNull
    public final LinearLayout barcodeArea;

    @NonNull
    public final CustomFontTextView barcodeDate;

    @NonNull
    public final CustomFontTextView barcodeNo;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final CustomFontTextView cardExpiryDate;

    @NonNull
    public final RecyclerView iconList;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final View menuListLine;

    /**
     * Binding of an included layout, not a view; its root view is reached through getRoot().
     */
    @NonNull
    public final SnackbarRegistrationUserinfoBinding messageLoginHint;

    @NonNull
    public final CustomFontTextView milePoint;

    @NonNull
    public final CustomFontTextView mileUnitTitle;

    @NonNull
    public final CustomFontTextView name;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final CustomFontTextView nextRankHint;

    /**
     * Also an included layout's binding; the subclass toggles its root's visibility from the
     * offline flag.
     */
    @NonNull
    public final CellErrorViewBinding offlineMessage;

    @NonNull
    public final ProgressBar progressBarToday;

    @NonNull
    public final CustomFontTextView rankBenefit;

    @NonNull
    public final LinearLayout rankName;

    @NonNull
    public final CustomFontTextView rankPointLabel;

    /**
     * The subclass maps this from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final CustomFontTextView timeMile;

    @NonNull
    public final CustomFontTextView totalPoint;

    @NonNull
    public final CustomFontTextView userId;

    @NonNull
    public final View view10;

    /**
     * Protected so subclass setters can write it; the getter below returns whatever was last
     * stored, null included.
     */
    @Bindable
    protected MeModel mMe;

    @Bindable
    protected MeCardModel mModel;

    /**
     * Starts false, so until setOffLine is called the screen is treated as online.
     */
    @Bindable
    protected boolean mOffLine;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks through
     * onFieldChange; the subclass passes 5.
     */
    protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , ImageView barcode
        , LinearLayout barcodeArea
        , CustomFontTextView barcodeDate
        , CustomFontTextView barcodeNo
        , LinearLayout card
        , CustomFontTextView cardExpiryDate
        , RecyclerView iconList
        , View line
        , RecyclerView menuList
        , View menuListLine
        , SnackbarRegistrationUserinfoBinding messageLoginHint
        , CustomFontTextView milePoint
        , CustomFontTextView mileUnitTitle
        , CustomFontTextView name
        , NestedScrollView nestedScrollView2
        , CustomFontTextView nextRankHint
        , CellErrorViewBinding offlineMessage
        , ProgressBar progressBarToday
        , CustomFontTextView rankBenefit
        , LinearLayout rankName
        , CustomFontTextView rankPointLabel
        , SwipeRefreshLayout swipeRefreshLayout
        , CustomFontTextView timeMile
        , CustomFontTextView totalPoint
        , CustomFontTextView userId
        , View view10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.barcode = barcode;
        this.barcodeArea = barcodeArea;
        this.barcodeDate = barcodeDate;
        this.barcodeNo = barcodeNo;
        this.card = card;
        this.cardExpiryDate = cardExpiryDate;
        this.iconList = iconList;
        this.line = line;
        this.menuList = menuList;
        this.menuListLine = menuListLine;
        this.messageLoginHint = messageLoginHint;
        this.milePoint = milePoint;
        this.mileUnitTitle = mileUnitTitle;
        this.name = name;
        this.nestedScrollView2 = nestedScrollView2;
        this.nextRankHint = nextRankHint;
        this.offlineMessage = offlineMessage;
        this.progressBarToday = progressBarToday;
        this.rankBenefit = rankBenefit;
        this.rankName = rankName;
        this.rankPointLabel = rankPointLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.timeMile = timeMile;
        this.totalPoint = totalPoint;
        this.userId = userId;
        this.view10 = view10;
    }

    /**
     * Subclasses decide whether storing a value also schedules a rebind.
     */
    public abstract void setModel(@Nullable MeCardModel model);

    public abstract void setOffLine(boolean offLine);
    public boolean getOffLine() {
        return mOffLine;
    }

    public abstract void setMe(@Nullable MeModel me);
    public MeModel getMe() {
        return mMe;
    }

    @Nullable
    public MeCardModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated root to the given parent.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit binding component, which may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @Deprecated
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from the account layout instead of inflating a new
     * one.
     */
    public static FragmentAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding type registered for the account layout.
        return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
    }
}
