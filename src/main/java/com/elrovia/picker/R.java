package com.elrovia.picker;

public final class R {
    private R() {
    }

    public static final class animator {
        public static int fastscroll__default_hide = 0x7f020003;
        public static int fastscroll__default_show = 0x7f020004;

        private animator() {
        }
    }

    public static final class attr {
        public static int ccpDialog_allowSearch = 0x7f0400cb;
        public static int ccpDialog_background = 0x7f0400cc;
        public static int ccpDialog_backgroundColor = 0x7f0400cd;
        public static int ccpDialog_cornerRadius = 0x7f0400ce;
        public static int ccpDialog_fastScroller_bubbleColor = 0x7f0400cf;
        public static int ccpDialog_fastScroller_bubbleTextAppearance = 0x7f0400d0;
        public static int ccpDialog_fastScroller_handleColor = 0x7f0400d1;
        public static int ccpDialog_initialScrollToSelection = 0x7f0400d2;
        public static int ccpDialog_keyboardAutoPopup = 0x7f0400d3;
        public static int ccpDialog_rippleEnable = 0x7f0400d4;
        public static int ccpDialog_searchEditTextTint = 0x7f0400d5;
        public static int ccpDialog_showCloseIcon = 0x7f0400d6;
        public static int ccpDialog_showFastScroller = 0x7f0400d7;
        public static int ccpDialog_showFlag = 0x7f0400d8;
        public static int ccpDialog_showNameCode = 0x7f0400d9;
        public static int ccpDialog_showPhoneCode = 0x7f0400da;
        public static int ccpDialog_showTitle = 0x7f0400db;
        public static int ccpDialog_textColor = 0x7f0400dc;
        public static int ccp_areaCodeDetectedCountry = 0x7f0400dd;
        public static int ccp_arrowColor = 0x7f0400de;
        public static int ccp_arrowSize = 0x7f0400df;
        public static int ccp_autoDetectCountry = 0x7f0400e0;
        public static int ccp_autoDetectLanguage = 0x7f0400e1;
        public static int ccp_autoFormatNumber = 0x7f0400e2;
        public static int ccp_clickable = 0x7f0400e3;
        public static int ccp_contentColor = 0x7f0400e4;
        public static int ccp_countryAutoDetectionPref = 0x7f0400e5;
        public static int ccp_countryPreference = 0x7f0400e6;
        public static int ccp_customMasterCountries = 0x7f0400e7;
        public static int ccp_defaultLanguage = 0x7f0400e8;
        public static int ccp_defaultNameCode = 0x7f0400e9;
        public static int ccp_defaultPhoneCode = 0x7f0400ea;
        public static int ccp_excludedCountries = 0x7f0400eb;
        public static int ccp_flagBorderColor = 0x7f0400ec;
        public static int ccp_hintExampleNumber = 0x7f0400ed;
        public static int ccp_hintExampleNumberType = 0x7f0400ee;
        public static int ccp_internationalFormattingOnly = 0x7f0400ef;
        public static int ccp_padding = 0x7f0400f0;
        public static int ccp_rememberLastSelection = 0x7f0400f1;
        public static int ccp_rippleEnable = 0x7f0400f2;
        public static int ccp_selectionMemoryTag = 0x7f0400f3;
        public static int ccp_showArrow = 0x7f0400f4;
        public static int ccp_showFlag = 0x7f0400f5;
        public static int ccp_showFullName = 0x7f0400f6;
        public static int ccp_showNameCode = 0x7f0400f7;
        public static int ccp_showPhoneCode = 0x7f0400f8;
        public static int ccp_textGravity = 0x7f0400f9;
        public static int ccp_textSize = 0x7f0400fa;
        public static int ccp_useDummyEmojiForPreview = 0x7f0400fb;
        public static int ccp_useFlagEmoji = 0x7f0400fc;
        public static int fastscroll__bubbleColor = 0x7f04024e;
        public static int fastscroll__bubbleTextAppearance = 0x7f04024f;
        public static int fastscroll__handleColor = 0x7f040250;
        public static int fastscroll__style = 0x7f040251;

        private attr() {
        }
    }

