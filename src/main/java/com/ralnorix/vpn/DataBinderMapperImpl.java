/*
 * Resolves layout resource ids and layout tags to the generated data-binding classes for the app's
 * fifteen bound layouts. A layout id is first translated by a static table into a local index, and
 * then the root view's tag is checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. Tags map back to resource ids through a second table, and
 * binding-variable ids map to their names through a third. Layouts outside these tables give null
 * or 0, and dependency mappers are listed for the data-binding runtime.
 */
package com.ralnorix.vpn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnorix.vpn.databinding.ActivityCommonWebviewBindingImpl;
import com.ralnorix.vpn.databinding.ActivityMainBindingImpl;
import com.ralnorix.vpn.databinding.ActivityNodeListBindingImpl;
import com.ralnorix.vpn.databinding.ActivitySplashAdBindingImpl;
import com.ralnorix.vpn.databinding.ActivityStartLayoutBindingImpl;
import com.ralnorix.vpn.databinding.ConnectResultActivityBindingImpl;
import com.ralnorix.vpn.databinding.ContentMainBindingImpl;
import com.ralnorix.vpn.databinding.ContentSettingBindingImpl;
import com.ralnorix.vpn.databinding.ContentSettingFeedbackBindingImpl;
import com.ralnorix.vpn.databinding.ContentSettingLegalStatementBindingImpl;
import com.ralnorix.vpn.databinding.ContentSettingPrivacyBindingImpl;
import com.ralnorix.vpn.databinding.DialogAlterTimerBindingImpl;
import com.ralnorix.vpn.databinding.DialogConnectingBindingImpl;
import com.ralnorix.vpn.databinding.LeftVipEnterItemLayoutBindingImpl;
import com.ralnorix.vpn.databinding.VipSubscribeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 15, and 0 is kept free because SparseIntArray.get returns 0 for a
   * missing key. getDataBinder therefore reads any result of 0 or less as a layout this mapper
   * does not handle.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNODELIST = 3;

  private static final int LAYOUT_ACTIVITYSPLASHAD = 4;

  private static final int LAYOUT_ACTIVITYSTARTLAYOUT = 5;

  private static final int LAYOUT_CONNECTRESULTACTIVITY = 6;

  private static final int LAYOUT_CONTENTMAIN = 7;

  private static final int LAYOUT_CONTENTSETTING = 8;

  private static final int LAYOUT_CONTENTSETTINGFEEDBACK = 9;

  private static final int LAYOUT_CONTENTSETTINGLEGALSTATEMENT = 10;

  private static final int LAYOUT_CONTENTSETTINGPRIVACY = 11;

  private static final int LAYOUT_DIALOGALTERTIMER = 12;

  private static final int LAYOUT_DIALOGCONNECTING = 13;

  private static final int LAYOUT_LEFTVIPENTERITEMLAYOUT = 14;

  private static final int LAYOUT_VIPSUBSCRIBEACTIVITY = 15;

  /**
   * Maps each R.layout id to its local index. The capacity of 15 matches the number of entries put
   * in the static block below, so adding a layout means adding a constant, an entry here, a switch
   * case and an sKeys entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_node_list, LAYOUT_ACTIVITYNODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_layout, LAYOUT_ACTIVITYSTARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_result_activity, LAYOUT_CONNECTRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting, LAYOUT_CONTENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_feedback, LAYOUT_CONTENTSETTINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_legal_statement, LAYOUT_CONTENTSETTINGLEGALSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_setting_privacy, LAYOUT_CONTENTSETTINGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alter_timer, LAYOUT_DIALOGALTERTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_connecting, LAYOUT_DIALOGCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_vip_enter_item_layout, LAYOUT_LEFTVIPENTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_subscribe_activity, LAYOUT_VIPSUBSCRIBEACTIVITY);
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id with no entry. For example, 1 gives "mViewModel" and
    // 7 gives null.
    return BrIdMap.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the base-adapters library mapper and a second library's mapper, so bindings
    // from those libraries can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is not a valid resource id. For example,
    // "layout/content_main_0" gives R.layout.content_main, while "layout/content_main_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this is 0, which skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any layout this mapper handles needs a tagged root view. An untagged view throws here,
      // before the switch runs, instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the "_0" variant tag for its layout. Any other tag value throws
        // IllegalArgumentException that names the tag it received, so a handled layout never
        // yields null.
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODELIST: {
          if ("layout/activity_node_list_0".equals(tag)) {
            return new ActivityNodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_node_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new ActivitySplashAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTLAYOUT: {
          if ("layout/activity_start_layout_0".equals(tag)) {
            return new ActivityStartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTRESULTACTIVITY: {
          if ("layout/connect_result_activity_0".equals(tag)) {
            return new ConnectResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMAIN: {
          if ("layout/content_main_0".equals(tag)) {
            return new ContentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTING: {
          if ("layout/content_setting_0".equals(tag)) {
            return new ContentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGFEEDBACK: {
          if ("layout/content_setting_feedback_0".equals(tag)) {
            return new ContentSettingFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGLEGALSTATEMENT: {
          if ("layout/content_setting_legal_statement_0".equals(tag)) {
            return new ContentSettingLegalStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_legal_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGPRIVACY: {
          if ("layout/content_setting_privacy_0".equals(tag)) {
            return new ContentSettingPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_setting_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALTERTIMER: {
          if ("layout/dialog_alter_timer_0".equals(tag)) {
            return new DialogAlterTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alter_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONNECTING: {
          if ("layout/dialog_connecting_0".equals(tag)) {
            return new DialogConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTVIPENTERITEMLAYOUT: {
          if ("layout/left_vip_enter_item_layout_0".equals(tag)) {
            return new LeftVipEnterItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_vip_enter_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSUBSCRIBEACTIVITY: {
          if ("layout/vip_subscribe_activity_0".equals(tag)) {
            return new VipSubscribeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vip_subscribe_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup takes place.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When that tag is present the method still reaches
      // return null, because no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Because sKeys sits in a nested class, Java initialises the tag table on first access, which is
   * the first non-null call to getLayoutId, and not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_node_list_0", R.layout.activity_node_list);
      sKeys.put("layout/activity_splash_ad_0", R.layout.activity_splash_ad);
      sKeys.put("layout/activity_start_layout_0", R.layout.activity_start_layout);
      sKeys.put("layout/connect_result_activity_0", R.layout.connect_result_activity);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/content_setting_0", R.layout.content_setting);
      sKeys.put("layout/content_setting_feedback_0", R.layout.content_setting_feedback);
      sKeys.put("layout/content_setting_legal_statement_0", R.layout.content_setting_legal_statement);
      sKeys.put("layout/content_setting_privacy_0", R.layout.content_setting_privacy);
      sKeys.put("layout/dialog_alter_timer_0", R.layout.dialog_alter_timer);
      sKeys.put("layout/dialog_connecting_0", R.layout.dialog_connecting);
      sKeys.put("layout/left_vip_enter_item_layout_0", R.layout.left_vip_enter_item_layout);
      sKeys.put("layout/vip_subscribe_activity_0", R.layout.vip_subscribe_activity);
    }
  }

  private static class BrIdMap {
    /**
     * Binding-variable ids 0 to 3 map to their names, and convertBrIdToString reads them.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "mViewModel");
      brNames.put(2, "model");
      brNames.put(3, "viewModel");
    }
  }
}
