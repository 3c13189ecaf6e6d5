package jp.co.dravaria.eap.example;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup from a layout resource ID to a small positive number that stands for that layout in this
 * mapper. The table is filled once, in the static initializer, when the class is first loaded, and
 * is only read after that. A layout not listed here has no number at all, so every layout the
 * mapper should know must get its own put below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to their internal binder IDs.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(277);

  static {
    // Numbering starts at 1 because SparseIntArray.get(key) returns 0 for a key it does not hold.
    // That leaves 0 free to mean "layout not in this table", and giving any layout 0 would make it
    // look the same as a missing one. The keys are R.layout fields read when the class loads, not
    // literal numbers, because the build assigns resource IDs and they can change whenever layouts
    // are added or removed. The numbers on the right are fixed in this file and do not follow
    // those IDs. This first group covers the activity_ layouts, numbered 1 to 37.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_article_detail, 1);
    // Each value must stay distinct. A lookup yields one int per layout, so two layouts sharing a
    // number could not be told apart by it. put on a key that is already present overwrites the
    // old value. If the same layout were listed twice, the later number would win and the earlier
    // one would be left unused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_article_grid_list, 2);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so put order has no
    // effect on any lookup result. The alphabetical order of the layout names only keeps the
    // sequence of numbers easy to check by eye. It does not need to match the order of the
    // resource IDs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_agreement, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_coupon, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_movie, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_azultouch_start, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_barcode_reader, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_base_cart_toolber, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_setting, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_brand_setting_menu, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_card_detail, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_catalog, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_catalog_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_content_detail, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_description, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_develop, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_ec_webview, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_gbm_webview, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_link_detail, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_main, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_notification, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_post_input, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_qr, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_scan, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_brand, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_camera, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_search_contrainer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_splash, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_content, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_store_modal, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_version, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_walkthrough, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_wall_paper_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_wall_paper_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.activity_youtube_player, 37);
    // The cell_ layouts follow, numbered 38 to 139, carrying on from the activity group with no
    // gap. Inserting a new entry in the middle of the alphabetical list would either break the
    // step-by-one sequence or shift every number after it. Appending at the end with the next free
    // number leaves all existing pairs as they are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu_icon, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_account_menu_label, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_article_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_banner, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_brand, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_label, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_setting_title, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_brand_text, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_image, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_item, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_page_control, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_catalog_thumb, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_code_ranking, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_color_image, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_article, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_article_grid, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_atricle_gried_item, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_atricle_gried_item_header, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_item, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_label, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_my_brand_fileter, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_news_pr, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_content_pickup_news, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_detail_catalog, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_detail_map_store, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_error_view, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite_snap, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_favorite_user, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_follow_store, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_file, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_brand, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_category, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_header, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_image_search_common_label, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_filter, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_image, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_image_filter, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_qr_hedder, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_ranking, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_search_common_brand, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_search_common_category, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_size, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_stock_color, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_stock_size, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_item_suggest, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand_header, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_list_brand_menu, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_map_store_info, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_mypage_post, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_margin, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_message, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_none_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice_none, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_notice_none_clipped, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_pic_up_good, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_picup_news, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_post_day, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_qr, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_qr_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_rank_hint, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_code_category, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_code_hedder, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_brand, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_category, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_color, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_order, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_price, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_common_stock, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_content, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_common, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_history, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_kye_word_name, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_item_kye_word_title, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_label, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_brand, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_category, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_item_image, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_label, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_none, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_list_tag, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_suggest_common_price, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_search_user, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_snap_youser, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_staff_code_hedder, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_store_link, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_store_map_info_window, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_category, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_history, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_label, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_tag_search, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_user_list, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_user_ranking, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_walkthrough_header, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.cell_wall_paper, 139);
    // The common_ layouts, numbered 140 to 155, again continuing directly from the previous group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_code_input, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_day_weather, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_edit_view, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_home_snap_day_weather, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_input_image, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_input_tag, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item_history, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_item_select, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_banner, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_code_ranking, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_code_recommend, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_follow_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_good_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_pic_up_user_ranking, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.common_user, 155);
    // The content_ and coupon_ layouts, numbered 156 to 158, between the common_ and fragment_
    // groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.content_news_cell, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.content_post_template, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.coupon_tab_view, 158);
    // The fragment_ layouts, numbered 159 to 260. This is the largest group, so a mistake here is
    // the most likely place for a repeated or skipped number. A quick check is that the last
    // number in a group equals the first number plus the entry count minus one, for example 159 +
    // 102 - 1 = 260.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_account, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_account_base, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_app_appeal, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_base, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_setting, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_brand_setting_menu, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card_detail, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_card_image, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_download, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_item, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_thumb, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_catalog_viewer, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_choosing_favorite, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_code_list, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_confrm_dialog, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_base, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_detail, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_content_news, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_description, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_mile_model, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_news_model, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_notice_model, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_dialog_webstore_login, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_ec_webview, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_base, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_brand, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_favorite_snap_list, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_gbm_webview, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_home_entertaiment, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_home_snap, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_image_select, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_detail, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_history_list, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_image_filter, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_qr, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_ranking, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_ranking_search, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_common, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_list, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_search_tag_suggest_common, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_item_stock, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_link_detail, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_link_list, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_login, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_move_detail, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand_base, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_my_brand_select, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_base, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_none, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_post_bottom_dialog, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_mypage_update, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_notice_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_notice_list, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_pic_up_list, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_day_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_detail, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_good, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_input, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_list, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_ranking, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_post_search_list, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_qr_detail, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_qr_view, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_regist_email, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_scan, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_base, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_camera, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_code_common, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_code_list, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_common, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_common_list, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_container, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_item_base_list, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_list_brand_select, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_search_staff, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_select_image_list, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_snap, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_detail, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_follow_list, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_follow_map, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_list, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_map, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_store_search, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_tag_search_list, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_terms, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_user_ranking, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_version, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_walk_through_select, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_walkthrough_notification, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_wallpaper_detail, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_wallpaper_list, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_weather, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store_contents, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_store_mybrand, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.fragment_web_view, 260);
    // The remaining layouts with other prefixes (home_, layout_, media_, navigation_, post_,
    // snackbar_, tab_, view_), numbered 261 to 277.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.home_tab_item, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_brand_move, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_brand_wallpaper, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_category, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_link, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_my_brand_select, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.layout_social_link, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.media_viewer, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_item, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_sns, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.navigation_title, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.post_input_permission_dialog, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.snackbar_registration_userinfo, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_brand, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_notice, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.tab_web_store, 276);
    // The last entry, 277, equals the number of puts and the initial capacity passed to the
    // constructor. Because of that, the backing arrays are sized once and never regrown while this
    // block runs. Adding a layout means adding a put with the next number, 278, and raising the
    // capacity to match. Forgetting the capacity only costs one reallocation during class loading,
    // not a wrong mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravaria.eap.example.R.layout.view_category, 277);
  }
}
