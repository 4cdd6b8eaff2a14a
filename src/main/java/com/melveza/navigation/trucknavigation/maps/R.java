package com.melveza.navigation.trucknavigation.maps;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int bottom_up = 2130771980;
        public static int righttoleft = 2130772001;
    }

    public static final class array {
        private array() {
        }

        public static int windDirectionArrows = 2130903040;
        public static int windDirections = 2130903041;
    }

    public static final class attr {
        private attr() {
        }

        public static int bg_color = 2130968676;
        public static int cat_icon = 2130968738;
        public static int cat_text = 2130968739;
        public static int info_icon = 2130969100;
        public static int info_lable = 2130969101;
        public static int info_unit = 2130969102;
        public static int info_value = 2130969103;
        public static int option_des = 2130969380;
        public static int option_icon = 2130969381;
        public static int option_text = 2130969382;
        public static int stats_des = 2130969514;
        public static int stats_icon = 2130969515;
        public static int stats_text = 2130969516;
        public static int stats_value = 2130969517;
        public static int view_icon = 2130969724;
        public static int view_text = 2130969725;
    }

    public static final class color {
        private color() {
        }

        public static int bg_edittext_blue_fill = 2131099681;
        public static int bg_edittext_blue_outline = 2131099682;
        public static int bg_yellow = 2131099683;
        public static int black = 2131099684;
        public static int blue = 2131099685;
        public static int dark_blue = 2131099714;
        public static int grey_text = 2131099771;
        public static int ic_launcher_background = 2131099774;
        public static int shadow_color = 2131100265;
        public static int white = 2131100277;
        public static int yellow = 2131100278;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_edittext = 2131230960;
        public static int bg_edittext_blue = 2131230961;
        public static int bg_gray_rect = 2131230962;
        public static int bg_weather_item = 2131230963;
        public static int blue_shadow_circle = 2131230964;
        public static int card_foreground = 2131230973;
        public static int ic_atm = 2131231002;
        public static int ic_bg_circle = 2131231003;
        public static int ic_bg_circle_yellow = 2131231004;
        public static int ic_cafe = 2131231005;
        public static int ic_compass = 2131231007;
        public static int ic_compass_image = 2131231008;
        public static int ic_edit = 2131231009;
        public static int ic_find_location = 2131231010;
        public static int ic_gas_station = 2131231011;
        public static int ic_header = 2131231012;
        public static int ic_history = 2131231013;
        public static int ic_humidity = 2131231014;
        public static int ic_locate_address = 2131231016;
        public static int ic_logos_google_maps = 2131231017;
        public static int ic_moon = 2131231021;
        public static int ic_more = 2131231022;
        public static int ic_more_apps = 2131231023;
        public static int ic_nearbyplaces = 2131231028;
        public static int ic_no_location = 2131231029;
        public static int ic_parking = 2131231030;
        public static int ic_pressure = 2131231031;
        public static int ic_privacy_policy = 2131231032;
        public static int ic_rate = 2131231033;
        public static int ic_restaurant = 2131231034;
        public static int ic_route = 2131231035;
        public static int ic_saved = 2131231036;
        public static int ic_saved_places = 2131231037;
        public static int ic_search_button = 2131231038;
        public static int ic_seprator = 2131231039;
        public static int ic_share = 2131231040;
        public static int ic_sun = 2131231041;
        public static int ic_title = 2131231042;
        public static int ic_truck = 2131231043;
        public static int ic_truck_blue = 2131231044;
        public static int ic_truck_height = 2131231045;
        public static int ic_truck_length = 2131231046;
        public static int ic_truck_repair = 2131231047;
        public static int ic_truck_wash = 2131231048;
        public static int ic_truck_weight = 2131231049;
        public static int ic_truck_width = 2131231050;
        public static int ic_truck_yellow = 2131231051;
        public static int ic_weather = 2131231052;
        public static int ic_weather_broken_clouds = 2131231053;
        public static int ic_weather_clear_night = 2131231054;
        public static int ic_weather_drizzle = 2131231055;
        public static int ic_weather_foggy = 2131231056;
        public static int ic_weather_rain = 2131231057;
        public static int ic_weather_sunny = 2131231058;
        public static int ic_weather_thunder = 2131231059;
        public static int ic_wifi_off = 2131231060;
        public static int icon_next = 2131231061;
        public static int img_1 = 2131231062;
        public static int img_2 = 2131231063;
        public static int map = 2131231072;
        public static int selected_dot = 2131231106;
        public static int slider_dot_selector = 2131231107;
        public static int unselected_dot = 2131231112;
    }

    public static final class id {
        private id() {
        }

        public static int Icon = 2131296261;
        public static int ad = 2131296327;
        public static int ad_layout = 2131296328;
        public static int address = 2131296331;
        public static int animation_view = 2131296342;
        public static int atm = 2131296348;
        public static int cafe = 2131296374;
        public static int chart1 = 2131296386;
        public static int choose = 2131296394;
        public static int clickToAddLayout = 2131296398;
        public static int compass = 2131296404;
        public static int compass_image = 2131296405;
        public static int connection_lost = 2131296408;
        public static int container = 2131296410;
        public static int container_card_view = 2131296411;
        public static int container_weather = 2131296412;
        public static int data = 2131296426;
        public static int date = 2131296427;
        public static int destination_address = 2131296440;
        public static int edit = 2131296464;
        public static int end_point = 2131296471;
        public static int expanded = 2131296476;
        public static int feels_like = 2131296479;
        public static int find_location = 2131296484;
        public static int from = 2131296495;
        public static int gas_station = 2131296498;
        public static int hourly_heading = 2131296520;
        public static int hybrid = 2131296521;
        public static int icon = 2131296522;
        public static int imageView = 2131296529;
        public static int itemIcon = 2131296540;
        public static int itemTemperature = 2131296541;
        public static int itemTime = 2131296542;
        public static int latitude = 2131296547;
        public static int layoutData = 2131296549;
        public static int loading = 2131296559;
        public static int loading_ad_text = 2131296560;
        public static int loading_adlayout = 2131296561;
        public static int locate_address = 2131296562;
        public static int location = 2131296563;
        public static int location_not_found = 2131296564;
        public static int location_pin = 2131296565;
        public static int longitude = 2131296566;
        public static int longtermWeather = 2131296567;
        public static int main = 2131296569;
        public static int mainbg = 2131296570;
        public static int map = 2131296571;
        public static int min_max = 2131296598;
        public static int more = 2131296606;
        public static int my_template = 2131296632;
        public static int nav_card = 2131296634;
        public static int nearby = 2131296642;
        public static int normal = 2131296649;
        public static int option_des = 2131296657;
        public static int option_image = 2131296658;
        public static int option_name = 2131296659;
        public static int options_view = 2131296660;
        public static int pager = 2131296665;
        public static int parent = 2131296667;
        public static int parentLayout = 2131296668;
        public static int parent_layout = 2131296671;
        public static int parking = 2131296673;
        public static int pb = 2131296677;
        public static int place = 2131296681;
        public static int pp = 2131296684;
        public static int privacyPolicy = 2131296686;
        public static int privacyPolicyLayout = 2131296687;
        public static int privacy_layout = 2131296688;
        public static int rate_us = 2131296692;
        public static int recent_trips = 2131296695;
        public static int recycler = 2131296697;
        public static int restaurant = 2131296699;
        public static int route_data = 2131296707;
        public static int save = 2131296711;
        public static int saved_places = 2131296714;
        public static int screndatalayout = 2131296718;
        public static int search = 2131296724;
        public static int search_layout = 2131296731;
        public static int setelite = 2131296740;
        public static int share = 2131296741;
        public static int source_address = 2131296757;
        public static int start = 2131296771;
        public static int start_location = 2131296775;
        public static int stats_layout = 2131296778;
        public static int tabs = 2131296785;
        public static int text = 2131296804;
        public static int time = 2131296820;
        public static int title = 2131296821;
        public static int to = 2131296824;
        public static int todayDescription = 2131296825;
        public static int todayHumidity = 2131296826;
        public static int todayPressure = 2131296827;
        public static int todaySunrise = 2131296828;
        public static int todaySunset = 2131296829;
        public static int todayTemperature = 2131296830;
        public static int todayWind = 2131296831;
        public static int todayWindDes = 2131296832;
        public static int tool = 2131296834;
        public static int top = 2131296835;
        public static int topCenterOverlay = 2131296836;
        public static int top_bar = 2131296838;
        public static int truck_height = 2131296848;
        public static int truck_info = 2131296849;
        public static int truck_length = 2131296850;
        public static int truck_repair = 2131296851;
        public static int truck_wash = 2131296852;
        public static int truck_weight = 2131296853;
        public static int truck_weight_per_axel = 2131296854;
        public static int truck_width = 2131296855;
        public static int tv_next = 2131296856;
        public static int unit = 2131296859;
        public static int value = 2131296863;
        public static int viewApp = 2131296865;
        public static int view_buttons = 2131296866;
        public static int view_on_map = 2131296868;
        public static int weather = 2131296875;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_compass = 2131492892;
        public static int activity_dashboard = 2131492893;
        public static int activity_find_address = 2131492894;
        public static int activity_find_location = 2131492895;
        public static int activity_find_weather = 2131492896;
        public static int activity_intro_slider = 2131492897;
        public static int activity_list = 2131492898;
        public static int activity_nearby = 2131492899;
        public static int activity_set_route = 2131492900;
        public static int activity_set_start = 2131492901;
        public static int activity_truck_info = 2131492902;
        public static int activity_weather = 2131492903;
        public static int caterory_view = 2131492909;
        public static int dialog_weather_output = 2131492926;
        public static int fragment_slider_item = 2131492928;
        public static int launcher = 2131492931;
        public static int my_card_view = 2131492980;
        public static int my_options_view = 2131492981;
        public static int my_stats_view = 2131492982;
        public static int my_truck_info_view = 2131492983;
        public static int place_list_item = 2131492990;
        public static int popup_address = 2131492991;
        public static int popup_options = 2131492992;
        public static int popup_place_details = 2131492993;
        public static int popup_trip_details = 2131492994;
        public static int trip_list_item = 2131493016;
        public static int weather_list_item = 2131493017;
    }

    public static final class menu {
        private menu() {
        }

        public static int map_popup = 2131558402;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class raw {
        private raw() {
        }

        public static int loading = 2131755029;
    }

    public static final class string {
        private string() {
        }

        public static int ad_loading = 2131820571;
        public static int app_name = 2131820573;
        public static int availableAdVersion = 2131820575;
        public static int com_crashlytics_android_build_id = 2131820583;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820584;
        public static int confirm_exit_message = 2131820603;
        public static int default_notification_channel_id = 2131820605;
        public static int default_web_client_id = 2131820606;
        public static int gcm_defaultSenderId = 2131820615;
        public static int google_api_key = 2131820616;
        public static int google_app_id = 2131820617;
        public static int google_crash_reporting_api_key = 2131820618;
        public static int google_storage_bucket = 2131820619;
        public static int privacy_policy_link = 2131820707;
        public static int project_id = 2131820708;
        public static int rate_dialog_text = 2131820709;
        public static int rate_negative = 2131820710;
        public static int rate_positive = 2131820711;
        public static int rate_title = 2131820712;
        public static int rate_us_never = 2131820713;
        public static int share_text = 2131820722;
        public static int test_inter = 2131820724;
        public static int test_native = 2131820725;
        public static int weather_Api_key = 2131820726;
        public static int wind_direction_east = 2131820727;
        public static int wind_direction_east_north_east = 2131820728;
        public static int wind_direction_east_south_east = 2131820729;
        public static int wind_direction_north = 2131820730;
        public static int wind_direction_north_east = 2131820731;
        public static int wind_direction_north_north_east = 2131820732;
        public static int wind_direction_north_north_west = 2131820733;
        public static int wind_direction_north_west = 2131820734;
        public static int wind_direction_south = 2131820735;
        public static int wind_direction_south_east = 2131820736;
        public static int wind_direction_south_south_east = 2131820737;
        public static int wind_direction_south_south_west = 2131820738;
        public static int wind_direction_south_west = 2131820739;
        public static int wind_direction_west = 2131820740;
        public static int wind_direction_west_north_west = 2131820741;
        public static int wind_direction_west_south_west = 2131820742;
    }

    public static final class style {
        private style() {
        }

        public static int NoActionBar = 2131886372;
        public static int Theme_Truck_gps = 2131886688;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] MyCardView = {
                2130968676, 2130969380, 2130969381, 2130969382
        };
        public static int[] MyCatView = {
                2130968738, 2130968739
        };
        public static int[] MyOptionsView = {
                2130969724, 2130969725
        };
        public static int[] MyStatsView = {
                2130969514, 2130969515, 2130969516, 2130969517
        };
        public static int[] MyTruckInfoView = {
                2130969100, 2130969101, 2130969102, 2130969103
        };

        public static int MyCardView_bg_color = 0;
        public static int MyCardView_option_des = 1;
        public static int MyCardView_option_icon = 2;
        public static int MyCardView_option_text = 3;

        public static int MyCatView_cat_icon = 0;
        public static int MyCatView_cat_text = 1;

        public static int MyOptionsView_view_icon = 0;
        public static int MyOptionsView_view_text = 1;

        public static int MyStatsView_stats_des = 0;
        public static int MyStatsView_stats_icon = 1;
        public static int MyStatsView_stats_text = 2;
        public static int MyStatsView_stats_value = 3;

        public static int MyTruckInfoView_info_icon = 0;
        public static int MyTruckInfoView_info_lable = 1;
        public static int MyTruckInfoView_info_unit = 2;
        public static int MyTruckInfoView_info_value = 3;
    }

    public static final class xml {
        private xml() {
        }

        public static int remote_config_default = 2132017153;
    }
}
