package jp.co.dravaria.eap.example;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two fixed lookup tables: binding variable id to name, and layout tag to layout id. Nothing
 * in this class writes to either table after its static block has run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their variable names.
  private static class InnerBrLookup {
    /**
     * The table is a static field of a nested class, so it is built the first time sKeys is
     * touched, not when the outer class loads. The JVM runs the static block once, even if several
     * threads touch sKeys first at the same time. The capacity of 52 equals the number of entries
     * below (ids 0 to 51), so the array never has to grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 is _all, the data binding id that stands for every property of an observable at once.
      // The named variables start at 1.
      sKeys.put(0, "_all");
      // From here the ids follow the alphabetical order of the names, one id per name, with no
      // gaps. Because the keys arrive in ascending order, each put lands at the end of
      // SparseArray's sorted key array and nothing is shifted. A second put with an id already
      // present would replace the earlier name.
      sKeys.put(1, "allCount");
      sKeys.put(2, "article");
      sKeys.put(3, "articleModel");
      sKeys.put(4, "banner");
      sKeys.put(5, "brand");
      sKeys.put(6, "brandModel");
      sKeys.put(7, "brandcard");
      sKeys.put(8, "cartBadge");
      sKeys.put(9, "catalog");
      sKeys.put(10, "catalogViewerModel");
      sKeys.put(11, "category");
      sKeys.put(12, "code");
      sKeys.put(13, "content");
      sKeys.put(14, "count");
      sKeys.put(15, "data");
      sKeys.put(16, "defaultWhite");
      sKeys.put(17, "fragment");
      sKeys.put(18, "icon");
      sKeys.put(19, "iconImageFile");
      sKeys.put(20, "image");
      sKeys.put(21, "index");
      sKeys.put(22, "item");
      sKeys.put(23, "list");
      sKeys.put(24, "loading");
      sKeys.put(25, "mainImageFile");
      sKeys.put(26, "maxLength");
      sKeys.put(27, "me");
      sKeys.put(28, "media");
      sKeys.put(29, "model");
      sKeys.put(30, "news");
      sKeys.put(31, "nonData");
      sKeys.put(32, "notice");
      sKeys.put(33, "number");
      sKeys.put(34, "offLine");
      sKeys.put(35, "pageTitle");
      sKeys.put(36, "permission");
      sKeys.put(37, "pin");
      sKeys.put(38, "post");
      sKeys.put(39, "searchItemModel");
      sKeys.put(40, "status");
      sKeys.put(41, "store");
      sKeys.put(42, "storeDetail");
      sKeys.put(43, "storeMap");
      sKeys.put(44, "tag");
      sKeys.put(45, "title");
      sKeys.put(46, "typeLike");
      sKeys.put(47, "user");
      sKeys.put(48, "userInfo");
      sKeys.put(49, "video");
      sKeys.put(50, "viewee");
      // 51 is the highest id, one less than the capacity of 52. An id outside 0 to 51 has no
      // entry, and SparseArray.get(int) returns null for it.
      sKeys.put(51, "weather");
    }
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * As with the id table, this map is built on first access of sKeys, and its static block runs
     * once. The capacity of 277 matches the 277 entries below. HashMap rounds its table up to the
     * next power of two, 512, and with the default load factor of 0.75 it resizes only past 384
     * entries. Filling this map therefore never rehashes. Growing past 384 entries would cost one
     * resize during class initialisation and change nothing else.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(277);

    static {
      // Each key is "layout/" + layout name + "_0". Lookup is an exact, case-sensitive string
      // match, so a tag that differs in prefix, spelling or suffix finds nothing, and get returns
      // null. The value is an Integer, so a caller must check for null before unboxing it to int.
      // A repeated key would silently replace the earlier value.
      sKeys.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
      sKeys.put("layout/activity_article_grid_list_0", R.layout.activity_article_grid_list);
      sKeys.put("layout/activity_azultouch_agreement_0", R.layout.activity_azultouch_agreement);
      sKeys.put("layout/activity_azultouch_coupon_0", R.layout.activity_azultouch_coupon);
      sKeys.put("layout/activity_azultouch_movie_0", R.layout.activity_azultouch_movie);
      sKeys.put("layout/activity_azultouch_start_0", R.layout.activity_azultouch_start);
      sKeys.put("layout/activity_barcode_reader_0", R.layout.activity_barcode_reader);
      sKeys.put("layout/activity_base_cart_toolber_0", R.layout.activity_base_cart_toolber);
      sKeys.put("layout/activity_brand_list_0", R.layout.activity_brand_list);
      sKeys.put("layout/activity_brand_setting_0", R.layout.activity_brand_setting);
      sKeys.put("layout/activity_brand_setting_menu_0", R.layout.activity_brand_setting_menu);
      sKeys.put("layout/activity_card_detail_0", R.layout.activity_card_detail);
      sKeys.put("layout/activity_catalog_0", R.layout.activity_catalog);
      sKeys.put("layout/activity_catalog_item_0", R.layout.activity_catalog_item);
      sKeys.put("layout/activity_content_detail_0", R.layout.activity_content_detail);
      sKeys.put("layout/activity_description_0", R.layout.activity_description);
      sKeys.put("layout/activity_develop_0", R.layout.activity_develop);
      sKeys.put("layout/activity_ec_webview_0", R.layout.activity_ec_webview);
      sKeys.put("layout/activity_gbm_webview_0", R.layout.activity_gbm_webview);
      sKeys.put("layout/activity_link_detail_0", R.layout.activity_link_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_post_input_0", R.layout.activity_post_input);
      sKeys.put("layout/activity_qr_0", R.layout.activity_qr);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_brand_0", R.layout.activity_search_brand);
      sKeys.put("layout/activity_search_camera_0", R.layout.activity_search_camera);
      sKeys.put("layout/activity_search_contrainer_0", R.layout.activity_search_contrainer);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_store_content_0", R.layout.activity_store_content);
      sKeys.put("layout/activity_store_detail_0", R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_modal_0", R.layout.activity_store_modal);
      sKeys.put("layout/activity_version_0", R.layout.activity_version);
      sKeys.put("layout/activity_walkthrough_0", R.layout.activity_walkthrough);
      sKeys.put("layout/activity_wall_paper_detail_0", R.layout.activity_wall_paper_detail);
      sKeys.put("layout/activity_wall_paper_list_0", R.layout.activity_wall_paper_list);
      sKeys.put("layout/activity_youtube_player_0", R.layout.activity_youtube_player);
      sKeys.put("layout/cell_account_menu_0", R.layout.cell_account_menu);
      sKeys.put("layout/cell_account_menu_icon_0", R.layout.cell_account_menu_icon);
      sKeys.put("layout/cell_account_menu_label_0", R.layout.cell_account_menu_label);
      sKeys.put("layout/cell_article_item_0", R.layout.cell_article_item);
      sKeys.put("layout/cell_banner_0", R.layout.cell_banner);
      sKeys.put("layout/cell_brand_0", R.layout.cell_brand);
      sKeys.put("layout/cell_brand_setting_brand_0", R.layout.cell_brand_setting_brand);
      sKeys.put("layout/cell_brand_setting_label_0", R.layout.cell_brand_setting_label);
      sKeys.put("layout/cell_brand_setting_title_0", R.layout.cell_brand_setting_title);
      sKeys.put("layout/cell_brand_text_0", R.layout.cell_brand_text);
      sKeys.put("layout/cell_catalog_image_0", R.layout.cell_catalog_image);
      sKeys.put("layout/cell_catalog_item_0", R.layout.cell_catalog_item);
      sKeys.put("layout/cell_catalog_page_control_0", R.layout.cell_catalog_page_control);
      sKeys.put("layout/cell_catalog_thumb_0", R.layout.cell_catalog_thumb);
      sKeys.put("layout/cell_code_ranking_0", R.layout.cell_code_ranking);
      sKeys.put("layout/cell_color_image_0", R.layout.cell_color_image);
      sKeys.put("layout/cell_content_article_0", R.layout.cell_content_article);
      sKeys.put("layout/cell_content_article_grid_0", R.layout.cell_content_article_grid);
      sKeys.put("layout/cell_content_atricle_gried_item_0", R.layout.cell_content_atricle_gried_item);
      sKeys.put("layout/cell_content_atricle_gried_item_header_0", R.layout.cell_content_atricle_gried_item_header);
      sKeys.put("layout/cell_content_news_item_0", R.layout.cell_content_news_item);
      sKeys.put("layout/cell_content_news_label_0", R.layout.cell_content_news_label);
      sKeys.put("layout/cell_content_news_my_brand_fileter_0", R.layout.cell_content_news_my_brand_fileter);
      sKeys.put("layout/cell_content_news_pr_0", R.layout.cell_content_news_pr);
      sKeys.put("layout/cell_content_pickup_news_0", R.layout.cell_content_pickup_news);
      sKeys.put("layout/cell_detail_catalog_0", R.layout.cell_detail_catalog);
      sKeys.put("layout/cell_detail_map_store_0", R.layout.cell_detail_map_store);
      sKeys.put("layout/cell_error_view_0", R.layout.cell_error_view);
      sKeys.put("layout/cell_favorite_0", R.layout.cell_favorite);
      sKeys.put("layout/cell_favorite_snap_0", R.layout.cell_favorite_snap);
      sKeys.put("layout/cell_favorite_user_0", R.layout.cell_favorite_user);
      sKeys.put("layout/cell_follow_store_0", R.layout.cell_follow_store);
      sKeys.put("layout/cell_image_file_0", R.layout.cell_image_file);
      sKeys.put("layout/cell_image_search_common_brand_0", R.layout.cell_image_search_common_brand);
      sKeys.put("layout/cell_image_search_common_category_0", R.layout.cell_image_search_common_category);
      sKeys.put("layout/cell_image_search_common_header_0", R.layout.cell_image_search_common_header);
      sKeys.put("layout/cell_image_search_common_label_0", R.layout.cell_image_search_common_label);
      sKeys.put("layout/cell_item_0", R.layout.cell_item);
      sKeys.put("layout/cell_item_filter_0", R.layout.cell_item_filter);
      sKeys.put("layout/cell_item_image_0", R.layout.cell_item_image);
      sKeys.put("layout/cell_item_image_filter_0", R.layout.cell_item_image_filter);
      sKeys.put("layout/cell_item_qr_hedder_0", R.layout.cell_item_qr_hedder);
      sKeys.put("layout/cell_item_ranking_0", R.layout.cell_item_ranking);
      sKeys.put("layout/cell_item_search_common_brand_0", R.layout.cell_item_search_common_brand);
      sKeys.put("layout/cell_item_search_common_category_0", R.layout.cell_item_search_common_category);
      sKeys.put("layout/cell_item_size_0", R.layout.cell_item_size);
      sKeys.put("layout/cell_item_stock_color_0", R.layout.cell_item_stock_color);
      sKeys.put("layout/cell_item_stock_size_0", R.layout.cell_item_stock_size);
      sKeys.put("layout/cell_item_suggest_0", R.layout.cell_item_suggest);
      sKeys.put("layout/cell_list_brand_0", R.layout.cell_list_brand);
      sKeys.put("layout/cell_list_brand_header_0", R.layout.cell_list_brand_header);
      sKeys.put("layout/cell_list_brand_menu_0", R.layout.cell_list_brand_menu);
      sKeys.put("layout/cell_map_store_info_0", R.layout.cell_map_store_info);
      sKeys.put("layout/cell_mypage_post_0", R.layout.cell_mypage_post);
      sKeys.put("layout/cell_none_0", R.layout.cell_none);
      sKeys.put("layout/cell_none_margin_0", R.layout.cell_none_margin);
      sKeys.put("layout/cell_none_message_0", R.layout.cell_none_message);
      sKeys.put("layout/cell_none_view_0", R.layout.cell_none_view);
      sKeys.put("layout/cell_notice_0", R.layout.cell_notice);
      sKeys.put("layout/cell_notice_none_0", R.layout.cell_notice_none);
      sKeys.put("layout/cell_notice_none_clipped_0", R.layout.cell_notice_none_clipped);
      sKeys.put("layout/cell_pic_up_good_0", R.layout.cell_pic_up_good);
      sKeys.put("layout/cell_picup_news_0", R.layout.cell_picup_news);
      sKeys.put("layout/cell_post_day_0", R.layout.cell_post_day);
      sKeys.put("layout/cell_qr_0", R.layout.cell_qr);
      sKeys.put("layout/cell_qr_item_0", R.layout.cell_qr_item);
      sKeys.put("layout/cell_rank_hint_0", R.layout.cell_rank_hint);
      sKeys.put("layout/cell_search_code_category_0", R.layout.cell_search_code_category);
      sKeys.put("layout/cell_search_code_hedder_0", R.layout.cell_search_code_hedder);
      sKeys.put("layout/cell_search_common_brand_0", R.layout.cell_search_common_brand);
      sKeys.put("layout/cell_search_common_category_0", R.layout.cell_search_common_category);
      sKeys.put("layout/cell_search_common_color_0", R.layout.cell_search_common_color);
      sKeys.put("layout/cell_search_common_order_0", R.layout.cell_search_common_order);
      sKeys.put("layout/cell_search_common_price_0", R.layout.cell_search_common_price);
      sKeys.put("layout/cell_search_common_stock_0", R.layout.cell_search_common_stock);
      sKeys.put("layout/cell_search_content_0", R.layout.cell_search_content);
      sKeys.put("layout/cell_search_item_common_0", R.layout.cell_search_item_common);
      sKeys.put("layout/cell_search_item_history_0", R.layout.cell_search_item_history);
      sKeys.put("layout/cell_search_item_kye_word_name_0", R.layout.cell_search_item_kye_word_name);
      sKeys.put("layout/cell_search_item_kye_word_title_0", R.layout.cell_search_item_kye_word_title);
      sKeys.put("layout/cell_search_label_0", R.layout.cell_search_label);
      sKeys.put("layout/cell_search_list_brand_0", R.layout.cell_search_list_brand);
      sKeys.put("layout/cell_search_list_category_0", R.layout.cell_search_list_category);
      sKeys.put("layout/cell_search_list_item_0", R.layout.cell_search_list_item);
      sKeys.put("layout/cell_search_list_item_image_0", R.layout.cell_search_list_item_image);
      sKeys.put("layout/cell_search_list_label_0", R.layout.cell_search_list_label);
      sKeys.put("layout/cell_search_list_none_0", R.layout.cell_search_list_none);
      sKeys.put("layout/cell_search_list_tag_0", R.layout.cell_search_list_tag);
      sKeys.put("layout/cell_search_suggest_common_price_0", R.layout.cell_search_suggest_common_price);
      sKeys.put("layout/cell_search_user_0", R.layout.cell_search_user);
      sKeys.put("layout/cell_snap_youser_0", R.layout.cell_snap_youser);
      sKeys.put("layout/cell_staff_code_hedder_0", R.layout.cell_staff_code_hedder);
      sKeys.put("layout/cell_store_link_0", R.layout.cell_store_link);
      sKeys.put("layout/cell_store_map_info_window_0", R.layout.cell_store_map_info_window);
      sKeys.put("layout/cell_tag_category_0", R.layout.cell_tag_category);
      sKeys.put("layout/cell_tag_history_0", R.layout.cell_tag_history);
      sKeys.put("layout/cell_tag_label_0", R.layout.cell_tag_label);
      sKeys.put("layout/cell_tag_search_0", R.layout.cell_tag_search);
      sKeys.put("layout/cell_user_list_0", R.layout.cell_user_list);
      sKeys.put("layout/cell_user_ranking_0", R.layout.cell_user_ranking);
      sKeys.put("layout/cell_walkthrough_header_0", R.layout.cell_walkthrough_header);
      sKeys.put("layout/cell_wall_paper_0", R.layout.cell_wall_paper);
      sKeys.put("layout/common_code_input_0", R.layout.common_code_input);
      sKeys.put("layout/common_day_weather_0", R.layout.common_day_weather);
      sKeys.put("layout/common_edit_view_0", R.layout.common_edit_view);
      sKeys.put("layout/common_home_snap_day_weather_0", R.layout.common_home_snap_day_weather);
      sKeys.put("layout/common_input_image_0", R.layout.common_input_image);
      sKeys.put("layout/common_input_tag_0", R.layout.common_input_tag);
      sKeys.put("layout/common_item_0", R.layout.common_item);
      sKeys.put("layout/common_item_history_0", R.layout.common_item_history);
      sKeys.put("layout/common_item_select_0", R.layout.common_item_select);
      sKeys.put("layout/common_pic_up_banner_0", R.layout.common_pic_up_banner);
      sKeys.put("layout/common_pic_up_code_ranking_0", R.layout.common_pic_up_code_ranking);
      sKeys.put("layout/common_pic_up_code_recommend_0", R.layout.common_pic_up_code_recommend);
      sKeys.put("layout/common_pic_up_follow_list_0", R.layout.common_pic_up_follow_list);
      sKeys.put("layout/common_pic_up_good_list_0", R.layout.common_pic_up_good_list);
      sKeys.put("layout/common_pic_up_user_ranking_0", R.layout.common_pic_up_user_ranking);
      sKeys.put("layout/common_user_0", R.layout.common_user);
      sKeys.put("layout/content_news_cell_0", R.layout.content_news_cell);
      sKeys.put("layout/content_post_template_0", R.layout.content_post_template);
      sKeys.put("layout/coupon_tab_view_0", R.layout.coupon_tab_view);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_base_0", R.layout.fragment_account_base);
      sKeys.put("layout/fragment_app_appeal_0", R.layout.fragment_app_appeal);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_brand_list_0", R.layout.fragment_brand_list);
      sKeys.put("layout/fragment_brand_setting_0", R.layout.fragment_brand_setting);
      sKeys.put("layout/fragment_brand_setting_menu_0", R.layout.fragment_brand_setting_menu);
      sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
      sKeys.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
      sKeys.put("layout/fragment_card_image_0", R.layout.fragment_card_image);
      sKeys.put("layout/fragment_catalog_download_0", R.layout.fragment_catalog_download);
      sKeys.put("layout/fragment_catalog_item_0", R.layout.fragment_catalog_item);
      sKeys.put("layout/fragment_catalog_thumb_0", R.layout.fragment_catalog_thumb);
      sKeys.put("layout/fragment_catalog_viewer_0", R.layout.fragment_catalog_viewer);
      sKeys.put("layout/fragment_choosing_favorite_0", R.layout.fragment_choosing_favorite);
      sKeys.put("layout/fragment_code_list_0", R.layout.fragment_code_list);
      sKeys.put("layout/fragment_confrm_dialog_0", R.layout.fragment_confrm_dialog);
      sKeys.put("layout/fragment_content_base_0", R.layout.fragment_content_base);
      sKeys.put("layout/fragment_content_detail_0", R.layout.fragment_content_detail);
      sKeys.put("layout/fragment_content_news_0", R.layout.fragment_content_news);
      sKeys.put("layout/fragment_description_0", R.layout.fragment_description);
      sKeys.put("layout/fragment_dialog_mile_model_0", R.layout.fragment_dialog_mile_model);
      sKeys.put("layout/fragment_dialog_news_model_0", R.layout.fragment_dialog_news_model);
      sKeys.put("layout/fragment_dialog_notice_model_0", R.layout.fragment_dialog_notice_model);
      sKeys.put("layout/fragment_dialog_webstore_login_0", R.layout.fragment_dialog_webstore_login);
      sKeys.put("layout/fragment_ec_webview_0", R.layout.fragment_ec_webview);
      sKeys.put("layout/fragment_favorite_base_0", R.layout.fragment_favorite_base);
      sKeys.put("layout/fragment_favorite_brand_0", R.layout.fragment_favorite_brand);
      sKeys.put("layout/fragment_favorite_snap_list_0", R.layout.fragment_favorite_snap_list);
      sKeys.put("layout/fragment_gbm_webview_0", R.layout.fragment_gbm_webview);
      sKeys.put("layout/fragment_home_entertaiment_0", R.layout.fragment_home_entertaiment);
      sKeys.put("layout/fragment_home_snap_0", R.layout.fragment_home_snap);
      sKeys.put("layout/fragment_image_select_0", R.layout.fragment_image_select);
      sKeys.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_item_history_list_0", R.layout.fragment_item_history_list);
      sKeys.put("layout/fragment_item_image_filter_0", R.layout.fragment_item_image_filter);
      sKeys.put("layout/fragment_item_qr_0", R.layout.fragment_item_qr);
      sKeys.put("layout/fragment_item_ranking_0", R.layout.fragment_item_ranking);
      sKeys.put("layout/fragment_item_ranking_search_0", R.layout.fragment_item_ranking_search);
      sKeys.put("layout/fragment_item_search_0", R.layout.fragment_item_search);
      sKeys.put("layout/fragment_item_search_common_0", R.layout.fragment_item_search_common);
      sKeys.put("layout/fragment_item_search_list_0", R.layout.fragment_item_search_list);
      sKeys.put("layout/fragment_item_search_tag_suggest_common_0", R.layout.fragment_item_search_tag_suggest_common);
      sKeys.put("layout/fragment_item_stock_0", R.layout.fragment_item_stock);
      sKeys.put("layout/fragment_link_detail_0", R.layout.fragment_link_detail);
      sKeys.put("layout/fragment_link_list_0", R.layout.fragment_link_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_move_detail_0", R.layout.fragment_move_detail);
      sKeys.put("layout/fragment_my_brand_0", R.layout.fragment_my_brand);
      sKeys.put("layout/fragment_my_brand_base_0", R.layout.fragment_my_brand_base);
      sKeys.put("layout/fragment_my_brand_select_0", R.layout.fragment_my_brand_select);
      sKeys.put("layout/fragment_mypage_0", R.layout.fragment_mypage);
      sKeys.put("layout/fragment_mypage_base_0", R.layout.fragment_mypage_base);
      sKeys.put("layout/fragment_mypage_none_0", R.layout.fragment_mypage_none);
      sKeys.put("layout/fragment_mypage_post_bottom_dialog_0", R.layout.fragment_mypage_post_bottom_dialog);
      sKeys.put("layout/fragment_mypage_update_0", R.layout.fragment_mypage_update);
      sKeys.put("layout/fragment_notice_detail_0", R.layout.fragment_notice_detail);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_pic_up_list_0", R.layout.fragment_pic_up_list);
      sKeys.put("layout/fragment_post_day_list_0", R.layout.fragment_post_day_list);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_post_good_0", R.layout.fragment_post_good);
      sKeys.put("layout/fragment_post_input_0", R.layout.fragment_post_input);
      sKeys.put("layout/fragment_post_list_0", R.layout.fragment_post_list);
      sKeys.put("layout/fragment_post_ranking_0", R.layout.fragment_post_ranking);
      sKeys.put("layout/fragment_post_search_list_0", R.layout.fragment_post_search_list);
      sKeys.put("layout/fragment_qr_detail_0", R.layout.fragment_qr_detail);
      sKeys.put("layout/fragment_qr_view_0", R.layout.fragment_qr_view);
      sKeys.put("layout/fragment_regist_email_0", R.layout.fragment_regist_email);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_search_base_0", R.layout.fragment_search_base);
      sKeys.put("layout/fragment_search_camera_0", R.layout.fragment_search_camera);
      sKeys.put("layout/fragment_search_code_common_0", R.layout.fragment_search_code_common);
      sKeys.put("layout/fragment_search_code_list_0", R.layout.fragment_search_code_list);
      sKeys.put("layout/fragment_search_common_0", R.layout.fragment_search_common);
      sKeys.put("layout/fragment_search_common_list_0", R.layout.fragment_search_common_list);
      sKeys.put("layout/fragment_search_container_0", R.layout.fragment_search_container);
      sKeys.put("layout/fragment_search_item_base_list_0", R.layout.fragment_search_item_base_list);
      sKeys.put("layout/fragment_search_list_0", R.layout.fragment_search_list);
      sKeys.put("layout/fragment_search_list_brand_select_0", R.layout.fragment_search_list_brand_select);
      sKeys.put("layout/fragment_search_staff_0", R.layout.fragment_search_staff);
      sKeys.put("layout/fragment_select_image_list_0", R.layout.fragment_select_image_list);
      sKeys.put("layout/fragment_snap_0", R.layout.fragment_snap);
      sKeys.put("layout/fragment_store_detail_0", R.layout.fragment_store_detail);
      sKeys.put("layout/fragment_store_follow_list_0", R.layout.fragment_store_follow_list);
      sKeys.put("layout/fragment_store_follow_map_0", R.layout.fragment_store_follow_map);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_map_0", R.layout.fragment_store_map);
      sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
      sKeys.put("layout/fragment_tag_search_list_0", R.layout.fragment_tag_search_list);
      sKeys.put("layout/fragment_terms_0", R.layout.fragment_terms);
      sKeys.put("layout/fragment_user_ranking_0", R.layout.fragment_user_ranking);
      sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
      sKeys.put("layout/fragment_walk_through_select_0", R.layout.fragment_walk_through_select);
      sKeys.put("layout/fragment_walkthrough_notification_0", R.layout.fragment_walkthrough_notification);
      sKeys.put("layout/fragment_wallpaper_detail_0", R.layout.fragment_wallpaper_detail);
      sKeys.put("layout/fragment_wallpaper_list_0", R.layout.fragment_wallpaper_list);
      sKeys.put("layout/fragment_weather_0", R.layout.fragment_weather);
      sKeys.put("layout/fragment_web_store_0", R.layout.fragment_web_store);
      sKeys.put("layout/fragment_web_store_contents_0", R.layout.fragment_web_store_contents);
      sKeys.put("layout/fragment_web_store_mybrand_0", R.layout.fragment_web_store_mybrand);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/home_tab_item_0", R.layout.home_tab_item);
      sKeys.put("layout/layout_brand_move_0", R.layout.layout_brand_move);
      sKeys.put("layout/layout_brand_wallpaper_0", R.layout.layout_brand_wallpaper);
      sKeys.put("layout/layout_category_0", R.layout.layout_category);
      sKeys.put("layout/layout_link_0", R.layout.layout_link);
      sKeys.put("layout/layout_my_brand_select_0", R.layout.layout_my_brand_select);
      sKeys.put("layout/layout_social_link_0", R.layout.layout_social_link);
      sKeys.put("layout/media_viewer_0", R.layout.media_viewer);
      sKeys.put("layout/navigation_item_0", R.layout.navigation_item);
      sKeys.put("layout/navigation_sns_0", R.layout.navigation_sns);
      sKeys.put("layout/navigation_title_0", R.layout.navigation_title);
      sKeys.put("layout/post_input_permission_dialog_0", R.layout.post_input_permission_dialog);
      sKeys.put("layout/snackbar_registration_userinfo_0", R.layout.snackbar_registration_userinfo);
      sKeys.put("layout/tab_brand_0", R.layout.tab_brand);
      sKeys.put("layout/tab_notice_0", R.layout.tab_notice);
      sKeys.put("layout/tab_web_store_0", R.layout.tab_web_store);
      // The keys are listed alphabetically only for reading. A HashMap keeps no order, so an
      // entry's position here has no effect on lookup.
      sKeys.put("layout/view_category_0", R.layout.view_category);
    }
  }
}
