/*
 * Binds a UserInfoDayModel to a search result cell. It fills four text views with the user's rank,
 * height, brand name and name, and hides the rank view when the rank is null. setUser stores the
 * model, sets bit 0x1 in the dirty mask and asks for a rebind, while invalidateAll sets bit 0x2
 * instead. A later executeBindings pass takes and clears the mask and refreshes every view when
 * either bit was set. Every read or write of the mask field by a method here happens inside a
 * synchronized block on this object.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

/**
 * The view fields used below, such as brandName and ranking, are inherited from
 * CellSearchUserBinding; this class holds only the dirty mask, the root view and the binding
 * logic.
 */
public class CellSearchUserBindingImpl extends CellSearchUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by a binding tag, keyed to their slot in the bindings
     * array; roundedImageView takes slot 5 and no value is bound to it here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.roundedImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 6 view slots, with slot 0 as the root
        // ConstraintLayout; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed local fields, which fits onFieldChange never
        // reacting to a change; the five views go to the base class in its constructor order.
        super(bindingComponent, root, 0
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[2]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[1]
            , (ImageView) bindings[5]
            );
        // Once mapping has found these views, their tags are cleared so the binding markers do not
        // stay on them.
        this.brandName.setTag(null);
        this.imageLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.ranking.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views keep the values from the
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting mask, which the field
                // initializer sets before this constructor body runs. Bit 0x2 alone passes the 0x3
                // test in executeBindings, so an invalidation with no user still runs and clears
                // every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 47 is accepted, which is the same id setUser reports to notifyPropertyChanged;
        // for any other id nothing is stored and false is returned.
        if (47 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setUser((jp.co.dravaria.eap.example.contents.model.UserInfoDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable jp.co.dravaria.eap.example.contents.model.UserInfoDayModel User) {
        // The field is written outside the lock; the bit set next is what makes executeBindings
        // read it again.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 47 are told first, and then the view update is scheduled rather
        // than run at once.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setUser call made during the
            // pass sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rankingVisibility = 0;
        java.lang.String ranking = null;
        java.lang.String brandName = null;
        java.lang.String imageLabel = null;
        java.lang.String name = null;
        // The model is read once, so the whole pass works on one user even if mUser is replaced
        // while the pass runs.
        jp.co.dravaria.eap.example.contents.model.UserInfoDayModel user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null user leaves all four strings null, so every text view is cleared and
                    // the rank view is hidden.
                    if (user != null) {
                        // read user.rank
                        ranking = user.getRank();
                        // read user.height
                        imageLabel = user.getHeight();
                        // read user.brandName
                        brandName = user.getBrandName();
                        // read user.name
                        name = user.getName();
                    }


                    // read user.rank == null
                    boolean rankingIsNull = ranking == null;
            // Bits 0x4 and 0x8 only record in the local copy which side of the rank check was
            // taken; the field mask is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankingIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read user.rank == null ? View.GONE : View.VISIBLE
                rankingVisibility = ((rankingIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLabel, imageLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ranking, ranking);
            // Example: a rank of "3" shows "3" with VISIBLE, while a null rank gets null text and
            // GONE, so the view also gives up its space in the layout.
            this.ranking.setVisibility(rankingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.rank != null
        flag 3 (0x8L): user.rank == null
      flag mapping end*/
}
