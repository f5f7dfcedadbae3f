/*
 * Maps two layouts, the duplicate-files screen and its list item, to their binding classes. A
 * layout resource id is first turned into a small local code through a sparse table, then the root
 * view's tag must equal the expected tag string before a binding object is built. The reverse
 * direction is covered too: tag strings resolve to layout ids and binding ids to names. The base
 * adapters mapper is returned as a dependency.
 */
package com.example.newphotorecoveryfevery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.newphotorecoveryfevery.databinding.ActivityDuplicateFilesBindingImpl;
import com.example.newphotorecoveryfevery.databinding.LiLargeDupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDUPLICATEFILES = 1;

  private static final int LAYOUT_LILARGEDUP = 2;

  /**
   * Values are the local codes 1 and 2; SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duplicate_files, LAYOUT_ACTIVITYDUPLICATEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_large_dup, LAYOUT_LILARGEDUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any unlisted layout gives 0, skips the block and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a handled layout, a root with no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDUPLICATEFILES: {
          // The tag must match exactly: a root tagged "layout/activity_duplicate_files_0" gets
          // ActivityDuplicateFilesBindingImpl, and any other tag throws.
          if("layout/activity_duplicate_files_0".equals(tag)) {
            return new ActivityDuplicateFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duplicate_files is invalid. Received: " + tag);
        }
        case  LAYOUT_LILARGEDUP: {
          if("layout/li_large_dup_0".equals(tag)) {
            return new LiLargeDupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_large_dup is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] is only read when present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; this method returns null in every case that does not
    // throw.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tables sit in nested holder classes, so each is filled on first use rather than when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys are the same tag strings getDataBinder compares, so both lookups agree.
      sKeys.put("layout/activity_duplicate_files_0", com.example.newphotorecoveryfevery.R.layout.activity_duplicate_files);
      sKeys.put("layout/li_large_dup_0", com.example.newphotorecoveryfevery.R.layout.li_large_dup);
    }
  }
}
