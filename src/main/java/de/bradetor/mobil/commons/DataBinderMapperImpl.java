/*
 * Turns layout resource ids and view tags into the binding classes of thirteen layouts. A layout
 * id is first translated by INTERNAL_LAYOUT_ID_LOOKUP into a private constant from 1 to 13, and
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string
 * before it builds the binding. getLayoutId works in the other direction, from tag to layout id,
 * and convertBrIdToString turns BR ids into property names. collectDependencies lists four further
 * mappers alongside this one.
 */
package de.bradetor.mobil.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.bradetor.mobil.commons.databinding.ActivityAccountBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityContactsBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityEulaBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityImpressumBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityInitQrBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityInitSyncBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityNotificationInfoBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivityPermissionBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivitySplashAppActionBindingImpl;
import de.bradetor.mobil.commons.databinding.ActivitySplashBindingImpl;
import de.bradetor.mobil.commons.databinding.ItemInitSyncBindingImpl;
import de.bradetor.mobil.commons.databinding.ItemNotificationInfoBindingImpl;
import de.bradetor.mobil.commons.databinding.ItemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private ids run from 1 to 13 and serve only as switch labels. They start at 1 because
   * SparseIntArray.get returns 0 for an unknown key, so 0 is left to mean "not one of these
   * layouts".
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYCONTACTS = 2;

  private static final int LAYOUT_ACTIVITYEULA = 3;

  private static final int LAYOUT_ACTIVITYIMPRESSUM = 4;

  private static final int LAYOUT_ACTIVITYINITQR = 5;

  private static final int LAYOUT_ACTIVITYINITSYNC = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONINFO = 7;

  private static final int LAYOUT_ACTIVITYPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYSPLASHAPPACTION = 10;

  private static final int LAYOUT_ITEMINITSYNC = 11;

  private static final int LAYOUT_ITEMNOTIFICATIONINFO = 12;

  private static final int LAYOUT_ITEMPERMISSION = 13;

  /**
   * Maps each layout resource id to its private constant. The capacity of 13 matches the thirteen
   * puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts, LAYOUT_ACTIVITYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, LAYOUT_ACTIVITYEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impressum, LAYOUT_ACTIVITYIMPRESSUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_qr, LAYOUT_ACTIVITYINITQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_sync, LAYOUT_ACTIVITYINITSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_info, LAYOUT_ACTIVITYNOTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_app_action, LAYOUT_ACTIVITYSPLASHAPPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_init_sync, LAYOUT_ITEMINITSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_info, LAYOUT_ITEMNOTIFICATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table yields 0, fails the > 0 test and falls through to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before any case is tried, so a known layout whose view has no tag fails
      // here with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNT: {
          // Only the exact tag with the _0 suffix is accepted. If an activity_account view carries
          // any other tag, an IllegalArgumentException naming the received tag is thrown, so a
          // mismatched view is never bound.
          if("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTS: {
          if("layout/activity_contacts_0".equals(tag)) {
            return new ActivityContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEULA: {
          if("layout/activity_eula_0".equals(tag)) {
            return new ActivityEulaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eula is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPRESSUM: {
          if("layout/activity_impressum_0".equals(tag)) {
            return new ActivityImpressumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_impressum is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITQR: {
          if("layout/activity_init_qr_0".equals(tag)) {
            return new ActivityInitQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITSYNC: {
          if("layout/activity_init_sync_0".equals(tag)) {
            return new ActivityInitSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONINFO: {
          if("layout/activity_notification_info_0".equals(tag)) {
            return new ActivityNotificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAPPACTION: {
          if("layout/activity_splash_app_action_0".equals(tag)) {
            return new ActivitySplashAppActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_app_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINITSYNC: {
          if("layout/item_init_sync_0".equals(tag)) {
            return new ItemInitSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_init_sync is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONINFO: {
          if("layout/item_notification_info_0".equals(tag)) {
            return new ItemNotificationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layout ids that are not in the lookup, and those callers get
    // null instead of an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so even a known layout id with a tagged first view leaves
      // it and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag also gives 0, because HashMap.get returns null and the ternary turns it into
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id outside 0 to 9, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and every call creates a new
    // instance of each.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.velvorio.ms.util.schnipsel.DataBinderMapperImpl());
    result.add(new de.velvorio.ms.util.trampolin.DataBinderMapperImpl());
    result.add(new de.bradetor.mobil.foundation.DataBinderMapperImpl());
    return result;
  }

  /**
   * The inverse of BR, keyed by the integer id, with each value spelled exactly as the BR field
   * (ten entries). Because it is a nested class, its table is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.imeOptions, "imeOptions");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.kategorieSelectedCount, "kategorieSelectedCount");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.selectionEvents, "selectionEvents");
      sKeys.put(BR.selectionSelectedItem, "selectionSelectedItem");
      sKeys.put(BR.werkzeugFilterService, "werkzeugFilterService");
      sKeys.put(BR.wrappedModel, "wrappedModel");
    }
  }

  /**
   * Maps tags to resource ids, the opposite direction from INTERNAL_LAYOUT_ID_LOOKUP. Its keys
   * must match the strings tested in getDataBinder. For example, "layout/item_permission_0"
   * resolves here to R.layout.item_permission and is also the only tag accepted for
   * LAYOUT_ITEMPERMISSION.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_contacts_0", R.layout.activity_contacts);
      sKeys.put("layout/activity_eula_0", R.layout.activity_eula);
      sKeys.put("layout/activity_impressum_0", R.layout.activity_impressum);
      sKeys.put("layout/activity_init_qr_0", R.layout.activity_init_qr);
      sKeys.put("layout/activity_init_sync_0", R.layout.activity_init_sync);
      sKeys.put("layout/activity_notification_info_0", R.layout.activity_notification_info);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_app_action_0", R.layout.activity_splash_app_action);
      sKeys.put("layout/item_init_sync_0", R.layout.item_init_sync);
      sKeys.put("layout/item_notification_info_0", R.layout.item_notification_info);
      sKeys.put("layout/item_permission_0", R.layout.item_permission);
    }
  }
}
