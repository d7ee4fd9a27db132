/*
 * Maps this app's layout resources to their data-binding classes and back. A layout resource id is
 * first turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number, checks the root view's tag string, and builds the matching binding; a
 * wrong tag throws. getLayoutId works the other way, from a tag string back to a resource id
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric binding-property id into
 * its name through InnerBrLookup. All tables are static, filled once in static initializers and
 * only read after that; both layout tables must list the same 27 layouts with the same tag strings
 * for the two directions to agree.
 */
package com.ralmebex.extremeEditionLawyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmebex.extremeEditionLawyer.databinding.ActivityCancelAnAccountBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityChatHistoryBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityChatHistoryDetailsBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityCourseDetailsBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityMainBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityOneClickLoginBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityOpenVipBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityStartBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityVerificationCodeLoginBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityWebCommonBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ActivityWebMainBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ChatHistoryDetailsItemBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.ChatHistoryItemBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.CourseCatalogueItemBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogBuyMembersPayBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogCancelAnAccountBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogGoToLoginBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogGoToOpenVipBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogJumpToWechatCustomerServiceBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogLogOutAnAccountBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.DialogOpenScreenServiceAgreementBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.FragmentCourseCatalogueBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.FragmentCourseIntroductionBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.FragmentHomePageBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.FragmentMyPageBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.MessageListItemBindingImpl;
import com.ralmebex.extremeEditionLawyer.databinding.OpenVipItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every method reads only the static tables below, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 27 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCANCELANACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYCHATHISTORY = 2;

  private static final int LAYOUT_ACTIVITYCHATHISTORYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 4;

  /**
   * For example, passing R.layout.activity_main to getDataBinder resolves to this value, 5, and
   * selects the ActivityMainBindingImpl case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYONECLICKLOGIN = 6;

  private static final int LAYOUT_ACTIVITYOPENVIP = 7;

  private static final int LAYOUT_ACTIVITYSTART = 8;

  private static final int LAYOUT_ACTIVITYVERIFICATIONCODELOGIN = 9;

  private static final int LAYOUT_ACTIVITYWEBCOMMON = 10;

  private static final int LAYOUT_ACTIVITYWEBMAIN = 11;

  private static final int LAYOUT_CHATHISTORYDETAILSITEM = 12;

  private static final int LAYOUT_CHATHISTORYITEM = 13;

  private static final int LAYOUT_COURSECATALOGUEITEM = 14;

  private static final int LAYOUT_DIALOGBUYMEMBERSPAY = 15;

  private static final int LAYOUT_DIALOGCANCELANACCOUNT = 16;

  private static final int LAYOUT_DIALOGGOTOLOGIN = 17;

  private static final int LAYOUT_DIALOGGOTOOPENVIP = 18;

  private static final int LAYOUT_DIALOGJUMPTOWECHATCUSTOMERSERVICE = 19;

  private static final int LAYOUT_DIALOGLOGOUTANACCOUNT = 20;

  private static final int LAYOUT_DIALOGOPENSCREENSERVICEAGREEMENT = 21;

  private static final int LAYOUT_FRAGMENTCOURSECATALOGUE = 22;

  private static final int LAYOUT_FRAGMENTCOURSEINTRODUCTION = 23;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 24;

  private static final int LAYOUT_FRAGMENTMYPAGE = 25;

  private static final int LAYOUT_MESSAGELISTITEM = 26;

  /**
   * The highest internal number, 27, equals the entry count that sizes both lookup tables.
   */
  private static final int LAYOUT_OPENVIPITEM = 27;

  /**
   * Keyed by R.layout resource ids, which are large values that the resource build assigns, so a
   * sparse map is used rather than an array indexed by id; each value is one of the constants
   * above, and the capacity 27 matches the number of puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout with its constant. A layout left out of this block gets null from
    // getDataBinder even if the switch below has a case for it, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_cancel_an_account, LAYOUT_ACTIVITYCANCELANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_chat_history, LAYOUT_ACTIVITYCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_chat_history_details, LAYOUT_ACTIVITYCHATHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_one_click_login, LAYOUT_ACTIVITYONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_verification_code_login, LAYOUT_ACTIVITYVERIFICATIONCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_web_common, LAYOUT_ACTIVITYWEBCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.activity_web_main, LAYOUT_ACTIVITYWEBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.chat_history_details_item, LAYOUT_CHATHISTORYDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.chat_history_item, LAYOUT_CHATHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.course_catalogue_item, LAYOUT_COURSECATALOGUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_buy_members_pay, LAYOUT_DIALOGBUYMEMBERSPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_cancel_an_account, LAYOUT_DIALOGCANCELANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_go_to_login, LAYOUT_DIALOGGOTOLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_go_to_open_vip, LAYOUT_DIALOGGOTOOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_jump_to_wechat_customer_service, LAYOUT_DIALOGJUMPTOWECHATCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_log_out_an_account, LAYOUT_DIALOGLOGOUTANACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.dialog_open_screen_service_agreement, LAYOUT_DIALOGOPENSCREENSERVICEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.fragment_course_catalogue, LAYOUT_FRAGMENTCOURSECATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.fragment_course_introduction, LAYOUT_FRAGMENTCOURSEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmebex.extremeEditionLawyer.R.layout.open_vip_item, LAYOUT_OPENVIPITEM);
  }

  /**
   * Builds the binding for one inflated root view. Trace: layoutId = R.layout.activity_main gives
   * 5 from the lookup, the view's tag must equal "layout/activity_main_0", and a new
   * ActivityMainBindingImpl(component, view) is returned. For a layoutId not in the table the
   * lookup gives 0, the > 0 test fails, and null comes back without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids come back as the SparseIntArray default of 0 rather than throwing, which is
    // what the next test relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A missing tag raises a plain
      // RuntimeException, while a tag that is present but wrong raises IllegalArgumentException in
      // its case below, so the two failures have different exception types.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 27 internal numbers. Each case either returns a binding
      // or throws, and none falls through, so the final return null is reached only when the
      // lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCANCELANACCOUNT: {
          // Calling equals on the string literal means a tag that is not a String just fails the
          // test and reaches the throw, rather than causing a cast error. Only this exact string,
          // including its "_0" suffix, is accepted.
          if ("layout/activity_cancel_an_account_0".equals(tag)) {
            return new ActivityCancelAnAccountBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually found, which shows
          // what the view was really inflated from.
          throw new IllegalArgumentException("The tag for activity_cancel_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATHISTORY: {
          if ("layout/activity_chat_history_0".equals(tag)) {
            return new ActivityChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATHISTORYDETAILS: {
          if ("layout/activity_chat_history_details_0".equals(tag)) {
            return new ActivityChatHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONECLICKLOGIN: {
          if ("layout/activity_one_click_login_0".equals(tag)) {
            return new ActivityOneClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if ("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONCODELOGIN: {
          if ("layout/activity_verification_code_login_0".equals(tag)) {
            return new ActivityVerificationCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBCOMMON: {
          if ("layout/activity_web_common_0".equals(tag)) {
            return new ActivityWebCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
        }
        // Same pattern as every other case: tag string "layout/<layout name>_0" selects the
        // binding class of the same layout.
        case  LAYOUT_ACTIVITYWEBMAIN: {
          if ("layout/activity_web_main_0".equals(tag)) {
            return new ActivityWebMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHISTORYDETAILSITEM: {
          if ("layout/chat_history_details_item_0".equals(tag)) {
            return new ChatHistoryDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_history_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATHISTORYITEM: {
          if ("layout/chat_history_item_0".equals(tag)) {
            return new ChatHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSECATALOGUEITEM: {
          if ("layout/course_catalogue_item_0".equals(tag)) {
            return new CourseCatalogueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_catalogue_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYMEMBERSPAY: {
          if ("layout/dialog_buy_members_pay_0".equals(tag)) {
            return new DialogBuyMembersPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_members_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELANACCOUNT: {
          if ("layout/dialog_cancel_an_account_0".equals(tag)) {
            return new DialogCancelAnAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOTOLOGIN: {
          if ("layout/dialog_go_to_login_0".equals(tag)) {
            return new DialogGoToLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_to_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGOTOOPENVIP: {
          if ("layout/dialog_go_to_open_vip_0".equals(tag)) {
            return new DialogGoToOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_go_to_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJUMPTOWECHATCUSTOMERSERVICE: {
          if ("layout/dialog_jump_to_wechat_customer_service_0".equals(tag)) {
            return new DialogJumpToWechatCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_jump_to_wechat_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUTANACCOUNT: {
          if ("layout/dialog_log_out_an_account_0".equals(tag)) {
            return new DialogLogOutAnAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_log_out_an_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENSCREENSERVICEAGREEMENT: {
          if ("layout/dialog_open_screen_service_agreement_0".equals(tag)) {
            return new DialogOpenScreenServiceAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_screen_service_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSECATALOGUE: {
          if ("layout/fragment_course_catalogue_0".equals(tag)) {
            return new FragmentCourseCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINTRODUCTION: {
          if ("layout/fragment_course_introduction_0".equals(tag)) {
            return new FragmentCourseIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELISTITEM: {
          if ("layout/message_list_item_0".equals(tag)) {
            return new MessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENVIPITEM: {
          // This is the last case, internal number 27, and it follows the same exact-tag rule as
          // the others.
          if ("layout/open_vip_item_0".equals(tag)) {
            return new OpenVipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_vip_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module's table; every known layout has either returned
    // or thrown by now.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null before any lookup. For a known layout only views[0] has its tag checked, and the switch
   * has no cases, so after that check the result is still null; no layout here is resolved through
   * this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as the single-view method.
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

  /**
   * Reverse of getDataBinder's tag check: "layout/fragment_my_page_0" gives
   * R.layout.fragment_my_page. A null tag, or any string not listed, such as
   * "layout/fragment_my_page_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initializer, so the HashMap is built
    // on first use and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw a NullPointerException during auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all" and id 1 gives "msg". Any other id gives null, which is SparseArray.get's
   * result for a missing key; callers must handle that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on every call, holding one mapper from the data-binding base adapters
   * library; the capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for binding-property names, initialized by the JVM only the first time sKeys is
   * touched.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is reserved for "_all" and is listed alongside the real property names, so it
      // converts to a string like any other id.
      sKeys.put(0, "_all");
      // The only named property in this module; a new bindable property needs another entry here,
      // and its id must not clash with 0 or 1.
      sKeys.put(1, "msg");
    }
  }

  /**
   * Holder class for the tag-to-layout table, kept apart so it is built only when getLayoutId
   * first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 27 passed here is an initial capacity, which HashMap rounds up to a 32-slot table; with
     * the default 0.75 load factor it grows once while the 27 entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are the same strings that getDataBinder compares against. Changing a tag here without
      // changing the matching case, or the reverse, makes getLayoutId and getDataBinder disagree
      // about that layout.
      sKeys.put("layout/activity_cancel_an_account_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_cancel_an_account);
      sKeys.put("layout/activity_chat_history_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_chat_history);
      sKeys.put("layout/activity_chat_history_details_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_chat_history_details);
      sKeys.put("layout/activity_course_details_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_course_details);
      sKeys.put("layout/activity_main_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_main);
      sKeys.put("layout/activity_one_click_login_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_one_click_login);
      sKeys.put("layout/activity_open_vip_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_open_vip);
      sKeys.put("layout/activity_start_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_start);
      sKeys.put("layout/activity_verification_code_login_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_verification_code_login);
      sKeys.put("layout/activity_web_common_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_web_common);
      sKeys.put("layout/activity_web_main_0", com.ralmebex.extremeEditionLawyer.R.layout.activity_web_main);
      sKeys.put("layout/chat_history_details_item_0", com.ralmebex.extremeEditionLawyer.R.layout.chat_history_details_item);
      sKeys.put("layout/chat_history_item_0", com.ralmebex.extremeEditionLawyer.R.layout.chat_history_item);
      sKeys.put("layout/course_catalogue_item_0", com.ralmebex.extremeEditionLawyer.R.layout.course_catalogue_item);
      sKeys.put("layout/dialog_buy_members_pay_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_buy_members_pay);
      sKeys.put("layout/dialog_cancel_an_account_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_cancel_an_account);
      sKeys.put("layout/dialog_go_to_login_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_go_to_login);
      sKeys.put("layout/dialog_go_to_open_vip_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_go_to_open_vip);
      sKeys.put("layout/dialog_jump_to_wechat_customer_service_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_jump_to_wechat_customer_service);
      sKeys.put("layout/dialog_log_out_an_account_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_log_out_an_account);
      sKeys.put("layout/dialog_open_screen_service_agreement_0", com.ralmebex.extremeEditionLawyer.R.layout.dialog_open_screen_service_agreement);
      sKeys.put("layout/fragment_course_catalogue_0", com.ralmebex.extremeEditionLawyer.R.layout.fragment_course_catalogue);
      sKeys.put("layout/fragment_course_introduction_0", com.ralmebex.extremeEditionLawyer.R.layout.fragment_course_introduction);
      sKeys.put("layout/fragment_home_page_0", com.ralmebex.extremeEditionLawyer.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_my_page_0", com.ralmebex.extremeEditionLawyer.R.layout.fragment_my_page);
      sKeys.put("layout/message_list_item_0", com.ralmebex.extremeEditionLawyer.R.layout.message_list_item);
      // The last of the 27 entries, matching LAYOUT_OPENVIPITEM in the forward table, so both
      // tables cover the same set of layouts.
      sKeys.put("layout/open_vip_item_0", com.ralmebex.extremeEditionLawyer.R.layout.open_vip_item);
    }
  }
}