    public static final class color {
        public static int defaultBorderFlagColor = 0x7f060088;
        public static int defaultContentColor = 0x7f060089;
        public static int pressed_bg = 0x7f0603b8;
        public static int test = 0x7f0603e2;
        public static int white = 0x7f060408;

        private color() {
        }
    }

    public static final class dimen {
        public static int ccp_padding = 0x7f070366;
        public static int fastscroll__bubble_corner = 0x7f0703b9;
        public static int fastscroll__bubble_size = 0x7f0703ba;
        public static int fastscroll__handle_clickable_width = 0x7f0703bb;
        public static int fastscroll__handle_corner = 0x7f0703bc;
        public static int fastscroll__handle_height = 0x7f0703bd;
        public static int fastscroll__handle_inset = 0x7f0703be;
        public static int fastscroll__handle_padding = 0x7f0703bf;
        public static int fastscroll__handle_width = 0x7f0703c0;
        public static int google_1x = 0x7f0703f0;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ccp_ic_arrow_drop_down = 0x7f080181;
        public static int fastscroll__default_bubble = 0x7f0801b7;
        public static int fastscroll__default_handle = 0x7f0801b8;
        public static int flag_afghanistan = 0x7f0801bb;
        public static int flag_aland = 0x7f0801bc;
        public static int flag_albania = 0x7f0801bd;
        public static int flag_algeria = 0x7f0801be;
        public static int flag_american_samoa = 0x7f0801bf;
        public static int flag_andorra = 0x7f0801c0;
        public static int flag_angola = 0x7f0801c1;
        public static int flag_anguilla = 0x7f0801c2;
        public static int flag_antarctica = 0x7f0801c3;
        public static int flag_antigua_and_barbuda = 0x7f0801c4;
        public static int flag_argentina = 0x7f0801c5;
        public static int flag_armenia = 0x7f0801c6;
        public static int flag_aruba = 0x7f0801c7;
        public static int flag_australia = 0x7f0801c8;
        public static int flag_austria = 0x7f0801c9;
        public static int flag_azerbaijan = 0x7f0801ca;
        public static int flag_bahamas = 0x7f0801cb;
        public static int flag_bahrain = 0x7f0801cc;
        public static int flag_bangladesh = 0x7f0801cd;
        public static int flag_barbados = 0x7f0801ce;
        public static int flag_belarus = 0x7f0801cf;
        public static int flag_belgium = 0x7f0801d0;
        public static int flag_belize = 0x7f0801d1;
        public static int flag_benin = 0x7f0801d2;
        public static int flag_bermuda = 0x7f0801d3;
        public static int flag_bhutan = 0x7f0801d4;
        public static int flag_bolivia = 0x7f0801d5;
        public static int flag_bosnia = 0x7f0801d6;
        public static int flag_botswana = 0x7f0801d7;
        public static int flag_brazil = 0x7f0801d8;
        public static int flag_british_indian_ocean_territory = 0x7f0801d9;
        public static int flag_british_virgin_islands = 0x7f0801da;
        public static int flag_brunei = 0x7f0801db;
        public static int flag_bulgaria = 0x7f0801dc;
        public static int flag_burkina_faso = 0x7f0801dd;
        public static int flag_burundi = 0x7f0801de;
        public static int flag_cambodia = 0x7f0801df;
        public static int flag_cameroon = 0x7f0801e0;
        public static int flag_canada = 0x7f0801e1;
        public static int flag_cape_verde = 0x7f0801e2;
        public static int flag_cayman_islands = 0x7f0801e3;
        public static int flag_central_african_republic = 0x7f0801e4;
        public static int flag_chad = 0x7f0801e5;
        public static int flag_chile = 0x7f0801e6;
        public static int flag_china = 0x7f0801e7;
        public static int flag_christmas_island = 0x7f0801e8;
        public static int flag_cocos = 0x7f0801e9;
        public static int flag_colombia = 0x7f0801ea;
        public static int flag_comoros = 0x7f0801eb;
        public static int flag_cook_islands = 0x7f0801ec;
        public static int flag_costa_rica = 0x7f0801ed;
        public static int flag_cote_divoire = 0x7f0801ee;
        public static int flag_croatia = 0x7f0801ef;
        public static int flag_cuba = 0x7f0801f0;
        public static int flag_curacao = 0x7f0801f1;
        public static int flag_cyprus = 0x7f0801f2;
        public static int flag_czech_republic = 0x7f0801f3;
        public static int flag_democratic_republic_of_the_congo = 0x7f0801f4;
        public static int flag_denmark = 0x7f0801f5;
        public static int flag_djibouti = 0x7f0801f6;
        public static int flag_dominica = 0x7f0801f7;
        public static int flag_dominican_republic = 0x7f0801f8;
        public static int flag_ecuador = 0x7f0801f9;
        public static int flag_egypt = 0x7f0801fa;
        public static int flag_el_salvador = 0x7f0801fb;
        public static int flag_equatorial_guinea = 0x7f0801fc;
        public static int flag_eritrea = 0x7f0801fd;
        public static int flag_estonia = 0x7f0801fe;
        public static int flag_ethiopia = 0x7f0801ff;
        public static int flag_falkland_islands = 0x7f080200;
        public static int flag_faroe_islands = 0x7f080201;
        public static int flag_fiji = 0x7f080202;
        public static int flag_finland = 0x7f080203;
        public static int flag_france = 0x7f080204;
        public static int flag_french_polynesia = 0x7f080205;
        public static int flag_gabon = 0x7f080206;
        public static int flag_gambia = 0x7f080207;
        public static int flag_georgia = 0x7f080208;
        public static int flag_germany = 0x7f080209;
        public static int flag_ghana = 0x7f08020a;
        public static int flag_gibraltar = 0x7f08020b;
        public static int flag_greece = 0x7f08020c;
        public static int flag_greenland = 0x7f08020d;
        public static int flag_grenada = 0x7f08020e;
        public static int flag_guadeloupe = 0x7f08020f;
        public static int flag_guam = 0x7f080210;
        public static int flag_guatemala = 0x7f080211;
        public static int flag_guernsey = 0x7f080212;
        public static int flag_guinea = 0x7f080213;
        public static int flag_guinea_bissau = 0x7f080214;
        public static int flag_guyana = 0x7f080215;
        public static int flag_guyane = 0x7f080216;
        public static int flag_haiti = 0x7f080217;
        public static int flag_honduras = 0x7f080218;
        public static int flag_hong_kong = 0x7f080219;
        public static int flag_hungary = 0x7f08021a;
        public static int flag_iceland = 0x7f08021b;
        public static int flag_india = 0x7f08021c;
        public static int flag_indonesia = 0x7f08021d;
        public static int flag_iran = 0x7f08021e;
        public static int flag_iraq = 0x7f08021f;
        public static int flag_iraq_new = 0x7f080220;
        public static int flag_ireland = 0x7f080221;
        public static int flag_isleof_man = 0x7f080222;
        public static int flag_israel = 0x7f080223;
        public static int flag_italy = 0x7f080224;
        public static int flag_jamaica = 0x7f080225;
        public static int flag_japan = 0x7f080226;
        public static int flag_jersey = 0x7f080227;
        public static int flag_jordan = 0x7f080228;
        public static int flag_kazakhstan = 0x7f080229;
        public static int flag_kenya = 0x7f08022a;
        public static int flag_kiribati = 0x7f08022b;
        public static int flag_kosovo = 0x7f08022c;
        public static int flag_kuwait = 0x7f08022d;
        public static int flag_kyrgyzstan = 0x7f08022e;
        public static int flag_laos = 0x7f08022f;
        public static int flag_latvia = 0x7f080230;
        public static int flag_lebanon = 0x7f080231;
        public static int flag_lesotho = 0x7f080232;
        public static int flag_liberia = 0x7f080233;
        public static int flag_libya = 0x7f080234;
        public static int flag_liechtenstein = 0x7f080235;
        public static int flag_lithuania = 0x7f080236;
        public static int flag_luxembourg = 0x7f080237;
        public static int flag_macao = 0x7f080238;
        public static int flag_macedonia = 0x7f080239;
        public static int flag_madagascar = 0x7f08023a;
        public static int flag_malawi = 0x7f08023b;
        public static int flag_malaysia = 0x7f08023c;
        public static int flag_maldives = 0x7f08023d;
        public static int flag_mali = 0x7f08023e;
        public static int flag_malta = 0x7f08023f;
        public static int flag_marshall_islands = 0x7f080240;
        public static int flag_martinique = 0x7f080241;
        public static int flag_mauritania = 0x7f080242;
        public static int flag_mauritius = 0x7f080243;
        public static int flag_mexico = 0x7f080244;
        public static int flag_micronesia = 0x7f080245;
        public static int flag_moldova = 0x7f080246;
        public static int flag_monaco = 0x7f080247;
        public static int flag_mongolia = 0x7f080248;
        public static int flag_montserrat = 0x7f080249;
        public static int flag_morocco = 0x7f08024a;
        public static int flag_mozambique = 0x7f08024b;
        public static int flag_myanmar = 0x7f08024c;
        public static int flag_namibia = 0x7f08024d;
        public static int flag_nauru = 0x7f08024e;
        public static int flag_nepal = 0x7f08024f;
        public static int flag_netherlands = 0x7f080250;
        public static int flag_netherlands_antilles = 0x7f080251;
        public static int flag_new_caledonia = 0x7f080252;
        public static int flag_new_zealand = 0x7f080253;
        public static int flag_nicaragua = 0x7f080254;
        public static int flag_niger = 0x7f080255;
        public static int flag_nigeria = 0x7f080256;
        public static int flag_niue = 0x7f080257;
        public static int flag_norfolk_island = 0x7f080258;
        public static int flag_north_korea = 0x7f080259;
        public static int flag_northern_mariana_islands = 0x7f08025a;
        public static int flag_norway = 0x7f08025b;
        public static int flag_of_montenegro = 0x7f08025c;
        public static int flag_oman = 0x7f08025d;
        public static int flag_pakistan = 0x7f08025e;
        public static int flag_palau = 0x7f08025f;
        public static int flag_palestine = 0x7f080260;
        public static int flag_panama = 0x7f080261;
        public static int flag_papua_new_guinea = 0x7f080262;
        public static int flag_paraguay = 0x7f080263;
        public static int flag_peru = 0x7f080264;
        public static int flag_philippines = 0x7f080265;
        public static int flag_pitcairn_islands = 0x7f080266;
        public static int flag_poland = 0x7f080267;
        public static int flag_portugal = 0x7f080268;
        public static int flag_puerto_rico = 0x7f080269;
        public static int flag_qatar = 0x7f08026a;
        public static int flag_republic_of_the_congo = 0x7f08026b;
        public static int flag_romania = 0x7f08026c;
        public static int flag_russian_federation = 0x7f08026d;
        public static int flag_rwanda = 0x7f08026e;
        public static int flag_saint_barthelemy = 0x7f08026f;
        public static int flag_saint_helena = 0x7f080270;
        public static int flag_saint_kitts_and_nevis = 0x7f080271;
        public static int flag_saint_lucia = 0x7f080272;
        public static int flag_saint_martin = 0x7f080273;
        public static int flag_saint_pierre = 0x7f080274;
        public static int flag_saint_vicent_and_the_grenadines = 0x7f080275;
        public static int flag_samoa = 0x7f080276;
        public static int flag_san_marino = 0x7f080277;
        public static int flag_sao_tome_and_principe = 0x7f080278;
        public static int flag_saudi_arabia = 0x7f080279;
        public static int flag_senegal = 0x7f08027a;
        public static int flag_serbia = 0x7f08027b;
        public static int flag_serbia_and_montenegro = 0x7f08027c;
        public static int flag_seychelles = 0x7f08027d;
        public static int flag_sierra_leone = 0x7f08027e;
        public static int flag_singapore = 0x7f08027f;
        public static int flag_sint_maarten = 0x7f080280;
        public static int flag_slovakia = 0x7f080281;
        public static int flag_slovenia = 0x7f080282;
        public static int flag_soloman_islands = 0x7f080283;
        public static int flag_somalia = 0x7f080284;
        public static int flag_south_africa = 0x7f080285;
        public static int flag_south_georgia = 0x7f080286;
        public static int flag_south_korea = 0x7f080287;
        public static int flag_south_sudan = 0x7f080288;
        public static int flag_soviet_union = 0x7f080289;
        public static int flag_spain = 0x7f08028a;
        public static int flag_sri_lanka = 0x7f08028b;
        public static int flag_sudan = 0x7f08028c;
        public static int flag_suriname = 0x7f08028d;
        public static int flag_swaziland = 0x7f08028e;
        public static int flag_sweden = 0x7f08028f;
        public static int flag_switzerland = 0x7f080290;
        public static int flag_syria = 0x7f080291;
        public static int flag_taiwan = 0x7f080292;
        public static int flag_tajikistan = 0x7f080293;
        public static int flag_tanzania = 0x7f080294;
        public static int flag_thailand = 0x7f080295;
        public static int flag_tibet = 0x7f080296;
        public static int flag_timor_leste = 0x7f080297;
        public static int flag_togo = 0x7f080298;
        public static int flag_tokelau = 0x7f080299;
        public static int flag_tonga = 0x7f08029a;
        public static int flag_transparent = 0x7f08029b;
        public static int flag_trinidad_and_tobago = 0x7f08029c;
        public static int flag_tunisia = 0x7f08029d;
        public static int flag_turkey = 0x7f08029e;
        public static int flag_turkmenistan = 0x7f08029f;
        public static int flag_turks_and_caicos_islands = 0x7f0802a0;
        public static int flag_tuvalu = 0x7f0802a1;
        public static int flag_uae = 0x7f0802a2;
        public static int flag_uganda = 0x7f0802a3;
        public static int flag_ukraine = 0x7f0802a4;
        public static int flag_united_kingdom = 0x7f0802a5;
        public static int flag_united_states_of_america = 0x7f0802a6;
        public static int flag_uruguay = 0x7f0802a7;
        public static int flag_us_virgin_islands = 0x7f0802a8;
        public static int flag_uzbekistan = 0x7f0802a9;
        public static int flag_vanuatu = 0x7f0802aa;
        public static int flag_vatican_city = 0x7f0802ab;
        public static int flag_venezuela = 0x7f0802ac;
        public static int flag_vietnam = 0x7f0802ad;
        public static int flag_wallis_and_futuna = 0x7f0802ae;
        public static int flag_yemen = 0x7f0802af;
        public static int flag_zambia = 0x7f0802b0;
        public static int flag_zimbabwe = 0x7f0802b1;
        public static int ic_backspace_black_24dp = 0x7f0802c9;
        public static int ic_clear_black_24dp = 0x7f0802e1;
        public static int ic_close_circle = 0x7f0802e4;
        public static int ic_no_record_img = 0x7f080328;
        public static int text_input_bg_unselected = 0x7f080642;
        public static int top_rounded = 0x7f080645;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter_bold = 0x7f090002;
        public static int inter_medium = 0x7f090003;
        public static int inter_regular = 0x7f090004;
        public static int inter_semibold = 0x7f090005;

