package jp.co.dravaria.eap.example;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import jp.co.dravaria.eap.example.databinding.FragmentVersionBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWalkThroughSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWalkthroughNotificationBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperDetailBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWallpaperListBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWeatherBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreContentsBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebStoreMybrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.FragmentWebViewBindingImpl;
import jp.co.dravaria.eap.example.databinding.HomeTabItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutBrandMoveBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutBrandWallpaperBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutCategoryBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutLinkBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutMyBrandSelectBindingImpl;
import jp.co.dravaria.eap.example.databinding.LayoutSocialLinkBindingImpl;
import jp.co.dravaria.eap.example.databinding.MediaViewerBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationItemBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationSnsBindingImpl;
import jp.co.dravaria.eap.example.databinding.NavigationTitleBindingImpl;
import jp.co.dravaria.eap.example.databinding.PostInputPermissionDialogBindingImpl;
import jp.co.dravaria.eap.example.databinding.SnackbarRegistrationUserinfoBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabBrandBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabNoticeBindingImpl;
import jp.co.dravaria.eap.example.databinding.TabWebStoreBindingImpl;
import jp.co.dravaria.eap.example.databinding.ViewCategoryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 277 equals the highest internal id. Raise it when layouts are added so the
   * array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  /**
   * Handles block 5, which covers internal ids 251 to 300. Only 251 to 277 are assigned, so any
   * other id falls through to the null return.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        case  251:
          // The tag is an Object, and String.equals returns false for a non-String value. A wrong
          // or non-String tag therefore ends in the IllegalArgumentException below, never in a
          // ClassCastException.
          if ("layout/fragment_version_0".equals(tag)) {
            return new FragmentVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version is invalid. Received: " + tag);
        case  252:
          if ("layout/fragment_walk_through_select_0".equals(tag)) {
            return new FragmentWalkThroughSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through_select is invalid. Received: " + tag);
        case  253:
          if ("layout/fragment_walkthrough_notification_0".equals(tag)) {
            return new FragmentWalkthroughNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walkthrough_notification is invalid. Received: " + tag);
        case  254:
          if ("layout/fragment_wallpaper_detail_0".equals(tag)) {
            return new FragmentWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_detail is invalid. Received: " + tag);
        case  255:
          if ("layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_list is invalid. Received: " + tag);
        case  256:
          if ("layout/fragment_weather_0".equals(tag)) {
            return new FragmentWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather is invalid. Received: " + tag);
        case  257:
          if ("layout/fragment_web_store_0".equals(tag)) {
            return new FragmentWebStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store is invalid. Received: " + tag);
        case  258:
          if ("layout/fragment_web_store_contents_0".equals(tag)) {
            return new FragmentWebStoreContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store_contents is invalid. Received: " + tag);
        case  259:
          if ("layout/fragment_web_store_mybrand_0".equals(tag)) {
            return new FragmentWebStoreMybrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_store_mybrand is invalid. Received: " + tag);
        case  260:
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        case  261:
          if ("layout/home_tab_item_0".equals(tag)) {
            return new HomeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tab_item is invalid. Received: " + tag);
        case  262:
          if ("layout/layout_brand_move_0".equals(tag)) {
            return new LayoutBrandMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_brand_move is invalid. Received: " + tag);
        case  263:
          if ("layout/layout_brand_wallpaper_0".equals(tag)) {
            return new LayoutBrandWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_brand_wallpaper is invalid. Received: " + tag);
        case  264:
          if ("layout/layout_category_0".equals(tag)) {
            return new LayoutCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_category is invalid. Received: " + tag);
        case  265:
          if ("layout/layout_link_0".equals(tag)) {
            return new LayoutLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tag);
        case  266:
          if ("layout/layout_my_brand_select_0".equals(tag)) {
            return new LayoutMyBrandSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_brand_select is invalid. Received: " + tag);
        case  267:
          if ("layout/layout_social_link_0".equals(tag)) {
            return new LayoutSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_social_link is invalid. Received: " + tag);
        case  268:
          if ("layout/media_viewer_0".equals(tag)) {
            return new MediaViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_viewer is invalid. Received: " + tag);
        case  269:
          if ("layout/navigation_item_0".equals(tag)) {
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        case  270:
          if ("layout/navigation_sns_0".equals(tag)) {
            return new NavigationSnsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_sns is invalid. Received: " + tag);
        case  271:
          if ("layout/navigation_title_0".equals(tag)) {
            return new NavigationTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_title is invalid. Received: " + tag);
        case  272:
          if ("layout/post_input_permission_dialog_0".equals(tag)) {
            return new PostInputPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for post_input_permission_dialog is invalid. Received: " + tag);
        case  273:
          if ("layout/snackbar_registration_userinfo_0".equals(tag)) {
            return new SnackbarRegistrationUserinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snackbar_registration_userinfo is invalid. Received: " + tag);
        case  274:
          if ("layout/tab_brand_0".equals(tag)) {
            return new TabBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_brand is invalid. Received: " + tag);
        case  275:
          if ("layout/tab_notice_0".equals(tag)) {
            return new TabNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_notice is invalid. Received: " + tag);
        case  276:
          if ("layout/tab_web_store_0".equals(tag)) {
            return new TabWebStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_web_store is invalid. Received: " + tag);
        case  277:
          if ("layout/view_category_0".equals(tag)) {
            return new ViewCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
      }
      // Reached only for ids in this block that have no case.
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key that was never put, so internal ids start at 1 and 0
    // means the layout is not handled here. In that case the method returns null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each helper selects the binding by matching the view's tag against the expected layout
      // tag. A view without a tag cannot be matched, so it fails here before any dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one helper method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: internal id 251 gives (251 - 1) / 50 = 5, and 277 gives 276 / 50 = 5, so
      // both use helper 5. Ids 1 to 50 give 0. The "- 1" keeps id 50 in block 0 instead of
      // starting block 1.
      switch(methodIndex) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This overload never builds a binding. After the empty-array and tag checks, it returns null
    // for every layout id, known or not.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException. Unknown and null tags both map to 0, the same "not found" value
    // that getDataBinder tests for.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The looked-up name is returned as is, with no default applied here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Keep them in step if dependencies
    // change.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.prisatia.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 277 up to a capacity of 512, which gives a resize threshold of 384 at the
     * default 0.75 load factor. The 277 tag entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);

  }
}
