/*
 * Maps layout resources and view tags to binding classes for two layouts, activity_video and
 * fragment_banner, each with a portrait and a landscape variant. A layout resource id first
 * becomes a small local code through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag then picks
 * the variant, so the tag and the layout id must agree. getLayoutId goes from a tag to a layout
 * id, and convertBrIdToString goes from a BR id to a name. All tables are static and filled once;
 * collectDependencies returns the base adapters mapper as the one dependency.
 */
package com.cyroren.video.ad.provider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyroren.video.ad.provider.databinding.ActivityVideoBindingImpl;
import com.cyroren.video.ad.provider.databinding.ActivityVideoBindingLandImpl;
import com.cyroren.video.ad.provider.databinding.FragmentBannerBindingImpl;
import com.cyroren.video.ad.provider.databinding.FragmentBannerBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVIDEO = 1;

  private static final int LAYOUT_FRAGMENTBANNER = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why the local codes start at 1 and 0
   * means no match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroren.video.ad.provider.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyroren.video.ad.provider.R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the two layouts yields 0 here, and the method skips straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here must carry a tag; a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYVIDEO: {
          // The land tag is checked first. For example, a root tagged layout-land/activity_video_0
          // gets ActivityVideoBindingLandImpl, while layout/activity_video_0 gets the portrait
          // class.
          if ("layout-land/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingLandImpl(component, view);
          }
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          // A known layout with any other tag is an error, not a null result.
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout-land/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingLandImpl(component, view);
          }
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A known layout still needs a tag on the first view, but no case builds a binding here, so
    // every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both variants map to one resource id; for example, layout-land/fragment_banner_0 and
    // layout/fragment_banner_0 both yield R.layout.fragment_banner.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 yields a name, "_all", and any
    // other BR id, such as 44, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, this map is built on the first call to getLayoutId rather than when
   * the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout-land/activity_video_0", com.cyroren.video.ad.provider.R.layout.activity_video);
      sKeys.put("layout/activity_video_0", com.cyroren.video.ad.provider.R.layout.activity_video);
      sKeys.put("layout-land/fragment_banner_0", com.cyroren.video.ad.provider.R.layout.fragment_banner);
      sKeys.put("layout/fragment_banner_0", com.cyroren.video.ad.provider.R.layout.fragment_banner);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }
}