        private font() {
        }
    }

    public static final class id {
        public static int AFRIKAANS = 0x7f0a0000;
        public static int ARABIC = 0x7f0a0002;
        public static int BASQUE = 0x7f0a0003;
        public static int BELARUSIAN = 0x7f0a0004;
        public static int BENGALI = 0x7f0a0005;
        public static int CENTER = 0x7f0a0008;
        public static int CHINESE_SIMPLIFIED = 0x7f0a0009;
        public static int CHINESE_TRADITIONAL = 0x7f0a000a;
        public static int CZECH = 0x7f0a000c;
        public static int DANISH = 0x7f0a0010;
        public static int DUTCH = 0x7f0a0011;
        public static int ENGLISH = 0x7f0a0013;
        public static int FARSI = 0x7f0a0014;
        public static int FIXED_LINE = 0x7f0a0015;
        public static int FIXED_LINE_OR_MOBILE = 0x7f0a0016;
        public static int FRENCH = 0x7f0a0017;
        public static int GERMAN = 0x7f0a001b;
        public static int GREEK = 0x7f0a001c;
        public static int GUJARATI = 0x7f0a001d;
        public static int HAUSA = 0x7f0a001e;
        public static int HEBREW = 0x7f0a001f;
        public static int HINDI = 0x7f0a0020;
        public static int HUNGARIAN = 0x7f0a0021;
        public static int INDONESIA = 0x7f0a0022;
        public static int ITALIAN = 0x7f0a0023;
        public static int JAPANESE = 0x7f0a0024;
        public static int KAZAKH = 0x7f0a0025;
        public static int KOREAN = 0x7f0a0026;
        public static int LEFT = 0x7f0a0027;
        public static int LITHUANIAN = 0x7f0a0028;
        public static int LOCALE_NETWORK = 0x7f0a0029;
        public static int LOCALE_NETWORK_SIM = 0x7f0a002a;
        public static int LOCALE_ONLY = 0x7f0a002b;
        public static int LOCALE_SIM = 0x7f0a002c;
        public static int LOCALE_SIM_NETWORK = 0x7f0a002d;
        public static int MARATHI = 0x7f0a002e;
        public static int MOBILE = 0x7f0a0030;
        public static int NETWORK_LOCALE = 0x7f0a0033;
        public static int NETWORK_LOCALE_SIM = 0x7f0a0034;
        public static int NETWORK_ONLY = 0x7f0a0035;
        public static int NETWORK_SIM = 0x7f0a0036;
        public static int NETWORK_SIM_LOCALE = 0x7f0a0037;
        public static int PAGER = 0x7f0a0039;
        public static int PERSONAL_NUMBER = 0x7f0a003a;
        public static int POLISH = 0x7f0a003b;
        public static int PORTUGUESE = 0x7f0a003c;
        public static int PREMIUM_RATE = 0x7f0a003d;
        public static int PUNJABI = 0x7f0a003e;
        public static int RIGHT = 0x7f0a0041;
        public static int RUSSIAN = 0x7f0a0042;
        public static int SERBIAN = 0x7f0a0045;
        public static int SHARED_COST = 0x7f0a0046;
        public static int SIM_LOCALE = 0x7f0a004b;
        public static int SIM_LOCALE_NETWORK = 0x7f0a004c;
        public static int SIM_NETWORK = 0x7f0a004d;
        public static int SIM_NETWORK_LOCALE = 0x7f0a004e;
        public static int SIM_ONLY = 0x7f0a004f;
        public static int SLOVAK = 0x7f0a0050;
        public static int SLOVENIAN = 0x7f0a0051;
        public static int SPANISH = 0x7f0a0052;
        public static int SWEDISH = 0x7f0a0053;
        public static int TAGALOG = 0x7f0a0055;
        public static int TAMIL = 0x7f0a0056;
        public static int THAI = 0x7f0a0057;
        public static int TOLL_FREE = 0x7f0a0058;
        public static int TURKISH = 0x7f0a005b;
        public static int UAN = 0x7f0a005d;
        public static int UKRAINIAN = 0x7f0a005e;
        public static int UNKNOWN = 0x7f0a005f;
        public static int URDU = 0x7f0a0060;
        public static int UZBEK = 0x7f0a0061;
        public static int VIETNAMESE = 0x7f0a0063;
        public static int VOICEMAIL = 0x7f0a0064;
        public static int VOIP = 0x7f0a0065;
        public static int cardViewRoot = 0x7f0a01f7;
        public static int countryCodeHolder = 0x7f0a02c2;
        public static int editText_search = 0x7f0a0354;
        public static int fastscroll = 0x7f0a0396;
        public static int imageView_arrow = 0x7f0a0437;
        public static int image_flag = 0x7f0a043d;
        public static int img_clear_query = 0x7f0a0451;
        public static int img_dismiss = 0x7f0a0452;
        public static int imv_empty_contacts = 0x7f0a0467;
        public static int linear_flag_border = 0x7f0a0610;
        public static int linear_flag_holder = 0x7f0a0611;
        public static int no_contacts_placeholder = 0x7f0a07ac;
        public static int preferenceDivider = 0x7f0a0830;
        public static int recycler_countryDialog = 0x7f0a0861;
        public static int rlClickConsumer = 0x7f0a087d;
        public static int rl_query_holder = 0x7f0a087f;
        public static int rl_title = 0x7f0a0880;
        public static int textView_code = 0x7f0a09cf;
        public static int textView_countryName = 0x7f0a09d0;
        public static int textView_noresult = 0x7f0a09d1;
        public static int textView_selectedCountry = 0x7f0a09d2;
        public static int textView_title = 0x7f0a09d3;

