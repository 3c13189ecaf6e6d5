/*
 * Binds fragment_link_detail to a BrandViewModel: the constructor collects 33 view slots from the
 * inflated tree and registers four included bindings for change tracking. A dirty-bit word guarded
 * by synchronized(this) records what changed: setBrand sets 0x10, change callbacks from included
 * bindings set 0x1 to 0x8, and invalidateAll sets 0x20. The framework later calls executeBindings,
 * which snapshots and clears those bits. It then copies the brand's fields into text views, the
 * favorite button, the logo image and the included bindings, and runs each included binding's own
 * pending work.
 */
package jp.co.dravaria.eap.example.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravaria.eap.example.R;

public class FragmentLinkDetailBindingImpl extends FragmentLinkDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots match the count passed to mapBindings; setIncludes(1, ...) says the view in
        // slot 1 contains layout_brand_move and layout_brand_wallpaper, whose bindings land in
        // slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(1, 
            new String[] {"layout_brand_move", "layout_brand_wallpaper"},
            new int[] {13, 14},
            new int[] {jp.co.dravaria.eap.example.R.layout.layout_brand_move, jp.co.dravaria.eap.example.R.layout.layout_brand_wallpaper});
        // Slot 6 is the category FrameLayout; its included layout_category binding lands in slot
        // 10, not in slot 6.
        sIncludes.setIncludes(6, 
            new String[] {"layout_category"},
            new int[] {10},
            new int[] {jp.co.dravaria.eap.example.R.layout.layout_category});
        sIncludes.setIncludes(7, 
            new String[] {"layout_link"},
            new int[] {11},
            new int[] {jp.co.dravaria.eap.example.R.layout.layout_link});
        sIncludes.setIncludes(8, 
            new String[] {"layout_social_link"},
            new int[] {12},
            new int[] {jp.co.dravaria.eap.example.R.layout.layout_social_link});
        // These ids fill slots 15 to 32 for views that have an id but no expression bound to them;
        // slots 0 to 9 come from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.cover_image_for_bottom, 16);
        sViewsWithIds.put(R.id.logo_and_title, 17);
        sViewsWithIds.put(R.id.title_border, 18);
        sViewsWithIds.put(R.id.favor_category, 19);
        sViewsWithIds.put(R.id.favorite, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.catalog, 22);
        sViewsWithIds.put(R.id.catalogRecyclerView, 23);
        sViewsWithIds.put(R.id.near_shop, 24);
        sViewsWithIds.put(R.id.storeRecyclerView, 25);
        sViewsWithIds.put(R.id.storeNoneRecyclerView, 26);
        sViewsWithIds.put(R.id.list_none_message, 27);
        sViewsWithIds.put(R.id.search_btn_view, 28);
        sViewsWithIds.put(R.id.search_btn_text, 29);
        sViewsWithIds.put(R.id.brand_content, 30);
        sViewsWithIds.put(R.id.content_border, 31);
        sViewsWithIds.put(R.id.content_title, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The brand name and name kana text views; they have no id, so only this class can reach them.
     */
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView3;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView4;
    /**
     * Holds the layout_category child binding, which executeBindings feeds the same brand as the
     * other includes.
     */
    @Nullable
    private final jp.co.dravaria.eap.example.databinding.LayoutCategoryBinding mboundView6;
    @NonNull
    private final jp.elteFen.core.toolkit.view.CustomFontTextView mboundView9;

    public FragmentLinkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 33-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentLinkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed field per change-tracked included binding: layoutSocialLink 0,
        // move 1, layoutLink 2, wallpaper 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (jp.prisatia.core.ui.pager.EternalViewPagerGroup) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[31]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (jp.co.dravaria.eap.example.databinding.LayoutLinkBinding) bindings[11]
            , (jp.co.dravaria.eap.example.databinding.LayoutSocialLinkBinding) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.co.dravaria.eap.example.databinding.LayoutBrandMoveBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[18]
            , (jp.co.dravaria.eap.example.databinding.LayoutBrandWallpaperBinding) bindings[14]
            );
        // Clearing the tags removes the binding markers that mapBindings used, so these views
        // carry no stale tag values.
        this.category.setTag(null);
        this.container.setTag(null);
        this.favoriteButton.setTag(null);
        this.imageView.setTag(null);
        // Registering a contained binding ties the child to this binding so they bind together;
        // the four tracked children report changes through onFieldChange.
        setContainedBinding(this.layoutLink);
        setContainedBinding(this.layoutSocialLink);
        this.link.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Read from slot 10 because slot 6 holds the category FrameLayout that contains this
        // include.
        this.mboundView6 = (jp.co.dravaria.eap.example.databinding.LayoutCategoryBinding) bindings[10];
        setContainedBinding(this.mboundView6);
        this.mboundView9 = (jp.elteFen.core.toolkit.view.CustomFontTextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.move);
        this.social.setTag(null);
        setContainedBinding(this.wallpaper);
        // Tagging the root lets a later bind call on the same view return this binding instead of
        // building another.
        setRootTag(root);
        // Schedules the first pass so every view receives the brand's values, or defaults while
        // brand is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any bits already set; 0x20 alone is enough because
                // executeBindings tests 0x30, which covers this bit as well as brand's 0x10.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh reaches every included layout, not
        // just this binding's own views.
        mboundView6.invalidateAll();
        layoutLink.invalidateAll();
        layoutSocialLink.invalidateAll();
        move.invalidateAll();
        wallpaper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set or any child binding still
        // has pending bindings; it stops at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (layoutLink.hasPendingBindings()) {
            return true;
        }
        if (layoutSocialLink.hasPendingBindings()) {
            return true;
        }
        if (move.hasPendingBindings()) {
            return true;
        }
        if (wallpaper.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 5, so the caller can tell this layout declares no such
        // variable.
        boolean variableSet = true;
        // 5 is the id of the "brand" variable
        if (5 == variableId) {
            setBrand((jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrand(@Nullable jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel Brand) {
        this.mBrand = Brand;
        synchronized(this) {
            // The bit is OR-ed in so bits that other callbacks set since the last pass are kept
            // until executeBindings clears them.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the property with id 5 changed, then asks for a
        // rebind on the next frame.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child binding gets the same owner, so lifecycle-aware observers in the included
        // layouts follow this fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        layoutLink.setLifecycleOwner(lifecycleOwner);
        layoutSocialLink.setLifecycleOwner(lifecycleOwner);
        move.setLifecycleOwner(lifecycleOwner);
        wallpaper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSocialLink((jp.co.dravaria.eap.example.databinding.LayoutSocialLinkBinding) object, fieldId);
            case 1 :
                return onChangeMove((jp.co.dravaria.eap.example.databinding.LayoutBrandMoveBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLink((jp.co.dravaria.eap.example.databinding.LayoutLinkBinding) object, fieldId);
            case 3 :
                return onChangeWallpaper((jp.co.dravaria.eap.example.databinding.LayoutBrandWallpaperBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSocialLink(jp.co.dravaria.eap.example.databinding.LayoutSocialLinkBinding LayoutSocialLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only records the change; the setter block in executeBindings is gated by
                    // 0x30, so bits 0x1 to 0x8 do not by themselves re-run it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMove(jp.co.dravaria.eap.example.databinding.LayoutBrandMoveBinding Move, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLink(jp.co.dravaria.eap.example.databinding.LayoutLinkBinding LayoutLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWallpaper(jp.co.dravaria.eap.example.databinding.LayoutBrandWallpaperBinding Wallpaper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are updating sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean brandIsFavorited = false;
        jp.co.dravaria.eap.example.brand.ui.view.BrandViewModel brand = mBrand;
        java.lang.String brandName = null;
        jp.co.dravaria.eap.example.app.model.VideoModel brandVideoModel = null;
        java.lang.String brandNameKana = null;
        java.lang.String brandDescription = null;
        java.lang.String brandLogoImage = null;

        // 0x30 is brand (0x10) plus full refresh (0x20); after setBrand the flags are 0x10, 0x10 &
        // 0x30 is 0x10, and the block runs.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null brand the locals keep false and null, so the views are cleared, the
                // favorite button gets false and the children receive a null brand.
                if (brand != null) {
                    // read brand.isFavorited
                    brandIsFavorited = brand.isFavorited();
                    // read brand.name
                    brandName = brand.getName();
                    // read brand.description
                    brandDescription = brand.getDescription();
                    // read brand.videoModel
                    brandVideoModel = brand.getVideoModel();
                    // read brand.nameKana
                    brandNameKana = brand.getNameKana();
                    // read brand.logoImage
                    brandLogoImage = brand.getLogoImage();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The favorite state goes to a custom setter and the logo URL goes to an image loader;
            // each is called on every brand change, even when the value is the same.
            jp.co.dravaria.eap.example.brand.ui.binding_adapter.ImageButtonCustomSetter.favoriteButton(this.favoriteButton, brandIsFavorited);
            jp.prisatia.core.ui.util.BindingUtils.loadImage(this.imageView, brandLogoImage);
            this.layoutLink.setBrand(brand);
            this.layoutSocialLink.setBrand(brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, brandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, brandNameKana);
            this.mboundView6.setBrand(brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, brandDescription);
            // The move include receives only the video model, not the whole brand.
            this.move.setVideo(brandVideoModel);
        }
        // Running the children's pending bindings here brings the included layouts up to date in
        // the same pass as this binding's own views.
        executeBindingsOn(mboundView6);
        executeBindingsOn(layoutLink);
        executeBindingsOn(layoutSocialLink);
        executeBindingsOn(move);
        executeBindingsOn(wallpaper);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSocialLink
        flag 1 (0x2L): move
        flag 2 (0x4L): layoutLink
        flag 3 (0x8L): wallpaper
        flag 4 (0x10L): brand
        flag 5 (0x20L): null
    flag mapping end*/
}
