/*
 * Renders a six-step progress header from two inputs, a nullable step number and a page title.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and recomputes only the views whose input
 * changed. For each step k from 2 to 6 the dot shows walk_through_dot_off when the number is below
 * k, check_on when it equals k, and walk_through_dot_on when it is above k; the first dot shows
 * check_on only at 1. Five plain views get check_on or colorPrimaryDark backgrounds from the same
 * thresholds.
 */
package jp.co.dravaria.eap.example.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.dravaria.eap.example.R;

public class CellWalkthroughHeaderBindingImpl extends jp.co.dravaria.eap.example.databinding.CellWalkthroughHeaderBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array. Slots 13 to 19 hold the indicator layout and six title views, none of
     * which take an expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.indicator_layout, 13);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.welcome_title, 14);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.terms_title, 15);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.notification_title, 16);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.brand_select_title, 17);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.account_description_title, 18);
        sViewsWithIds.put(jp.co.dravaria.eap.example.R.id.complete_title, 19);
    }
    /**
     * A bound view with no id of its own, held here so executeBindings can set its background from
     * the step-3 threshold.
     */
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Collects the root's 20 views (slots 0 to 19) into one array in a single pass, then hands the
     * array to the private constructor.
     */
    public CellWalkthroughHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must agree with the tags and ids in the layout; a mismatch casts the wrong
     * view and throws ClassCastException.
     */
    private CellWalkthroughHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[15]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate each bound view, once that view has been
        // captured in a field.
        this.accountDescriptionDot.setTag(null);
        this.brandSelectDot.setTag(null);
        this.completeDot.setTag(null);
        this.container.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.notificationDot.setTag(null);
        this.termsDot.setTag(null);
        this.title.setTag(null);
        this.view10.setTag(null);
        this.view13.setTag(null);
        this.view14.setTag(null);
        this.view17.setTag(null);
        this.welcomeDot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the title, dots and backgrounds even if
        // no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, using bit 0x4, which both guards in
     * executeBindings (0x6 and 0x5) accept, so one pass redraws every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones starting value;
     * executeBindings resets the bits to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by id: 35 goes to the page title and 33 to the number. A value of the wrong type
     * throws ClassCastException, and any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setPageTitle((String) variable);
        }
        else if (33 == variableId) {
            setNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 so that only the title block reruns, notifies listeners of property 35, then
     * schedules a rebind instead of updating the view at once.
     */
    @Override
    public void setPageTitle(@Nullable String PageTitle) {
        this.mPageTitle = PageTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which reruns every dot and background block but not the title; a null number
     * is later read as 0.
     */
    @Override
    public void setNumber(@Nullable java.lang.Integer Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Always returns false, because the local field count is 0 and no observable fields are
     * registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during this pass marks a
     * new rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageTitle = mPageTitle;
        java.lang.Integer number = mNumber;
        int numberInt = 0;
        boolean welcome = false;
        boolean terms = false;
        boolean notification = false;
        boolean brandSelect = false;
        boolean accountDescription = false;
        boolean complete = false;
        boolean numberGreaterThan2 = false;
        boolean numberGreaterThan3 = false;
        boolean numberGreaterThan4 = false;
        boolean numberGreaterThan5 = false;
        boolean numberGreaterThan6 = false;
        int termsColor = 0;
        int notificationColor = 0;
        int brandSelectColor = 0;
        int accountDescriptionColor = 0;
        int completeColor = 0;
        Drawable welcomeDotDrawable = null;
        Drawable termsCheckDrawable = null;
        Drawable notificationCheckDrawable = null;
        Drawable brandSelectCheckDrawable = null;
        Drawable accountDescriptionCheckDrawable = null;
        Drawable completeCheckDrawable = null;
        Drawable termsDotDrawable = null;
        Drawable notificationDotDrawable = null;
        Drawable brandSelectDotDrawable = null;
        Drawable accountDescriptionDotDrawable = null;
        Drawable completeDotDrawable = null;

        // Runs when the number changed or everything was invalidated, and computes the thresholds
        // once. For example, number 4 gives welcome false, the thresholds for 2, 3 and 4 true, and
        // those for 5 and 6 false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read number.intValue(), 0 when number is null
                numberInt = ViewDataBinding.safeUnbox(number);

                welcome = (numberInt) == 1;
                numberGreaterThan3 = (numberInt) >= 3;
                numberGreaterThan4 = (numberInt) >= 4;
                numberGreaterThan5 = (numberInt) >= 5;
                numberGreaterThan6 = (numberInt) >= 6;
                numberGreaterThan2 = (numberInt) >= 2;
            // Bits above 0x4 exist only in this local copy. Each threshold records which branch it
            // took, and the later blocks test those bits to decide whether a step's current-step
            // drawable must be loaded.
            if((dirtyFlags & 0x6L) != 0) {
                if(welcome) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(numberGreaterThan3) {
                        dirtyFlags |= 0x400400L;
                }
                else {
                        dirtyFlags |= 0x200200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(numberGreaterThan4) {
                        dirtyFlags |= 0x1040000L;
                }
                else {
                        dirtyFlags |= 0x820000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(numberGreaterThan5) {
                        dirtyFlags |= 0x44000000L;
                }
                else {
                        dirtyFlags |= 0x22000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(numberGreaterThan6) {
                        dirtyFlags |= 0x10100L;
                }
                else {
                        dirtyFlags |= 0x8080L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // The true branch sets 0x40, which gates the terms drawable below. The other pairs
                // do the same for 0x400000, 0x1000000, 0x40000000 and 0x10000.
                if(numberGreaterThan2) {
                        dirtyFlags |= 0x100000040L;
                }
                else {
                        dirtyFlags |= 0x80000020L;
                }
            }
                // read welcome ? @drawable/check_on : @drawable/walk_through_dot_on
                welcomeDotDrawable = AppCompatResources.getDrawable(welcomeDot.getContext(), welcome ? R.drawable.check_on : R.drawable.walk_through_dot_on);
                // connector colors: check_on once the step is reached, colorPrimaryDark otherwise
                notificationColor = numberGreaterThan3 ? getColorFromResource(mboundView5, R.color.check_on) : getColorFromResource(mboundView5, R.color.colorPrimaryDark);
                // Each background view follows its own threshold: mboundView5 at 3, view10 at 4,
                // view13 at 5, view14 at 6 and view17 at 2. Number 4 turns mboundView5, view10 and
                // view17 to check_on.
                brandSelectColor = numberGreaterThan4 ? getColorFromResource(view10, R.color.check_on) : getColorFromResource(view10, R.color.colorPrimaryDark);
                accountDescriptionColor = numberGreaterThan5 ? getColorFromResource(view13, R.color.check_on) : getColorFromResource(view13, R.color.colorPrimaryDark);
                completeColor = numberGreaterThan6 ? getColorFromResource(view14, R.color.check_on) : getColorFromResource(view14, R.color.colorPrimaryDark);
                termsColor = numberGreaterThan2 ? getColorFromResource(view17, R.color.check_on) : getColorFromResource(view17, R.color.colorPrimaryDark);
        }
        // Entered only when the number is at least 5, so this drawable is loaded only when the dot
        // will use it. Exactly 5 gives check_on; anything above gives walk_through_dot_on.
        if ((dirtyFlags & 0x40000000L) != 0) {
                accountDescription = (numberInt) == 5;
            if((dirtyFlags & 0x40000000L) != 0) {
                if(accountDescription) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read accountDescription ? @drawable/check_on : @drawable/walk_through_dot_on
                accountDescriptionCheckDrawable = AppCompatResources.getDrawable(accountDescriptionDot.getContext(), accountDescription ? R.drawable.check_on : R.drawable.walk_through_dot_on);
        }
        // Entered only at 4 or above: exactly 4 gives check_on, and 5 or more gives
        // walk_through_dot_on.
        if ((dirtyFlags & 0x1000000L) != 0) {
                brandSelect = (numberInt) == 4;
            if((dirtyFlags & 0x1000000L) != 0) {
                if(brandSelect) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read brandSelect ? @drawable/check_on : @drawable/walk_through_dot_on
                brandSelectCheckDrawable = AppCompatResources.getDrawable(brandSelectDot.getContext(), brandSelect ? R.drawable.check_on : R.drawable.walk_through_dot_on);
        }
        // Entered only at 3 or above: exactly 3 gives check_on, and higher gives
        // walk_through_dot_on.
        if ((dirtyFlags & 0x400000L) != 0) {
                notification = (numberInt) == 3;
            if((dirtyFlags & 0x400000L) != 0) {
                if(notification) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read notification ? @drawable/check_on : @drawable/walk_through_dot_on
                notificationCheckDrawable = AppCompatResources.getDrawable(notificationDot.getContext(), notification ? R.drawable.check_on : R.drawable.walk_through_dot_on);
        }
        // Entered only at 6 or above, so only 6 itself gives check_on; larger numbers give
        // walk_through_dot_on.
        if ((dirtyFlags & 0x10000L) != 0) {
                complete = (numberInt) == 6;
            if((dirtyFlags & 0x10000L) != 0) {
                if(complete) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read complete ? @drawable/check_on : @drawable/walk_through_dot_on
                completeCheckDrawable = AppCompatResources.getDrawable(completeDot.getContext(), complete ? R.drawable.check_on : R.drawable.walk_through_dot_on);
        }
        // Entered only at 2 or above: exactly 2 gives check_on, and higher gives
        // walk_through_dot_on.
        if ((dirtyFlags & 0x40L) != 0) {
                terms = (numberInt) == 2;
            if((dirtyFlags & 0x40L) != 0) {
                if(terms) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
                // read terms ? @drawable/check_on : @drawable/walk_through_dot_on
                termsCheckDrawable = AppCompatResources.getDrawable(termsDot.getContext(), terms ? R.drawable.check_on : R.drawable.walk_through_dot_on);
        }
        // Each ternary takes a check drawable only when its threshold is true, which is exactly
        // when the block above loaded it; otherwise it loads the off dot.
        if ((dirtyFlags & 0x6L) != 0) {
                // steps not reached yet show @drawable/walk_through_dot_off
                termsDotDrawable = numberGreaterThan2 ? termsCheckDrawable : AppCompatResources.getDrawable(termsDot.getContext(), R.drawable.walk_through_dot_off);
                completeDotDrawable = numberGreaterThan6 ? completeCheckDrawable : AppCompatResources.getDrawable(completeDot.getContext(), R.drawable.walk_through_dot_off);
                notificationDotDrawable = numberGreaterThan3 ? notificationCheckDrawable : AppCompatResources.getDrawable(notificationDot.getContext(), R.drawable.walk_through_dot_off);
                brandSelectDotDrawable = numberGreaterThan4 ? brandSelectCheckDrawable : AppCompatResources.getDrawable(brandSelectDot.getContext(), R.drawable.walk_through_dot_off);
                accountDescriptionDotDrawable = numberGreaterThan5 ? accountDescriptionCheckDrawable : AppCompatResources.getDrawable(accountDescriptionDot.getContext(), R.drawable.walk_through_dot_off);
        }
        // Applies every dot and background together. Colors are wrapped as drawables by
        // convertColorToDrawable before being set as backgrounds.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.accountDescriptionDot, accountDescriptionDotDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.brandSelectDot, brandSelectDotDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.completeDot, completeDotDrawable);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(notificationColor));
            ImageViewBindingAdapter.setImageDrawable(this.notificationDot, notificationDotDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.termsDot, termsDotDrawable);
            ViewBindingAdapter.setBackground(this.view10, Converters.convertColorToDrawable(brandSelectColor));
            ViewBindingAdapter.setBackground(this.view13, Converters.convertColorToDrawable(accountDescriptionColor));
            ViewBindingAdapter.setBackground(this.view14, Converters.convertColorToDrawable(completeColor));
            ViewBindingAdapter.setBackground(this.view17, Converters.convertColorToDrawable(termsColor));
            ImageViewBindingAdapter.setImageDrawable(this.welcomeDot, welcomeDotDrawable);
        }
        // Resets the title only on a title change or a full invalidation (bit 0x1 or 0x4); a null
        // title is passed straight to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, pageTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageTitle
        flag 1 (0x2L): number
        flag 2 (0x4L): null
    flag mapping end*/
}