        private id() {
        }
    }

    public static final class layout {
        public static int fastscroll__default_bubble = 0x7f0d016c;
        public static int layout_code_picker = 0x7f0d01c7;
        public static int layout_full_width_code_picker = 0x7f0d01c8;
        public static int layout_header_item = 0x7f0d01c9;
        public static int layout_picker_dialog = 0x7f0d01d1;
        public static int layout_recycler_country_tile = 0x7f0d01d2;

        private layout() {
        }
    }

    public static final class raw {
        public static int a_new_lang_template = 0x7f120000;
        public static int ccp_afrikaans = 0x7f120002;
        public static int ccp_arabic = 0x7f120003;
        public static int ccp_basque = 0x7f120004;
        public static int ccp_belarusian = 0x7f120005;
        public static int ccp_bengali = 0x7f120006;
        public static int ccp_chinese_simplified = 0x7f120007;
        public static int ccp_chinese_traditional = 0x7f120008;
        public static int ccp_czech = 0x7f120009;
        public static int ccp_danish = 0x7f12000a;
        public static int ccp_dutch = 0x7f12000b;
        public static int ccp_english = 0x7f12000c;
        public static int ccp_farsi = 0x7f12000d;
        public static int ccp_french = 0x7f12000e;
        public static int ccp_german = 0x7f12000f;
        public static int ccp_greek = 0x7f120010;
        public static int ccp_gujarati = 0x7f120011;
        public static int ccp_hausa = 0x7f120012;
        public static int ccp_hebrew = 0x7f120013;
        public static int ccp_hindi = 0x7f120014;
        public static int ccp_hungarian = 0x7f120015;
        public static int ccp_indonesia = 0x7f120016;
        public static int ccp_italian = 0x7f120017;
        public static int ccp_japanese = 0x7f120018;
        public static int ccp_kazakh = 0x7f120019;
        public static int ccp_korean = 0x7f12001a;
        public static int ccp_lithuanian = 0x7f12001b;
        public static int ccp_marathi = 0x7f12001c;
        public static int ccp_polish = 0x7f12001d;
        public static int ccp_portuguese = 0x7f12001e;
        public static int ccp_punjabi = 0x7f12001f;
        public static int ccp_russian = 0x7f120020;
        public static int ccp_serbian = 0x7f120021;
        public static int ccp_slovak = 0x7f120022;
        public static int ccp_slovenian = 0x7f120023;
        public static int ccp_spanish = 0x7f120024;
        public static int ccp_swedish = 0x7f120025;
        public static int ccp_tagalog = 0x7f120026;
        public static int ccp_tamil = 0x7f120027;
        public static int ccp_thai = 0x7f120028;
        public static int ccp_turkish = 0x7f120029;
        public static int ccp_ukrainian = 0x7f12002a;
        public static int ccp_urdu = 0x7f12002b;
        public static int ccp_uzbek = 0x7f12002c;
        public static int ccp_vietnamese = 0x7f12002d;
        public static int keep_ccp = 0x7f120032;

