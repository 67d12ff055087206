package com.melnoria.helperyou.invoices.background;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 2131034166;

    public static int tab_item_color = 2131035000;

    public static int white = 2131035021;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165612;

    public static int ic_launcher_foreground = 2131165613;

    public static int shape_btn_1c6cf7 = 2131165861;

    public static int shape_frame = 2131165862;

    public static int shape_frame_1 = 2131165863;

    public static int shape_frame_1_1c6cf7 = 2131165864;

    public static int shape_frame_1_bg_e7f0fb = 2131165865;

    public static int shape_frame_1_e7f0fb = 2131165866;

    public static int shape_frame_1_f41f24 = 2131165867;

    public static int tab_item_client = 2131165870;

    public static int tab_item_crate = 2131165871;

    public static int tab_item_mine = 2131165872;

    private drawable() {
    }
  }

  public static final class id {
    public static int ad = 2131230796;

    public static int ad_container = 2131230797;

    public static int back = 2131230840;

    public static int bottom = 2131230906;

    public static int btn_1 = 2131230916;

    public static int btn_2 = 2131230917;

    public static int btn_3 = 2131230918;

    public static int btn_4 = 2131230919;

    public static int btn_add = 2131230921;

    public static int btn_create = 2131230927;

    public static int btn_create_your1 = 2131230928;

    public static int btn_delete = 2131230929;

    public static int btn_discard = 2131230930;

    public static int btn_import_client = 2131230933;

    public static int btn_import_mine = 2131230934;

    public static int btn_item_add = 2131230935;

    public static int btn_left = 2131230937;

    public static int btn_mine_logo = 2131230939;

    public static int btn_preview = 2131230941;

    public static int btn_reduce = 2131230943;

    public static int btn_right = 2131230945;

    public static int btn_save = 2131230946;

    public static int btn_settings = 2131230947;

    public static int center = 2131230958;

    public static int close = 2131230977;

    public static int ed_address = 2131231067;

    public static int ed_client_address = 2131231068;

    public static int ed_client_name = 2131231069;

    public static int ed_company = 2131231070;

    public static int ed_invoice_number = 2131231071;

    public static int ed_item_name = 2131231072;

    public static int ed_mine_address_your = 2131231073;

    public static int ed_mine_company_name = 2131231074;

    public static int ed_mine_contact_your = 2131231075;

    public static int ed_name = 2131231076;

    public static int ed_noties = 2131231077;

    public static int ed_quantity = 2131231078;

    public static int ed_terms = 2131231079;

    public static int ed_unit_price = 2131231080;

    public static int edit_text = 2131231083;

    public static int img_avatar = 2131231184;

    public static int img_client = 2131231185;

    public static int img_create = 2131231186;

    public static int img_delete = 2131231187;

    public static int img_invoice = 2131231189;

    public static int img_logo = 2131231190;

    public static int img_mine = 2131231191;

    public static int img_mine_logo = 2131231192;

    public static int img_upload = 2131231193;

    public static int info = 2131231197;

    public static int invoiceView = 2131231406;

    public static int main = 2131231443;

    public static int main_layout_frame_container = 2131231444;

    public static int main_rg_bottom_container = 2131231445;

    public static int main_scroll_view = 2131231446;

    public static int root_layout = 2131231777;

    public static int rv_item = 2131231780;

    public static int scroll_view = 2131231790;

    public static int tab_item_client = 2131231855;

    public static int tab_item_create = 2131231856;

    public static int tab_item_mine = 2131231857;

    public static int title = 2131231889;

    public static int toolbar = 2131231894;

    public static int top = 2131231895;

    public static int tv_address = 2131232005;

    public static int tv_client = 2131232007;

    public static int tv_client_address = 2131232008;

    public static int tv_client_name = 2131232009;

    public static int tv_company = 2131232010;

    public static int tv_create = 2131232012;

    public static int tv_date = 2131232013;

    public static int tv_import_client = 2131232018;

    public static int tv_import_mine = 2131232019;

    public static int tv_invoice_number = 2131232020;

    public static int tv_logo = 2131232022;

    public static int tv_message = 2131232023;

    public static int tv_mine = 2131232025;

    public static int tv_mine_address = 2131232026;

    public static int tv_mine_company = 2131232027;

    public static int tv_mine_name = 2131232028;

    public static int tv_name = 2131232029;

    public static int tv_notes = 2131232030;

    public static int tv_pp = 2131232031;

    public static int tv_price_unit = 2131232032;

    public static int tv_quantity = 2131232033;

    public static int tv_service = 2131232034;

    public static int tv_subtotal = 2131232036;

    public static int tv_tax = 2131232037;

    public static int tv_terms = 2131232038;

    public static int tv_title = 2131232040;

    public static int tv_total = 2131232041;

    public static int tv_unit = 2131232042;

    public static int tv_unit_price = 2131232043;

    public static int tv_upload = 2131232044;

    public static int version = 2131232051;

    public static int view_main = 2131232055;

    public static int webView = 2131232064;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_create_client = 2131427356;

    public static int activity_create_info = 2131427357;

    public static int activity_create_invoice = 2131427358;

    public static int activity_main = 2131427359;

    public static int activity_preview = 2131427360;

    public static int activity_settings = 2131427361;

    public static int activity_template = 2131427362;

    public static int activity_web = 2131427363;

    public static int dialog_fragment_client = 2131427562;

    public static int dialog_fragment_currency = 2131427563;

    public static int dialog_fragment_edit_item = 2131427564;

    public static int dialog_fragment_mine = 2131427566;

    public static int fragment_client = 2131427568;

    public static int fragment_create = 2131427569;

    public static int fragment_mine = 2131427570;

    public static int invoice_layout_0 = 2131427583;

    public static int invoice_layout_1 = 2131427584;

    public static int invoice_layout_2 = 2131427585;

    public static int invoice_layout_3 = 2131427586;

    public static int item_dialog_client = 2131427587;

    public static int item_dialog_currency = 2131427588;

    public static int item_edit = 2131427589;

    public static int item_invoice_1 = 2131427590;

    public static int item_list = 2131427591;

    public static int item_mine = 2131427592;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ad = 2131623936;

    public static int add_photo = 2131623937;

    public static int ic_launcher = 2131623938;

    public static int ic_launcher_round = 2131623939;

    public static int ic_setting = 2131623947;

    public static int icon_account = 2131623948;

    public static int icon_add = 2131623949;

    public static int icon_add_1 = 2131623950;

    public static int icon_app = 2131623951;

    public static int icon_arrow_down = 2131623952;

    public static int icon_back = 2131623953;

    public static int icon_client_n = 2131623954;

    public static int icon_client_p = 2131623955;

    public static int icon_close = 2131623956;

    public static int icon_create = 2131623957;

    public static int icon_create_n = 2131623958;

    public static int icon_create_p = 2131623959;

    public static int icon_d = 2131623960;

    public static int icon_date = 2131623961;

    public static int icon_delete = 2131623962;

    public static int icon_h = 2131623963;

    public static int icon_home_1 = 2131623964;

    public static int icon_home_2 = 2131623965;

    public static int icon_home_3 = 2131623966;

    public static int icon_home_4 = 2131623967;

    public static int icon_mine_n = 2131623968;

    public static int icon_mine_p = 2131623969;

    public static int icon_res_1 = 2131623970;

    public static int icon_res_2 = 2131623971;

    public static int icon_res_3 = 2131623972;

    public static int icon_upload = 2131623973;

    public static int temp1 = 2131623974;

    public static int temp2 = 2131623975;

    public static int temp3 = 2131623976;

    public static int temp4 = 2131623977;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131820573;

    public static int error_price_limit = 2131820690;

    public static int tips = 2131820881;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_InvoiceHelperCreateIt = 2131886170;

    public static int FullscreenOpaqueTheme = 2131886377;

    public static int Theme_InvoiceHelperCreateIt = 2131886650;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2132017154;

    public static int data_extraction_rules = 2132017155;

    public static int my_network_security_config = 2132017157;

    private xml() {
    }
  }
}
