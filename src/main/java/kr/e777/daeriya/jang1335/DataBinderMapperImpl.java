/*
 * Maps Android layout resource ids and view tags to the data binding classes that bind them, and
 * maps binding variable ids to their names. A caller passes a layout id and an inflated root view
 * to getDataBinder. The id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, and a switch on that number checks the root view's tag string and builds the matching
 * binding class. getLayoutId works in the other direction, from a tag string back to a layout id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. All three tables are
 * static, filled once in static initializers, and no method here writes to them afterwards.
 */
package kr.e777.daeriya.jang1335;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1335.databinding.ActivityBaseStoreBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityBaseWithdrawBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityDepositBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityDirectInsuranceCallBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityFlowerBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityInquireBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityIntroBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityLawListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityLocationBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMainBindingH700dpXxxhdpiImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMainBindingH730dpXxxhdpiImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMainBindingXxhdpiImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMainCallListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMenuBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMoneyBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityMoneyDetailBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityPointBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityProfitBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityPushPopupBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityServiceAgreeBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityServiceBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivitySettingBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityShopBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityStoreLocationBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityUserInfoBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ActivityWebViewBindingImpl;
import kr.e777.daeriya.jang1335.databinding.AutoRegisterActivityBindingImpl;
import kr.e777.daeriya.jang1335.databinding.DialogJoinAgreementBindingImpl;
import kr.e777.daeriya.jang1335.databinding.DialogNoticeBindingImpl;
import kr.e777.daeriya.jang1335.databinding.FragmentStoreBindingImpl;
import kr.e777.daeriya.jang1335.databinding.FragmentStoreDetailWebViewBindingImpl;
import kr.e777.daeriya.jang1335.databinding.FragmentStoreListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.FragmentWithdrawBindingImpl;
import kr.e777.daeriya.jang1335.databinding.FragmentWithdrawListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemBannerListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemDepositListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemEtcCallListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemMainCallListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemServiceListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemStoreListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemStoreMenuListBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemUserInfoStoreBindingImpl;
import kr.e777.daeriya.jang1335.databinding.ItemWithdrawListBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper and implements its lookup methods for every
 * layout listed in the tables below. An instance keeps no fields of its own, so every instance
 * gives the same answers and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 41 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one of
   * these layouts". A new layout needs an unused number here, an entry in the static block below
   * and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYBASESTORE = 1;

  private static final int LAYOUT_ACTIVITYBASEWITHDRAW = 2;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 3;

  private static final int LAYOUT_ACTIVITYDIRECTINSURANCECALL = 4;

  private static final int LAYOUT_ACTIVITYFLOWER = 5;

  private static final int LAYOUT_ACTIVITYINQUIRE = 6;

  private static final int LAYOUT_ACTIVITYINTRO = 7;

  private static final int LAYOUT_ACTIVITYLAWLIST = 8;

  private static final int LAYOUT_ACTIVITYLOCATION = 9;

  /**
   * activity_main is the only layout with several tag variants. It still gets a single local
   * number, and the switch tells the variants apart by tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINCALLLIST = 11;

  private static final int LAYOUT_ACTIVITYMENU = 12;

  private static final int LAYOUT_ACTIVITYMONEY = 13;

  private static final int LAYOUT_ACTIVITYMONEYDETAIL = 14;

  private static final int LAYOUT_ACTIVITYPOINT = 15;

  private static final int LAYOUT_ACTIVITYPROFIT = 16;

  private static final int LAYOUT_ACTIVITYPUSHPOPUP = 17;

  private static final int LAYOUT_ACTIVITYSERVICE = 18;

  private static final int LAYOUT_ACTIVITYSERVICEAGREE = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSHOP = 21;

  private static final int LAYOUT_ACTIVITYSTORELOCATION = 22;

  private static final int LAYOUT_ACTIVITYUSERINFO = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  private static final int LAYOUT_AUTOREGISTERACTIVITY = 25;

  private static final int LAYOUT_DIALOGJOINAGREEMENT = 26;

  private static final int LAYOUT_DIALOGNOTICE = 27;

  private static final int LAYOUT_FRAGMENTSTORE = 28;

  private static final int LAYOUT_FRAGMENTSTOREDETAILWEBVIEW = 29;

  private static final int LAYOUT_FRAGMENTSTORELIST = 30;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 31;

  private static final int LAYOUT_FRAGMENTWITHDRAWLIST = 32;

  private static final int LAYOUT_ITEMBANNERLIST = 33;

  private static final int LAYOUT_ITEMDEPOSITLIST = 34;

  private static final int LAYOUT_ITEMETCCALLLIST = 35;

  private static final int LAYOUT_ITEMMAINCALLLIST = 36;

  private static final int LAYOUT_ITEMSERVICELIST = 37;

  private static final int LAYOUT_ITEMSTORELIST = 38;

  private static final int LAYOUT_ITEMSTOREMENULIST = 39;

  private static final int LAYOUT_ITEMUSERINFOSTORE = 40;

  /**
   * Highest local number; it equals the count of layouts and the initial size of the
   * SparseIntArray below.
   */
  private static final int LAYOUT_ITEMWITHDRAWLIST = 41;

  /**
   * Translates R.layout resource ids, which are large values assigned at build time, into the
   * compact local numbers above so that the switch can dispatch on them. The initial capacity
   * matches its 41 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_store, LAYOUT_ACTIVITYBASESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_withdraw, LAYOUT_ACTIVITYBASEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_direct_insurance_call, LAYOUT_ACTIVITYDIRECTINSURANCECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flower, LAYOUT_ACTIVITYFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquire, LAYOUT_ACTIVITYINQUIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_list, LAYOUT_ACTIVITYLAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    // There is one key for activity_main even though three tag variants exist; the choice among
    // the variants is left to the tag check in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_call_list, LAYOUT_ACTIVITYMAINCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money, LAYOUT_ACTIVITYMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_detail, LAYOUT_ACTIVITYMONEYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point, LAYOUT_ACTIVITYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profit, LAYOUT_ACTIVITYPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_popup, LAYOUT_ACTIVITYPUSHPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_agree, LAYOUT_ACTIVITYSERVICEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_location, LAYOUT_ACTIVITYSTORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_register_activity, LAYOUT_AUTOREGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_agreement, LAYOUT_DIALOGJOINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notice, LAYOUT_DIALOGNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_detail_web_view, LAYOUT_FRAGMENTSTOREDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_list, LAYOUT_FRAGMENTWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_list, LAYOUT_ITEMBANNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_list, LAYOUT_ITEMDEPOSITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_etc_call_list, LAYOUT_ITEMETCCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_call_list, LAYOUT_ITEMMAINCALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_list, LAYOUT_ITEMSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_menu_list, LAYOUT_ITEMSTOREMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_info_store, LAYOUT_ITEMUSERINFOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_list, LAYOUT_ITEMWITHDRAWLIST);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id is turned into a
   * local number, and an unknown id makes the method return null. For a known id, the view's tag
   * must be one of the expected strings for that layout, or an exception is thrown. For example,
   * layoutId R.layout.activity_deposit gives local number 3, and a tag of
   * "layout-xxhdpi/activity_deposit_0" yields a new ActivityDepositBindingImpl for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put into the table comes back as 0 here, which the next check
    // rejects.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so the tag of a view inflated from any other
      // layout is never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a variant, so this case
      // is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String never matches.
      // It reaches that case's IllegalArgumentException, whose message includes the received tag.
      switch(localizedLayoutId) {
        // Case for local number 1. The cases below repeat the same pattern: one accepted tag, one
        // constructor call, and a throw for any other tag.
        case  LAYOUT_ACTIVITYBASESTORE: {
          // Each binding constructor receives the component and view the caller passed. A new
          // binding instance is created on every call; nothing is cached.
          if ("layout-xxhdpi/activity_base_store_0".equals(tag)) {
            return new ActivityBaseStoreBindingImpl(component, view);
          }
          // Throwing here instead of returning null separates a recognised layout with a wrong tag
          // from a layout this mapper does not handle.
          throw new IllegalArgumentException("The tag for activity_base_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWITHDRAW: {
          if ("layout-xxhdpi/activity_base_withdraw_0".equals(tag)) {
            return new ActivityBaseWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout-xxhdpi/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTINSURANCECALL: {
          if ("layout-xxhdpi/activity_direct_insurance_call_0".equals(tag)) {
            return new ActivityDirectInsuranceCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_direct_insurance_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWER: {
          if ("layout-xxhdpi/activity_flower_0".equals(tag)) {
            return new ActivityFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRE: {
          if ("layout-xxhdpi/activity_inquire_0".equals(tag)) {
            return new ActivityInquireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout-xxhdpi/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAWLIST: {
          if ("layout-xxhdpi/activity_law_list_0".equals(tag)) {
            return new ActivityLawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATION: {
          if ("layout-xxhdpi/activity_location_0".equals(tag)) {
            return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        // Three tag strings are tested in turn, each naming a different resource folder for
        // activity_main. The first one that is equal decides which of the three binding classes is
        // built.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout-xxhdpi/activity_main_0".equals(tag)) {
            return new ActivityMainBindingXxhdpiImpl(component, view);
          }
          // Example: a view tagged "layout-h700dp-xxxhdpi/activity_main_0" fails the first
          // comparison and matches here, producing ActivityMainBindingH700dpXxxhdpiImpl.
          if ("layout-h700dp-xxxhdpi/activity_main_0".equals(tag)) {
            return new ActivityMainBindingH700dpXxxhdpiImpl(component, view);
          }
          // A tag can equal only one of the three strings, so the order of these checks does not
          // change which class is built.
          if ("layout-h730dp-xxxhdpi/activity_main_0".equals(tag)) {
            return new ActivityMainBindingH730dpXxxhdpiImpl(component, view);
          }
          // Reached when the tag names none of the three folders, for instance when a tag from
          // another layout sits on an activity_main root.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINCALLLIST: {
          if ("layout-xxhdpi/activity_main_call_list_0".equals(tag)) {
            return new ActivityMainCallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_call_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout-xxhdpi/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEY: {
          if ("layout-xxhdpi/activity_money_0".equals(tag)) {
            return new ActivityMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONEYDETAIL: {
          if ("layout-xxhdpi/activity_money_detail_0".equals(tag)) {
            return new ActivityMoneyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_money_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINT: {
          if ("layout-xxhdpi/activity_point_0".equals(tag)) {
            return new ActivityPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFIT: {
          if ("layout-xxhdpi/activity_profit_0".equals(tag)) {
            return new ActivityProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHPOPUP: {
          if ("layout-xxhdpi/activity_push_popup_0".equals(tag)) {
            return new ActivityPushPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICE: {
          if ("layout-xxhdpi/activity_service_0".equals(tag)) {
            return new ActivityServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEAGREE: {
          if ("layout-xxhdpi/activity_service_agree_0".equals(tag)) {
            return new ActivityServiceAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_agree is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout-xxhdpi/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout-xxhdpi/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELOCATION: {
          if ("layout-xxhdpi/activity_store_location_0".equals(tag)) {
            return new ActivityStoreLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout-xxhdpi/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout-xxhdpi/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOREGISTERACTIVITY: {
          if ("layout-xxhdpi/auto_register_activity_0".equals(tag)) {
            return new AutoRegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGJOINAGREEMENT: {
          if ("layout-xxhdpi/dialog_join_agreement_0".equals(tag)) {
            return new DialogJoinAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICE: {
          if ("layout-xxhdpi/dialog_notice_0".equals(tag)) {
            return new DialogNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if ("layout-xxhdpi/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREDETAILWEBVIEW: {
          if ("layout-xxhdpi/fragment_store_detail_web_view_0".equals(tag)) {
            return new FragmentStoreDetailWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_detail_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORELIST: {
          if ("layout-xxhdpi/fragment_store_list_0".equals(tag)) {
            return new FragmentStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout-xxhdpi/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWLIST: {
          if ("layout-xxhdpi/fragment_withdraw_list_0".equals(tag)) {
            return new FragmentWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLIST: {
          if ("layout-xxhdpi/item_banner_list_0".equals(tag)) {
            return new ItemBannerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITLIST: {
          if ("layout-xxhdpi/item_deposit_list_0".equals(tag)) {
            return new ItemDepositListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMETCCALLLIST: {
          if ("layout-xxhdpi/item_etc_call_list_0".equals(tag)) {
            return new ItemEtcCallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_etc_call_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCALLLIST: {
          if ("layout-xxhdpi/item_main_call_list_0".equals(tag)) {
            return new ItemMainCallListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_call_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICELIST: {
          if ("layout-xxhdpi/item_service_list_0".equals(tag)) {
            return new ItemServiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORELIST: {
          if ("layout-xxhdpi/item_store_list_0".equals(tag)) {
            return new ItemStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREMENULIST: {
          if ("layout-xxhdpi/item_store_menu_list_0".equals(tag)) {
            return new ItemStoreMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERINFOSTORE: {
          if ("layout-xxhdpi/item_user_info_store_0".equals(tag)) {
            return new ItemUserInfoStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_info_store is invalid. Received: " + tag);
        }
        // Last case. The switch has no default branch, but every value the lookup table can return
        // has a case above, and each case either returns or throws.
        case  LAYOUT_ITEMWITHDRAWLIST: {
          if ("layout-xxhdpi/item_withdraw_list_0".equals(tag)) {
            return new ItemWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP, telling the caller
    // this mapper does not handle that layout.
    return null;
  }

  /**
   * Overload for layouts whose root is made of several views. It returns null for a null or empty
   * array and for unknown layouts. For a known layout it requires the first view to carry a tag
   * and throws otherwise; after that check it also returns null, because no case here builds a
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing views[0], so an empty array never causes an out-of-bounds access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup and same rule as in the single-view overload: 0 means the layout is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for known and unknown layouts alike once the tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id. A null tag and a tag
   * not in the table both give 0. For example, "layout-h730dp-xxxhdpi/activity_main_0" and
   * "layout-xxhdpi/activity_main_0" both return R.layout.activity_main, because every variant maps
   * to the same layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 at once for null makes the result for a null tag the same as for any unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown string. The boxed value is unboxed only after the
    // null check, which avoids a NullPointerException on a miss.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id by reading InnerBrLookup. Ids 0 to 3 give
   * "_all", "activity", "dialog" and "listVO". Any other id gives null, because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on; here that is a single mapper from the library's
   * baseAdapters package. A fresh list and a fresh mapper instance are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because this class has the same simple name as the
    // library mapper it refers to.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Being in a nested class, the table is built
   * by the static initializer below only when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four entries, whose keys run without gaps from 0 to 3.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is paired with "_all"; the remaining ids take the named variables in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dialog");
      sKeys.put(3, "listVO");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId; like InnerBrLookup, it is initialized on
   * first access. Its keys are exactly the tag strings the switch in getDataBinder accepts, so the
   * two must be kept in step when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 43 equals the number of entries: 41 layouts plus two extra activity_main
     * variants.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      sKeys.put("layout-xxhdpi/activity_base_store_0", kr.e777.daeriya.jang1335.R.layout.activity_base_store);
      sKeys.put("layout-xxhdpi/activity_base_withdraw_0", kr.e777.daeriya.jang1335.R.layout.activity_base_withdraw);
      sKeys.put("layout-xxhdpi/activity_deposit_0", kr.e777.daeriya.jang1335.R.layout.activity_deposit);
      sKeys.put("layout-xxhdpi/activity_direct_insurance_call_0", kr.e777.daeriya.jang1335.R.layout.activity_direct_insurance_call);
      sKeys.put("layout-xxhdpi/activity_flower_0", kr.e777.daeriya.jang1335.R.layout.activity_flower);
      sKeys.put("layout-xxhdpi/activity_inquire_0", kr.e777.daeriya.jang1335.R.layout.activity_inquire);
      sKeys.put("layout-xxhdpi/activity_intro_0", kr.e777.daeriya.jang1335.R.layout.activity_intro);
      sKeys.put("layout-xxhdpi/activity_law_list_0", kr.e777.daeriya.jang1335.R.layout.activity_law_list);
      sKeys.put("layout-xxhdpi/activity_location_0", kr.e777.daeriya.jang1335.R.layout.activity_location);
      // Three keys map to the same R.layout.activity_main value, so the table is many-to-one. The
      // opposite direction, from layout to variant, is settled by the tag comparisons in
      // getDataBinder rather than by this map.
      sKeys.put("layout-xxhdpi/activity_main_0", kr.e777.daeriya.jang1335.R.layout.activity_main);
      // Keys for the h700dp and h730dp xxxhdpi folders; they must match the strings tested in the
      // activity_main case of getDataBinder.
      sKeys.put("layout-h700dp-xxxhdpi/activity_main_0", kr.e777.daeriya.jang1335.R.layout.activity_main);
      sKeys.put("layout-h730dp-xxxhdpi/activity_main_0", kr.e777.daeriya.jang1335.R.layout.activity_main);
      sKeys.put("layout-xxhdpi/activity_main_call_list_0", kr.e777.daeriya.jang1335.R.layout.activity_main_call_list);
      sKeys.put("layout-xxhdpi/activity_menu_0", kr.e777.daeriya.jang1335.R.layout.activity_menu);
      sKeys.put("layout-xxhdpi/activity_money_0", kr.e777.daeriya.jang1335.R.layout.activity_money);
      sKeys.put("layout-xxhdpi/activity_money_detail_0", kr.e777.daeriya.jang1335.R.layout.activity_money_detail);
      sKeys.put("layout-xxhdpi/activity_point_0", kr.e777.daeriya.jang1335.R.layout.activity_point);
      sKeys.put("layout-xxhdpi/activity_profit_0", kr.e777.daeriya.jang1335.R.layout.activity_profit);
      sKeys.put("layout-xxhdpi/activity_push_popup_0", kr.e777.daeriya.jang1335.R.layout.activity_push_popup);
      sKeys.put("layout-xxhdpi/activity_service_0", kr.e777.daeriya.jang1335.R.layout.activity_service);
      sKeys.put("layout-xxhdpi/activity_service_agree_0", kr.e777.daeriya.jang1335.R.layout.activity_service_agree);
      sKeys.put("layout-xxhdpi/activity_setting_0", kr.e777.daeriya.jang1335.R.layout.activity_setting);
      sKeys.put("layout-xxhdpi/activity_shop_0", kr.e777.daeriya.jang1335.R.layout.activity_shop);
      sKeys.put("layout-xxhdpi/activity_store_location_0", kr.e777.daeriya.jang1335.R.layout.activity_store_location);
      sKeys.put("layout-xxhdpi/activity_user_info_0", kr.e777.daeriya.jang1335.R.layout.activity_user_info);
      sKeys.put("layout-xxhdpi/activity_web_view_0", kr.e777.daeriya.jang1335.R.layout.activity_web_view);
      sKeys.put("layout-xxhdpi/auto_register_activity_0", kr.e777.daeriya.jang1335.R.layout.auto_register_activity);
      sKeys.put("layout-xxhdpi/dialog_join_agreement_0", kr.e777.daeriya.jang1335.R.layout.dialog_join_agreement);
      sKeys.put("layout-xxhdpi/dialog_notice_0", kr.e777.daeriya.jang1335.R.layout.dialog_notice);
      sKeys.put("layout-xxhdpi/fragment_store_0", kr.e777.daeriya.jang1335.R.layout.fragment_store);
      sKeys.put("layout-xxhdpi/fragment_store_detail_web_view_0", kr.e777.daeriya.jang1335.R.layout.fragment_store_detail_web_view);
      sKeys.put("layout-xxhdpi/fragment_store_list_0", kr.e777.daeriya.jang1335.R.layout.fragment_store_list);
      sKeys.put("layout-xxhdpi/fragment_withdraw_0", kr.e777.daeriya.jang1335.R.layout.fragment_withdraw);
      sKeys.put("layout-xxhdpi/fragment_withdraw_list_0", kr.e777.daeriya.jang1335.R.layout.fragment_withdraw_list);
      sKeys.put("layout-xxhdpi/item_banner_list_0", kr.e777.daeriya.jang1335.R.layout.item_banner_list);
      sKeys.put("layout-xxhdpi/item_deposit_list_0", kr.e777.daeriya.jang1335.R.layout.item_deposit_list);
      sKeys.put("layout-xxhdpi/item_etc_call_list_0", kr.e777.daeriya.jang1335.R.layout.item_etc_call_list);
      sKeys.put("layout-xxhdpi/item_main_call_list_0", kr.e777.daeriya.jang1335.R.layout.item_main_call_list);
      sKeys.put("layout-xxhdpi/item_service_list_0", kr.e777.daeriya.jang1335.R.layout.item_service_list);
      sKeys.put("layout-xxhdpi/item_store_list_0", kr.e777.daeriya.jang1335.R.layout.item_store_list);
      sKeys.put("layout-xxhdpi/item_store_menu_list_0", kr.e777.daeriya.jang1335.R.layout.item_store_menu_list);
      sKeys.put("layout-xxhdpi/item_user_info_store_0", kr.e777.daeriya.jang1335.R.layout.item_user_info_store);
      sKeys.put("layout-xxhdpi/item_withdraw_list_0", kr.e777.daeriya.jang1335.R.layout.item_withdraw_list);
    }
  }
}