        private raw() {
        }
    }

    public static final class string {
        public static int clear_search_button_content_description = 0x7f13012c;
        public static int dismiss_button_content_description = 0x7f1301b3;
        public static int no_result_found = 0x7f130388;
        public static int search_hint_text = 0x7f130428;
        public static int select_country = 0x7f13043b;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetDialogStyle = 0x7f14012f;
        public static int bottomSheetBackground = 0x7f1404e0;

        private style() {
        }
    }

    public static final class styleable {
        public static int CountryCodePicker_ccpDialog_allowSearch = 0x00000000;
        public static int CountryCodePicker_ccpDialog_background = 0x00000001;
        public static int CountryCodePicker_ccpDialog_backgroundColor = 0x00000002;
        public static int CountryCodePicker_ccpDialog_cornerRadius = 0x00000003;
        public static int CountryCodePicker_ccpDialog_fastScroller_bubbleColor = 0x00000004;
        public static int CountryCodePicker_ccpDialog_fastScroller_bubbleTextAppearance = 0x00000005;
        public static int CountryCodePicker_ccpDialog_fastScroller_handleColor = 0x00000006;
        public static int CountryCodePicker_ccpDialog_initialScrollToSelection = 0x00000007;
        public static int CountryCodePicker_ccpDialog_keyboardAutoPopup = 0x00000008;
        public static int CountryCodePicker_ccpDialog_rippleEnable = 0x00000009;
        public static int CountryCodePicker_ccpDialog_searchEditTextTint = 0x0000000a;
        public static int CountryCodePicker_ccpDialog_showCloseIcon = 0x0000000b;
        public static int CountryCodePicker_ccpDialog_showFastScroller = 0x0000000c;
        public static int CountryCodePicker_ccpDialog_showFlag = 0x0000000d;
        public static int CountryCodePicker_ccpDialog_showNameCode = 0x0000000e;
        public static int CountryCodePicker_ccpDialog_showPhoneCode = 0x0000000f;
        public static int CountryCodePicker_ccpDialog_showTitle = 0x00000010;
        public static int CountryCodePicker_ccpDialog_textColor = 0x00000011;
        public static int CountryCodePicker_ccp_areaCodeDetectedCountry = 0x00000012;
        public static int CountryCodePicker_ccp_arrowColor = 0x00000013;
        public static int CountryCodePicker_ccp_arrowSize = 0x00000014;
        public static int CountryCodePicker_ccp_autoDetectCountry = 0x00000015;
        public static int CountryCodePicker_ccp_autoDetectLanguage = 0x00000016;
        public static int CountryCodePicker_ccp_autoFormatNumber = 0x00000017;
        public static int CountryCodePicker_ccp_clickable = 0x00000018;
        public static int CountryCodePicker_ccp_contentColor = 0x00000019;
        public static int CountryCodePicker_ccp_countryAutoDetectionPref = 0x0000001a;
        public static int CountryCodePicker_ccp_countryPreference = 0x0000001b;
        public static int CountryCodePicker_ccp_customMasterCountries = 0x0000001c;
        public static int CountryCodePicker_ccp_defaultLanguage = 0x0000001d;
        public static int CountryCodePicker_ccp_defaultNameCode = 0x0000001e;
        public static int CountryCodePicker_ccp_defaultPhoneCode = 0x0000001f;
        public static int CountryCodePicker_ccp_excludedCountries = 0x00000020;
        public static int CountryCodePicker_ccp_flagBorderColor = 0x00000021;
        public static int CountryCodePicker_ccp_hintExampleNumber = 0x00000022;
        public static int CountryCodePicker_ccp_hintExampleNumberType = 0x00000023;
        public static int CountryCodePicker_ccp_internationalFormattingOnly = 0x00000024;
        public static int CountryCodePicker_ccp_padding = 0x00000025;
        public static int CountryCodePicker_ccp_rememberLastSelection = 0x00000026;
        public static int CountryCodePicker_ccp_rippleEnable = 0x00000027;
        public static int CountryCodePicker_ccp_selectionMemoryTag = 0x00000028;
        public static int CountryCodePicker_ccp_showArrow = 0x00000029;
        public static int CountryCodePicker_ccp_showFlag = 0x0000002a;
        public static int CountryCodePicker_ccp_showFullName = 0x0000002b;
        public static int CountryCodePicker_ccp_showNameCode = 0x0000002c;
        public static int CountryCodePicker_ccp_showPhoneCode = 0x0000002d;
        public static int CountryCodePicker_ccp_textGravity = 0x0000002e;
        public static int CountryCodePicker_ccp_textSize = 0x0000002f;
        public static int CountryCodePicker_ccp_useDummyEmojiForPreview = 0x00000030;
        public static int CountryCodePicker_ccp_useFlagEmoji = 0x00000031;
        public static int fastscroll__fastScroller_fastscroll__bubbleColor = 0x00000000;
        public static int fastscroll__fastScroller_fastscroll__bubbleTextAppearance = 0x00000001;
        public static int fastscroll__fastScroller_fastscroll__handleColor = 0x00000002;
        public static int[] CountryCodePicker = new int[] {
                2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787,
                2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796,
                2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804, 2130968805,
                2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814,
                2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823,
                2130968824, 2130968825, 2130968826, 2130968827, 2130968828
        };
        public static int[] fastscroll__fastScroller = new int[] {
                2130969166, 2130969167, 2130969168
        };

        private styleable() {
        }
    }
}
