/*
 * Tells the data binding library how to build bindings for this module. getDataBinder turns a
 * layout resource id into a local constant via INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and creates EmtpyBindingImpl. getLayoutId and convertBrIdToString answer the reverse lookups
 * from static tables. Unknown layouts give null or 0, and collectDependencies adds the base
 * adapters mapper as a further mapper.
 */
package de.velvorio.ms.util.trampolin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.trampolin.databinding.EmtpyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_EMTPY = 1;

  /**
   * SparseIntArray.get returns 0 for absent keys, which is why local constants start at 1 and the
   * lookups below test for > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.velvorio.ms.util.trampolin.R.layout.emtpy, LAYOUT_EMTPY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EMTPY: {
          // The inflated root must carry exactly the tag "layout/emtpy_0". Any other non-null tag
          // is rejected with IllegalArgumentException instead of returning null.
          if ("layout/emtpy_0".equals(tag)) {
            return new EmtpyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emtpy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null or empty array yields null. Every path then returns
    // null, and the only error is a missing tag on the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value used above to mean no layout of this module.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id not present in InnerBrLookup.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "selectionEvents");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "selectionSelectedItem");
      sKeys.put(5, "info");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/emtpy_0", de.velvorio.ms.util.trampolin.R.layout.emtpy);
    }
  }
}
