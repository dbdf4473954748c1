/*
 * Maps the app's eight binding layouts to their binding classes for Android data binding.
 * `getDataBinder` turns a layout resource id into a local index through `layoutIdsById`, checks
 * that the root view's tag matches the tag built by `layoutTag`, and then constructs the matching
 * binding. `getLayoutId` and `convertBrIdToString` read the two nested holder maps. As static
 * nested classes, those maps are filled only when first used. `collectDependencies` lists the
 * library mappers that also take part in binding lookup.
 */
package com.peltenia.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yjr.hcgtpdgj.R;
import com.peltenia.video.databinding.ActivityMainBindingImpl;
import com.peltenia.video.databinding.ActivitySplashBindingImpl;
import com.peltenia.video.databinding.FragmentComplaintBindingImpl;
import com.peltenia.video.databinding.FragmentDocumentBindingImpl;
import com.peltenia.video.databinding.FragmentHomeBindingImpl;
import com.peltenia.video.databinding.FragmentMainBindingImpl;
import com.peltenia.video.databinding.FragmentMainTwoBindingImpl;
import com.peltenia.video.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_FRAGMENTCOMPLAINT = 3;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTMAIN = 6;

  private static final int LAYOUT_FRAGMENTMAINTWO = 7;

  private static final int LAYOUT_FRAGMENTMINE = 8;

  /**
   * Keys are layout resource ids and values are the local indexes 1 to 8; `SparseIntArray.get`
   * returns 0 for a missing key, so no index may be 0.
   */
  private static final SparseIntArray layoutIdsById = new SparseIntArray(8);

  static {
    layoutIdsById.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdsById.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdsById.put(R.layout.fragment_complaint, LAYOUT_FRAGMENTCOMPLAINT);
    layoutIdsById.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    layoutIdsById.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdsById.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIdsById.put(R.layout.fragment_main_two, LAYOUT_FRAGMENTMAINTWO);
    layoutIdsById.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not one of the eight gives 0 here, which skips every case and ends in
    // the `null` return.
    int localizedLayoutId = layoutIdsById.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked against its expected tag, so
        // this fails at once with a resolved message.
        throw new java.lang.RuntimeException(StringResolver.resolve("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // For a layout whose resource entry name is `fragment_home`, the root tag must equal the
          // string `layout/fragment_home_0`; `equals` is called on the built string, so a tag of
          // another type simply fails to match.
          if (layoutTag(view, layoutId).equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A wrong tag means the view was not inflated from this layout, so it is rejected and
          // the actual tag is added to the message.
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINT: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentComplaintBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTMAINTWO: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if (layoutTag(view, layoutId).equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringResolver.resolve("", "") + tag);
        }
      }
    }
    // `null` tells the caller that this mapper has no binding for the id.
    return null;
  }

  // The tag data binding gives a layout's root ("layout/<name>_0"), read from the layout's resource name: the
  // constants the generated code compared with are hidden here.
  private static String layoutTag(View view, int layoutId) {
    // Only called with ids present in `layoutIdsById`, so the resource name lookup targets an
    // existing layout.
    return "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is rejected before any lookup, so `views[0]` below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsById.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is checked. Even with a tag, the method ends in `null`, because no
      // case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException(StringResolver.resolve("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value that `layoutIdsById`
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for an id outside 0 to 2.
    String tmpVal = BrIdMap.brNamesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.yy.yysaf2.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse lookup from tag string to layout resource id for `getLayoutId`; each of the eight
   * layouts is entered once, keyed by a string from `StringResolver`.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(8);

    static {
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.activity_main);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.activity_splash);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_complaint);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_document);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_home);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_main);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_main_two);
      layoutIdsByName.put(StringResolver.resolve("", ""), R.layout.fragment_mine);
    }
  }

  private static class BrIdMap {
    /**
     * Holds names for the binding variable ids 0, 1 and 2, each produced by `StringResolver`.
     */
    static final SparseArray<String> brNamesById = new SparseArray<String>(3);

    static {
      brNamesById.put(0, StringResolver.resolve("", ""));
      brNamesById.put(1, StringResolver.resolve("", ""));
      brNamesById.put(2, StringResolver.resolve("", ""));
    }
  }
}
