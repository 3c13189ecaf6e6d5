/*
 * Turns a layout resource id and the tag on a layout's root view into a binding object, for three
 * layouts. getDataBinder first maps the resource id to an internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root tag and builds the matching binding class.
 * getLayoutId does the reverse, from tag to resource id, and collectDependencies names one further
 * mapper.
 */
package jp.prisatia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.prisatia.core.databinding.ActivityEapModalBindingImpl;
import jp.prisatia.core.databinding.EtemalViewPagerBindingImpl;
import jp.prisatia.core.databinding.FragmentUpdateModelBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * marks a layout this mapper doesn't know.
   */
  private static final int LAYOUT_ACTIVITYEAPMODAL = 1;

  private static final int LAYOUT_ETEMALVIEWPAGER = 2;

  private static final int LAYOUT_FRAGMENTUPDATEMODEL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.prisatia.core.R.layout.activity_eap_modal, LAYOUT_ACTIVITYEAPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.prisatia.core.R.layout.etemal_view_pager, LAYOUT_ETEMALVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.prisatia.core.R.layout.fragment_update_model, LAYOUT_FRAGMENTUPDATEMODEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout outside the three gives 0 here, and the method returns null without reading the
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEAPMODAL: {
          // The root tag must equal this exact string; a view inflated from another layout reaches
          // here with a different tag and gets an IllegalArgumentException naming the tag it
          // received.
          if ("layout/activity_eap_modal_0".equals(tag)) {
            return new ActivityEapModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eap_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ETEMALVIEWPAGER: {
          if ("layout/etemal_view_pager_0".equals(tag)) {
            return new EtemalViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for etemal_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMODEL: {
          if ("layout/fragment_update_model_0".equals(tag)) {
            return new FragmentUpdateModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_model is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views; the switch below has no cases, so after the tag
    // check it returns null for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag layout/etemal_view_pager_0 yields R.layout.etemal_view_pager, and an
    // unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Held in a nested class, so the map is built on the first use of getLayoutId rather than when
   * the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_eap_modal_0", jp.prisatia.core.R.layout.activity_eap_modal);
      sKeys.put("layout/etemal_view_pager_0", jp.prisatia.core.R.layout.etemal_view_pager);
      sKeys.put("layout/fragment_update_model_0", jp.prisatia.core.R.layout.fragment_update_model);
    }
  }
}
