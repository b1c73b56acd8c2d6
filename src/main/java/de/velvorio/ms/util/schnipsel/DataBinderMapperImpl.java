/*
 * Turns inflated views into data-binding objects for two layouts, fragment_kritzel and
 * fragment_schnipsel. A layout resource id is first mapped to a private constant. The view's tag
 * is then checked against the expected layout tag before the matching binding class is built. The
 * reverse lookups turn a tag into a layout id and a variable id into its name, and
 * collectDependencies names the other mappers for layouts outside this module.
 */
package de.velvorio.ms.util.schnipsel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.velvorio.ms.util.schnipsel.databinding.FragmentKritzelBindingImpl;
import de.velvorio.ms.util.schnipsel.databinding.FragmentSchnipselBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTKRITZEL = 1;

  private static final int LAYOUT_FRAGMENTSCHNIPSEL = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, so 0 means "not one of this module's layouts"
   * and the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.velvorio.ms.util.schnipsel.R.layout.fragment_kritzel, LAYOUT_FRAGMENTKRITZEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.velvorio.ms.util.schnipsel.R.layout.fragment_schnipsel, LAYOUT_FRAGMENTSCHNIPSEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids this mapper does not know fall through to the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKRITZEL: {
          // Only the exact tag string builds a binding; any other non-null tag throws rather than
          // returning null.
          if ("layout/fragment_kritzel_0".equals(tag)) {
            return new FragmentKritzelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kritzel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHNIPSEL: {
          if ("layout/fragment_schnipsel_0".equals(tag)) {
            return new FragmentSchnipselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schnipsel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Every path returns null; for a known layout it only adds the check that the first view carries
   * a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Returns the layout resource id for a tag such as "layout/fragment_kritzel_0", or 0 for a
    // null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 5 resolve, and any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The androidx base adapters mapper and the trampolin module's mapper cover bindings declared
    // outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.velvorio.ms.util.trampolin.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "selectionEvents");
      sKeys.put(5, "selectionSelectedItem");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_kritzel_0", de.velvorio.ms.util.schnipsel.R.layout.fragment_kritzel);
      sKeys.put("layout/fragment_schnipsel_0", de.velvorio.ms.util.schnipsel.R.layout.fragment_schnipsel);
    }
  }
}
