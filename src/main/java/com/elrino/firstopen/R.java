package com.elrino.firstopen;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int color_status_bar = 2131099746;
        public static int color_status_bar_language = 2131099747;
        public static int fo_text_color_language = 2131099836;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int fo_flag_size = 2131166149;
        public static int fo_space_10 = 2131166150;
        public static int fo_space_12 = 2131166151;
        public static int fo_space_16 = 2131166152;
        public static int fo_space_2 = 2131166153;
        public static int fo_space_20 = 2131166154;
        public static int fo_space_24 = 2131166155;
        public static int fo_space_28 = 2131166156;
        public static int fo_space_32 = 2131166157;
        public static int fo_space_36 = 2131166158;
        public static int fo_space_4 = 2131166159;
        public static int fo_space_40 = 2131166160;
        public static int fo_space_52 = 2131166161;
        public static int fo_space_6 = 2131166162;
        public static int fo_space_8 = 2131166163;
        public static int fo_text_size_10 = 2131166164;
        public static int fo_text_size_100 = 2131166165;
        public static int fo_text_size_12 = 2131166166;
        public static int fo_text_size_13 = 2131166167;
        public static int fo_text_size_14 = 2131166168;
        public static int fo_text_size_16 = 2131166169;
        public static int fo_text_size_17 = 2131166170;
        public static int fo_text_size_18 = 2131166171;
        public static int fo_text_size_20 = 2131166172;
        public static int fo_text_size_22 = 2131166173;
        public static int fo_text_size_24 = 2131166174;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int fo_bg_rounded_8_white = 2131231410;
        public static int fo_bg_rounded_selected = 2131231411;
        public static int fo_bg_stroke_flag = 2131231412;
        public static int fo_ic_arrow_right = 2131231413;
        public static int fo_ic_language_selected = 2131231414;
        public static int fo_ic_language_unselect = 2131231415;
        public static int fo_ic_line = 2131231416;
        public static int ic_language_brazil = 2131231491;
        public static int ic_language_cn = 2131231492;
        public static int ic_language_de = 2131231493;
        public static int ic_language_en = 2131231494;
        public static int ic_language_english_canada = 2131231495;
        public static int ic_language_english_south_african = 2131231496;
        public static int ic_language_english_us = 2131231497;
        public static int ic_language_es = 2131231498;
        public static int ic_language_fr = 2131231499;
        public static int ic_language_hi = 2131231500;
        public static int ic_language_indo = 2131231501;
        public static int ic_language_ita = 2131231502;
        public static int ic_language_ja = 2131231503;
        public static int ic_language_ko = 2131231504;
        public static int ic_language_ma = 2131231505;
        public static int ic_language_nl = 2131231506;
        public static int ic_language_phi = 2131231507;
        public static int ic_language_portugal_angola = 2131231508;
        public static int ic_language_portugal_european = 2131231509;
        public static int ic_language_portugal_mozambique = 2131231510;
        public static int ic_language_pt = 2131231511;
        public static int ic_language_ru = 2131231512;
    }

    public static final class layout {
        private layout() {
        }

        public static int fo_item_language_children = 2131558768;
        public static int fo_item_language_parent = 2131558769;
        public static int fo_layout_language_flag_view = 2131558770;
        public static int splash_activity = 2131559066;
    }

    public static final class string {
        private string() {
        }

        public static int fo_label_get_started = 2131952156;
        public static int fo_label_next = 2131952157;
        public static int fo_language_bengali = 2131952158;
        public static int fo_language_english_canada = 2131952159;
        public static int fo_language_english_south_african = 2131952160;
        public static int fo_language_english_uk = 2131952161;
        public static int fo_language_english_us = 2131952162;
        public static int fo_language_hindi = 2131952163;
        public static int fo_language_kannada = 2131952164;
        public static int fo_language_malayalam = 2131952165;
        public static int fo_language_marathi = 2131952166;
        public static int fo_language_odia = 2131952167;
        public static int fo_language_portuguese_angola = 2131952168;
        public static int fo_language_portuguese_brazil = 2131952169;
        public static int fo_language_portuguese_european = 2131952170;
        public static int fo_language_portuguese_mozambique = 2131952171;
        public static int fo_language_tamil = 2131952172;
        public static int fo_language_telugu = 2131952173;
        public static int language_china = 2131952269;
        public static int language_english = 2131952270;
        public static int language_filipina = 2131952271;
        public static int language_french = 2131952272;
        public static int language_hindi = 2131952273;
        public static int language_indo = 2131952274;
        public static int language_italia = 2131952275;
        public static int language_japan = 2131952276;
        public static int language_korean = 2131952277;
        public static int language_malaysia = 2131952278;
        public static int language_nederlands = 2131952279;
        public static int language_portuguese = 2131952280;
        public static int language_rusian = 2131952281;
        public static int language_spanish = 2131952282;
        public static int languages = 2131952283;
        public static int select_language_on_each_access = 2131952700;
    }

    public static final class id {
        private id() {
        }

        public static int animationTap = 2131362015;
        public static int bannerAdView = 2131362061;
        public static int btnNextOnboarding = 2131362206;
        public static int buttonLanguageNext = 2131362236;
        public static int checkboxLanguageItem = 2131362332;
        public static int description = 2131362555;
        public static int flagGroupLanguageItem = 2131362741;
        public static int flagLanguageItem = 2131362742;
        public static int foLanguageDropDown = 2131362745;
        public static int foLanguageLineDivider = 2131362746;
        public static int fo_iv_close_nfs_meta = 2131362747;
        public static int fo_iv_flag_language_1 = 2131362748;
        public static int fo_iv_flag_language_2 = 2131362749;
        public static int fo_iv_flag_language_3 = 2131362750;
        public static int fo_iv_flag_language_4 = 2131362751;
        public static int fo_layout_flag_multi = 2131362752;
        public static int fo_layout_flag_single = 2131362753;
        public static int imgBgFocus = 2131362882;
        public static int logo = 2131363403;
        public static int logo1 = 2131363404;
        public static int nativeAdView = 2131363718;
        public static int recyclerViewLanguageList = 2131363936;
        public static int rootLanguageItem = 2131363969;
        public static int tabLayoutOnboarding = 2131364171;
        public static int titleLanguageItem = 2131364362;
        public static int viewHorizontalLine = 2131364707;
        public static int viewPagerOnboarding = 2131364714;
    }

    public static final class raw {
        private raw() {
        }

        public static int tap = 2131886135;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_FirstOpen = 2132017253;
        public static int Theme_FirstOpen = 2132017817;
    }
}
