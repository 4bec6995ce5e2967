/*
 * Maps each data-bound layout to the binding class that serves it, for Android's data binding
 * library. A static SparseIntArray turns every R.layout id into a dense internal id from 1 to 76.
 * getDataBinder uses that id to pick one of two switch helpers, which check the root view's tag
 * against the expected string and construct the matching binding. getLayoutId runs the other way,
 * from a tag string back to the R.layout id, and convertBrIdToString maps a few small ids to
 * names. Static initializers fill every table before these methods read them, and
 * collectDependencies supplies one more mapper from the library's base adapters package.
 */
package com.galdevex.shop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdevex.shop.databinding.ActivityAbout1BindingImpl;
import com.galdevex.shop.databinding.ActivityAboutBindingImpl;
import com.galdevex.shop.databinding.ActivityAddressEditBindingImpl;
import com.galdevex.shop.databinding.ActivityAddressListBindingImpl;
import com.galdevex.shop.databinding.ActivityBindListBindingImpl;
import com.galdevex.shop.databinding.ActivityCardEditBindingImpl;
import com.galdevex.shop.databinding.ActivityCardListBindingImpl;
import com.galdevex.shop.databinding.ActivityCartBindingImpl;
import com.galdevex.shop.databinding.ActivityCategoryProductListBindingImpl;
import com.galdevex.shop.databinding.ActivityChangePasswordBindingImpl;
import com.galdevex.shop.databinding.ActivityCommonWebBindingImpl;
import com.galdevex.shop.databinding.ActivityDebugSettingBindingImpl;
import com.galdevex.shop.databinding.ActivityFavoriteBindingImpl;
import com.galdevex.shop.databinding.ActivityForgetPasswordBindingImpl;
import com.galdevex.shop.databinding.ActivityGuideBindingImpl;
import com.galdevex.shop.databinding.ActivityImSessionBindingImpl;
import com.galdevex.shop.databinding.ActivityLoginBindingImpl;
import com.galdevex.shop.databinding.ActivityMassProductDetailBindingImpl;
import com.galdevex.shop.databinding.ActivityMassProductListBindingImpl;
import com.galdevex.shop.databinding.ActivityMiaoshaBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderConsumeCodeBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderDetailBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderExpressDetailBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderListBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderPreviewBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderRateBindingImpl;
import com.galdevex.shop.databinding.ActivityOrderSelectListBindingImpl;
import com.galdevex.shop.databinding.ActivityOutsideSetPasswordBindingImpl;
import com.galdevex.shop.databinding.ActivityProductSearchBindingImpl;
import com.galdevex.shop.databinding.ActivityRadioContentBindingImpl;
import com.galdevex.shop.databinding.ActivityRadioListBindingImpl;
import com.galdevex.shop.databinding.ActivityRateDiscussHeaderBindingImpl;
import com.galdevex.shop.databinding.ActivityRateDiscussListBindingImpl;
import com.galdevex.shop.databinding.ActivityRateListBindingImpl;
import com.galdevex.shop.databinding.ActivityRecommendListBindingImpl;
import com.galdevex.shop.databinding.ActivityRefundListBindingImpl;
import com.galdevex.shop.databinding.ActivityRegistBindingImpl;
import com.galdevex.shop.databinding.ActivityScanBindingImpl;
import com.galdevex.shop.databinding.ActivityShieldBindingImpl;
import com.galdevex.shop.databinding.ActivityShopInfoBindingImpl;
import com.galdevex.shop.databinding.ActivityShopInfoHeaderBindingImpl;
import com.galdevex.shop.databinding.ActivityShopInfoProductBindingImpl;
import com.galdevex.shop.databinding.ActivityShopInfoProductHeaderBindingImpl;
import com.galdevex.shop.databinding.ActivityShopMainBindingImpl;
import com.galdevex.shop.databinding.ActivityShopMainSearchBindingImpl;
import com.galdevex.shop.databinding.ActivityShopProductBindingImpl;
import com.galdevex.shop.databinding.ActivityShopProductHeaderBindingImpl;
import com.galdevex.shop.databinding.ActivitySmsCodeBindingImpl;
import com.galdevex.shop.databinding.ActivitySplashBindingImpl;
import com.galdevex.shop.databinding.ActivityTestBindingImpl;
import com.galdevex.shop.databinding.ActivityTestCommonListBindingImpl;
import com.galdevex.shop.databinding.ActivityTestListBindingImpl;
import com.galdevex.shop.databinding.ActivityTicketCreateBindingImpl;
import com.galdevex.shop.databinding.ActivityTicketDetailBindingImpl;
import com.galdevex.shop.databinding.ActivityTicketListBindingImpl;
import com.galdevex.shop.databinding.ActivityTicketTypeListBindingImpl;
import com.galdevex.shop.databinding.ActivityUserCouponListBindingImpl;
import com.galdevex.shop.databinding.ActivityUserNotificationListBindingImpl;
import com.galdevex.shop.databinding.ActivityUserQrcodeBindingImpl;
import com.galdevex.shop.databinding.ActivityUserSettingBindingImpl;
import com.galdevex.shop.databinding.ActivityVerifyInfoBindingImpl;
import com.galdevex.shop.databinding.DialogCouponListBindingImpl;
import com.galdevex.shop.databinding.DialogOrderCouponListBindingImpl;
import com.galdevex.shop.databinding.DialogShopInfoProductContactBindingImpl;
import com.galdevex.shop.databinding.DialogShopProductChooseBindingImpl;
import com.galdevex.shop.databinding.FragmentCartBindingImpl;
import com.galdevex.shop.databinding.FragmentCategoryBindingImpl;
import com.galdevex.shop.databinding.FragmentCommonListBindingImpl;
import com.galdevex.shop.databinding.FragmentHomeBindingImpl;
import com.galdevex.shop.databinding.FragmentHomeHeaderBindingImpl;
import com.galdevex.shop.databinding.FragmentMapBindingImpl;
import com.galdevex.shop.databinding.FragmentShieldBindingImpl;
import com.galdevex.shop.databinding.FragmentSplashBindingImpl;
import com.galdevex.shop.databinding.FragmentUserBindingImpl;
import com.galdevex.shop.databinding.FragmentUserHeaderBindingImpl;
import com.galdevex.shop.databinding.FragmentVerifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override below works from the tables in this class. Adding a layout needs four pieces: a
 * new constant, a put in the static block, a case in the right helper, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out breaks that layout in the way described at each table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as an unknown layout; an internal id of 0 would therefore never reach a
   * helper.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Every constant must be distinct, since two equal values would fall in the same group and
   * become two identical case labels in one helper switch, which Java rejects at compile time.
   */
  private static final int LAYOUT_ACTIVITYABOUT1 = 2;

  /**
   * Values rise by one with no gaps, from 1 here to 76 at the end. Helper selection is computed
   * from the value, so the value, not the name, decides which switch a layout's case must live in.
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 3;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 4;

  private static final int LAYOUT_ACTIVITYBINDLIST = 5;

  private static final int LAYOUT_ACTIVITYCARDEDIT = 6;

  private static final int LAYOUT_ACTIVITYCARDLIST = 7;

  private static final int LAYOUT_ACTIVITYCART = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYPRODUCTLIST = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 11;

  private static final int LAYOUT_ACTIVITYDEBUGSETTING = 12;

  private static final int LAYOUT_ACTIVITYFAVORITE = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYGUIDE = 15;

  private static final int LAYOUT_ACTIVITYIMSESSION = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMASSPRODUCTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMASSPRODUCTLIST = 19;

  private static final int LAYOUT_ACTIVITYMIAOSHA = 20;

  private static final int LAYOUT_ACTIVITYORDERCONSUMECODE = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYORDEREXPRESSDETAIL = 23;

  private static final int LAYOUT_ACTIVITYORDERLIST = 24;

  private static final int LAYOUT_ACTIVITYORDERPREVIEW = 25;

  private static final int LAYOUT_ACTIVITYORDERRATE = 26;

  private static final int LAYOUT_ACTIVITYORDERSELECTLIST = 27;

  private static final int LAYOUT_ACTIVITYOUTSIDESETPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYPRODUCTSEARCH = 29;

  private static final int LAYOUT_ACTIVITYRADIOCONTENT = 30;

  private static final int LAYOUT_ACTIVITYRADIOLIST = 31;

  private static final int LAYOUT_ACTIVITYRATEDISCUSSHEADER = 32;

  private static final int LAYOUT_ACTIVITYRATEDISCUSSLIST = 33;

  private static final int LAYOUT_ACTIVITYRATELIST = 34;

  private static final int LAYOUT_ACTIVITYRECOMMENDLIST = 35;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 36;

  private static final int LAYOUT_ACTIVITYREGIST = 37;

  private static final int LAYOUT_ACTIVITYSCAN = 38;

  private static final int LAYOUT_ACTIVITYSHIELD = 39;

  private static final int LAYOUT_ACTIVITYSHOPINFO = 40;

  private static final int LAYOUT_ACTIVITYSHOPINFOHEADER = 41;

  private static final int LAYOUT_ACTIVITYSHOPINFOPRODUCT = 42;

  private static final int LAYOUT_ACTIVITYSHOPINFOPRODUCTHEADER = 43;

  private static final int LAYOUT_ACTIVITYSHOPMAIN = 44;

  private static final int LAYOUT_ACTIVITYSHOPMAINSEARCH = 45;

  private static final int LAYOUT_ACTIVITYSHOPPRODUCT = 46;

  private static final int LAYOUT_ACTIVITYSHOPPRODUCTHEADER = 47;

  private static final int LAYOUT_ACTIVITYSMSCODE = 48;

  private static final int LAYOUT_ACTIVITYSPLASH = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so activity_test is handled by
   * internalGetViewDataBinding0, where its case ends that switch.
   */
  private static final int LAYOUT_ACTIVITYTEST = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1 under integer division, so this and every
   * later layout is handled by internalGetViewDataBinding1. Moving a layout across the 50/51
   * boundary also means moving its case to the other helper; otherwise getDataBinder reaches a
   * switch with no matching case and returns null.
   */
  private static final int LAYOUT_ACTIVITYTESTCOMMONLIST = 51;

  private static final int LAYOUT_ACTIVITYTESTLIST = 52;

  private static final int LAYOUT_ACTIVITYTICKETCREATE = 53;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 54;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 55;

  private static final int LAYOUT_ACTIVITYTICKETTYPELIST = 56;

  private static final int LAYOUT_ACTIVITYUSERCOUPONLIST = 57;

  private static final int LAYOUT_ACTIVITYUSERNOTIFICATIONLIST = 58;

  private static final int LAYOUT_ACTIVITYUSERQRCODE = 59;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 60;

  private static final int LAYOUT_ACTIVITYVERIFYINFO = 61;

  /**
   * Dialog layouts share the same numbering and lookup path as activity layouts, and the helpers
   * draw no distinction between the two kinds.
   */
  private static final int LAYOUT_DIALOGCOUPONLIST = 62;

  private static final int LAYOUT_DIALOGORDERCOUPONLIST = 63;

  private static final int LAYOUT_DIALOGSHOPINFOPRODUCTCONTACT = 64;

  private static final int LAYOUT_DIALOGSHOPPRODUCTCHOOSE = 65;

  /**
   * Fragment layouts continue the sequence at 66. Like the dialogs, they fall in the second group,
   * since (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTCART = 66;

  private static final int LAYOUT_FRAGMENTCATEGORY = 67;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 68;

  private static final int LAYOUT_FRAGMENTHOME = 69;

  private static final int LAYOUT_FRAGMENTHOMEHEADER = 70;

  private static final int LAYOUT_FRAGMENTMAP = 71;

  private static final int LAYOUT_FRAGMENTSHIELD = 72;

  private static final int LAYOUT_FRAGMENTSPLASH = 73;

  private static final int LAYOUT_FRAGMENTUSER = 74;

  private static final int LAYOUT_FRAGMENTUSERHEADER = 75;

  /**
   * Highest id, matching the capacity of 76 used for both lookup tables. With two helpers the
   * scheme covers ids up to 100. An id of 101 would give (101 - 1) / 50 = 2, which has no case in
   * getDataBinder, so that layout would get null.
   */
  private static final int LAYOUT_FRAGMENTVERIFY = 76;

  /**
   * Translates the layoutId passed to getDataBinder into the internal ids above. The capacity of
   * 76 equals the number of puts below, so the backing arrays are sized for every entry from the
   * start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // A layout never put here reads back as 0 and is treated by getDataBinder as having no
    // binding, even if its constant and case exist. A second put with the same key would replace
    // the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about1, LAYOUT_ACTIVITYABOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_list, LAYOUT_ACTIVITYBINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_edit, LAYOUT_ACTIVITYCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_product_list, LAYOUT_ACTIVITYCATEGORYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug_setting, LAYOUT_ACTIVITYDEBUGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_session, LAYOUT_ACTIVITYIMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mass_product_detail, LAYOUT_ACTIVITYMASSPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mass_product_list, LAYOUT_ACTIVITYMASSPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_miaosha, LAYOUT_ACTIVITYMIAOSHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_consume_code, LAYOUT_ACTIVITYORDERCONSUMECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_express_detail, LAYOUT_ACTIVITYORDEREXPRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_preview, LAYOUT_ACTIVITYORDERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_rate, LAYOUT_ACTIVITYORDERRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_select_list, LAYOUT_ACTIVITYORDERSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outside_set_password, LAYOUT_ACTIVITYOUTSIDESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, LAYOUT_ACTIVITYPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_content, LAYOUT_ACTIVITYRADIOCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radio_list, LAYOUT_ACTIVITYRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_discuss_header, LAYOUT_ACTIVITYRATEDISCUSSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_discuss_list, LAYOUT_ACTIVITYRATEDISCUSSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_list, LAYOUT_ACTIVITYRATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_list, LAYOUT_ACTIVITYRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_list, LAYOUT_ACTIVITYREFUNDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield, LAYOUT_ACTIVITYSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info, LAYOUT_ACTIVITYSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info_header, LAYOUT_ACTIVITYSHOPINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info_product, LAYOUT_ACTIVITYSHOPINFOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_info_product_header, LAYOUT_ACTIVITYSHOPINFOPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main, LAYOUT_ACTIVITYSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_main_search, LAYOUT_ACTIVITYSHOPMAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_product, LAYOUT_ACTIVITYSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_product_header, LAYOUT_ACTIVITYSHOPPRODUCTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_code, LAYOUT_ACTIVITYSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // This entry and the next straddle the helper boundary: activity_test maps to 50 and
    // activity_test_common_list to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_common_list, LAYOUT_ACTIVITYTESTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_list, LAYOUT_ACTIVITYTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_create, LAYOUT_ACTIVITYTICKETCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_type_list, LAYOUT_ACTIVITYTICKETTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_coupon_list, LAYOUT_ACTIVITYUSERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_notification_list, LAYOUT_ACTIVITYUSERNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_qrcode, LAYOUT_ACTIVITYUSERQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_info, LAYOUT_ACTIVITYVERIFYINFO);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts does not change any lookup result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_list, LAYOUT_DIALOGCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_coupon_list, LAYOUT_DIALOGORDERCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_info_product_contact, LAYOUT_DIALOGSHOPINFOPRODUCTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_product_choose, LAYOUT_DIALOGSHOPPRODUCTCHOOSE);
    // fragment_cart and activity_cart are separate keys here, mapping to 66 and 8, so each
    // resolves to its own case and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_header, LAYOUT_FRAGMENTHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shield, LAYOUT_FRAGMENTSHIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_header, LAYOUT_FRAGMENTUSERHEADER);
    // Last put. A layout added to the constants and a helper but not here would never be reached,
    // because get would return 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case first checks that the view's tag equals
   * the one string its layout expects. On a match it constructs the binding over that view;
   * otherwise it throws IllegalArgumentException naming the layout and the tag it got. The tag is
   * never null here, since getDataBinder rejects a null tag before calling.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Cases are keyed by the internal constants, not by R.layout ids, so the switch needs no
    // lookup of its own, and every value from 1 to 50 has a case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the test and leads to the throw below rather than a ClassCastException. The same
        // string is this layout's key in InnerLayoutIdLookup, so the two must be changed together.
        if ("layout/activity_about_0".equals(tag)) {
          // The component and view pass straight to the binding's constructor. Nothing in this
          // method checks the component, so whatever the caller supplied, null included, reaches
          // the binding.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached when the layout is known but the tag names something else, for example a view
        // tagged layout/activity_about1_0 passed with the activity_about layoutId. String
        // concatenation renders the tag through its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT1: {
        // activity_about and activity_about1 are separate layouts with separate tags. equals
        // compares whole strings, so neither tag matches the other's case.
        if ("layout/activity_about1_0".equals(tag)) {
          return new ActivityAbout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDLIST: {
        if ("layout/activity_bind_list_0".equals(tag)) {
          return new ActivityBindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDEDIT: {
        if ("layout/activity_card_edit_0".equals(tag)) {
          return new ActivityCardEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIST: {
        if ("layout/activity_card_list_0".equals(tag)) {
          return new ActivityCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCART: {
        if ("layout/activity_cart_0".equals(tag)) {
          return new ActivityCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYPRODUCTLIST: {
        if ("layout/activity_category_product_list_0".equals(tag)) {
          return new ActivityCategoryProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGSETTING: {
        if ("layout/activity_debug_setting_0".equals(tag)) {
          return new ActivityDebugSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMSESSION: {
        if ("layout/activity_im_session_0".equals(tag)) {
          return new ActivityImSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSPRODUCTDETAIL: {
        if ("layout/activity_mass_product_detail_0".equals(tag)) {
          return new ActivityMassProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mass_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASSPRODUCTLIST: {
        if ("layout/activity_mass_product_list_0".equals(tag)) {
          return new ActivityMassProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mass_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMIAOSHA: {
        if ("layout/activity_miaosha_0".equals(tag)) {
          return new ActivityMiaoshaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_miaosha is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONSUMECODE: {
        if ("layout/activity_order_consume_code_0".equals(tag)) {
          return new ActivityOrderConsumeCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_consume_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREXPRESSDETAIL: {
        if ("layout/activity_order_express_detail_0".equals(tag)) {
          return new ActivityOrderExpressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_express_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERLIST: {
        if ("layout/activity_order_list_0".equals(tag)) {
          return new ActivityOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPREVIEW: {
        if ("layout/activity_order_preview_0".equals(tag)) {
          return new ActivityOrderPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRATE: {
        if ("layout/activity_order_rate_0".equals(tag)) {
          return new ActivityOrderRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSELECTLIST: {
        if ("layout/activity_order_select_list_0".equals(tag)) {
          return new ActivityOrderSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_select_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSIDESETPASSWORD: {
        if ("layout/activity_outside_set_password_0".equals(tag)) {
          return new ActivityOutsideSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outside_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTSEARCH: {
        if ("layout/activity_product_search_0".equals(tag)) {
          return new ActivityProductSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADIOCONTENT: {
        if ("layout/activity_radio_content_0".equals(tag)) {
          return new ActivityRadioContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRADIOLIST: {
        if ("layout/activity_radio_list_0".equals(tag)) {
          return new ActivityRadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_radio_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEDISCUSSHEADER: {
        if ("layout/activity_rate_discuss_header_0".equals(tag)) {
          return new ActivityRateDiscussHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_discuss_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEDISCUSSLIST: {
        if ("layout/activity_rate_discuss_list_0".equals(tag)) {
          return new ActivityRateDiscussListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_discuss_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATELIST: {
        if ("layout/activity_rate_list_0".equals(tag)) {
          return new ActivityRateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDLIST: {
        if ("layout/activity_recommend_list_0".equals(tag)) {
          return new ActivityRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDLIST: {
        if ("layout/activity_refund_list_0".equals(tag)) {
          return new ActivityRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHIELD: {
        if ("layout/activity_shield_0".equals(tag)) {
          return new ActivityShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINFO: {
        if ("layout/activity_shop_info_0".equals(tag)) {
          return new ActivityShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINFOHEADER: {
        if ("layout/activity_shop_info_header_0".equals(tag)) {
          // Header layouts such as activity_shop_info_header have their own ids and tags, so a
          // header view is never accepted by the activity_shop_info case.
          return new ActivityShopInfoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINFOPRODUCT: {
        if ("layout/activity_shop_info_product_0".equals(tag)) {
          return new ActivityShopInfoProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINFOPRODUCTHEADER: {
        if ("layout/activity_shop_info_product_header_0".equals(tag)) {
          return new ActivityShopInfoProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info_product_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMAIN: {
        if ("layout/activity_shop_main_0".equals(tag)) {
          return new ActivityShopMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMAINSEARCH: {
        if ("layout/activity_shop_main_search_0".equals(tag)) {
          return new ActivityShopMainSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_main_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPRODUCT: {
        if ("layout/activity_shop_product_0".equals(tag)) {
          return new ActivityShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPRODUCTHEADER: {
        if ("layout/activity_shop_product_header_0".equals(tag)) {
          return new ActivityShopProductHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_product_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMSCODE: {
        if ("layout/activity_sms_code_0".equals(tag)) {
          return new ActivitySmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. The next layout, activity_test_common_list with id 51, is
      // handled in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above that either returns or throws, and getDataBinder
    // passes only ids in that range here, so this null is reached only for an id outside them.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 76, with the same tag check and error as
   * internalGetViewDataBinding0. A case for an id from 1 to 50 placed here would never run,
   * because getDataBinder sends those ids to the other helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: getDataBinder receives R.layout.activity_test_common_list, the table gives 51,
      // (51 - 1) / 50 = 1, and the call lands in this case.
      case  LAYOUT_ACTIVITYTESTCOMMONLIST: {
        if ("layout/activity_test_common_list_0".equals(tag)) {
          return new ActivityTestCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTLIST: {
        if ("layout/activity_test_list_0".equals(tag)) {
          return new ActivityTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETCREATE: {
        if ("layout/activity_ticket_create_0".equals(tag)) {
          return new ActivityTicketCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETDETAIL: {
        if ("layout/activity_ticket_detail_0".equals(tag)) {
          return new ActivityTicketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETTYPELIST: {
        if ("layout/activity_ticket_type_list_0".equals(tag)) {
          return new ActivityTicketTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOUPONLIST: {
        if ("layout/activity_user_coupon_list_0".equals(tag)) {
          return new ActivityUserCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERNOTIFICATIONLIST: {
        if ("layout/activity_user_notification_list_0".equals(tag)) {
          return new ActivityUserNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERQRCODE: {
        if ("layout/activity_user_qrcode_0".equals(tag)) {
          return new ActivityUserQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYINFO: {
        if ("layout/activity_verify_info_0".equals(tag)) {
          return new ActivityVerifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_info is invalid. Received: " + tag);
      }
      // Dialog layouts use the same tag scheme as activities, with the layout name between layout/
      // and _0.
      case  LAYOUT_DIALOGCOUPONLIST: {
        if ("layout/dialog_coupon_list_0".equals(tag)) {
          return new DialogCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERCOUPONLIST: {
        if ("layout/dialog_order_coupon_list_0".equals(tag)) {
          return new DialogOrderCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPINFOPRODUCTCONTACT: {
        if ("layout/dialog_shop_info_product_contact_0".equals(tag)) {
          return new DialogShopInfoProductContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_info_product_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPPRODUCTCHOOSE: {
        if ("layout/dialog_shop_product_choose_0".equals(tag)) {
          return new DialogShopProductChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_product_choose is invalid. Received: " + tag);
      }
      // fragment_cart and activity_cart each have their own internal id (66 and 8), tag string and
      // binding class, and neither case accepts the other's tag.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_home_header has its own id, 70, and its own tag, so a view tagged as
      // fragment_home but passed with this layoutId fails the check and throws.
      case  LAYOUT_FRAGMENTHOMEHEADER: {
        if ("layout/fragment_home_header_0".equals(tag)) {
          return new FragmentHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAP: {
        if ("layout/fragment_map_0".equals(tag)) {
          return new FragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIELD: {
        if ("layout/fragment_shield_0".equals(tag)) {
          return new FragmentShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shield is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERHEADER: {
        if ("layout/fragment_user_header_0".equals(tag)) {
          return new FragmentUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_header is invalid. Received: " + tag);
      }
      // Last case, id 76; (76 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_FRAGMENTVERIFY: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
    }
    // All ids from 51 to 76 have cases above, so no table value ever produces this null. It only
    // covers ids this switch does not list.
    return null;
  }

  /**
   * Turns a layoutId and its inflated root view into a binding. The steps run in a fixed order:
   * table lookup, tag check, choice of helper by group, then the helper's own tag comparison. A
   * layout not in the table returns null before the view is touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId not put in the static block, and no constant is
    // 0, so 0 always means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. For the rest, the method falls to the final return null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the helper, so the null check here and the string
      // comparison there see the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any expected string. The
        // method therefore throws rather than returning null, which would look the same as an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex is (id - 1) / 50 with integer division. activity_splash, id 49, gives 48 / 50
      // = 0; fragment_home, id 69, gives 68 / 50 = 1. Only 0 and 1 have cases, which covers ids 1
      // to 100.
      switch(methodIndex) {
        case 0: {
          // Ids 1 to 50; the helper returns a binding or throws on a tag mismatch.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Ids 51 to 76, with the same return-or-throw behaviour.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts. It would also be reached for a methodIndex above 1, which no
    // current id produces.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array and checks that the first view has a tag when the layout is known. Every path that does
   * not throw returns null, and no path constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and a zero-length one both return null before views[0] is read, which keeps
    // that index in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view overload; 0 again means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout without a tag on its first view fails
        // with RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Maps a tag string such as layout/fragment_user_0 back to its R.layout id, the reverse of the
   * tag checks in the helpers. An unknown or null tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 here, the same result a missing key produces below, so callers
    // see one value for both cases.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class and fills its
    // map. The entries are therefore built on the first call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 instead of being unboxed, so no
    // NullPointerException can arise. A found value is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a small integer id, or null for any id outside 0 to 4, because
   * SparseArray.get returns null for a missing key and no default is substituted here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first read of InnerBrLookup.sKeys triggers that nested class's
    // static block, which fills the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. The list always holds exactly one new
   * instance of the DataBinderMapperImpl from androidx.databinding.library.baseAdapters, a
   * different class from this one despite the shared simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because this class has the same simple name. A new
    // instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested static class, it is
   * initialized only when sKeys is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * The reference is static final and package-private; the array it points to is filled by the
     * block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Ids 0 to 4 are contiguous, and any id outside that range reads back as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "dialog");
      sKeys.put(2, "fragment");
      sKeys.put(3, "activity");
      sKeys.put(4, "handlers");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Its keys are the exact strings the helper
   * methods compare tags against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are the same R.layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP, so a layout id found here can be passed straight to
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // Example round trip: getLayoutId("layout/activity_about_0") returns
      // R.layout.activity_about, INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and case 1 of
      // internalGetViewDataBinding0 accepts the same string as the view's tag. Changing the string
      // on only one side breaks this chain.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about1_0", R.layout.activity_about1);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bind_list_0", R.layout.activity_bind_list);
      sKeys.put("layout/activity_card_edit_0", R.layout.activity_card_edit);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_category_product_list_0", R.layout.activity_category_product_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_debug_setting_0", R.layout.activity_debug_setting);
      sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_im_session_0", R.layout.activity_im_session);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mass_product_detail_0", R.layout.activity_mass_product_detail);
      sKeys.put("layout/activity_mass_product_list_0", R.layout.activity_mass_product_list);
      sKeys.put("layout/activity_miaosha_0", R.layout.activity_miaosha);
      sKeys.put("layout/activity_order_consume_code_0", R.layout.activity_order_consume_code);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_express_detail_0", R.layout.activity_order_express_detail);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_order_preview_0", R.layout.activity_order_preview);
      sKeys.put("layout/activity_order_rate_0", R.layout.activity_order_rate);
      sKeys.put("layout/activity_order_select_list_0", R.layout.activity_order_select_list);
      sKeys.put("layout/activity_outside_set_password_0", R.layout.activity_outside_set_password);
      sKeys.put("layout/activity_product_search_0", R.layout.activity_product_search);
      sKeys.put("layout/activity_radio_content_0", R.layout.activity_radio_content);
      sKeys.put("layout/activity_radio_list_0", R.layout.activity_radio_list);
      sKeys.put("layout/activity_rate_discuss_header_0", R.layout.activity_rate_discuss_header);
      sKeys.put("layout/activity_rate_discuss_list_0", R.layout.activity_rate_discuss_list);
      sKeys.put("layout/activity_rate_list_0", R.layout.activity_rate_list);
      sKeys.put("layout/activity_recommend_list_0", R.layout.activity_recommend_list);
      sKeys.put("layout/activity_refund_list_0", R.layout.activity_refund_list);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_shield_0", R.layout.activity_shield);
      sKeys.put("layout/activity_shop_info_0", R.layout.activity_shop_info);
      sKeys.put("layout/activity_shop_info_header_0", R.layout.activity_shop_info_header);
      sKeys.put("layout/activity_shop_info_product_0", R.layout.activity_shop_info_product);
      sKeys.put("layout/activity_shop_info_product_header_0", R.layout.activity_shop_info_product_header);
      sKeys.put("layout/activity_shop_main_0", R.layout.activity_shop_main);
      sKeys.put("layout/activity_shop_main_search_0", R.layout.activity_shop_main_search);
      sKeys.put("layout/activity_shop_product_0", R.layout.activity_shop_product);
      sKeys.put("layout/activity_shop_product_header_0", R.layout.activity_shop_product_header);
      sKeys.put("layout/activity_sms_code_0", R.layout.activity_sms_code);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_common_list_0", R.layout.activity_test_common_list);
      sKeys.put("layout/activity_test_list_0", R.layout.activity_test_list);
      sKeys.put("layout/activity_ticket_create_0", R.layout.activity_ticket_create);
      sKeys.put("layout/activity_ticket_detail_0", R.layout.activity_ticket_detail);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_ticket_type_list_0", R.layout.activity_ticket_type_list);
      sKeys.put("layout/activity_user_coupon_list_0", R.layout.activity_user_coupon_list);
      sKeys.put("layout/activity_user_notification_list_0", R.layout.activity_user_notification_list);
      sKeys.put("layout/activity_user_qrcode_0", R.layout.activity_user_qrcode);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_verify_info_0", R.layout.activity_verify_info);
      sKeys.put("layout/dialog_coupon_list_0", R.layout.dialog_coupon_list);
      sKeys.put("layout/dialog_order_coupon_list_0", R.layout.dialog_order_coupon_list);
      sKeys.put("layout/dialog_shop_info_product_contact_0", R.layout.dialog_shop_info_product_contact);
      sKeys.put("layout/dialog_shop_product_choose_0", R.layout.dialog_shop_product_choose);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_header_0", R.layout.fragment_home_header);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_shield_0", R.layout.fragment_shield);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_header_0", R.layout.fragment_user_header);
      // Last entry. A layout added to the other tables but not here would still bind through
      // getDataBinder, yet getLayoutId would return 0 for its tag.
      sKeys.put("layout/fragment_verify_0", R.layout.fragment_verify);
    }
  }
}
