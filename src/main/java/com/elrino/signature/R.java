package com.elrino.signature;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_error_integrity = 2131231480;
        public static int ic_warning_integrity = 2131231588;
        public static int selector_accept = 2131232309;
        public static int selector_decline = 2131232313;
        public static int shap_bg_white = 2131232314;
    }

    public static final class string {
        private string() {
        }

        public static int accept = 2131951655;
        public static int decline = 2131952009;
        public static int desc_error_google_play = 2131952034;
        public static int desc_error_google_play_service = 2131952035;
        public static int desc_error_network = 2131952036;
        public static int desc_error_unknown = 2131952037;
        public static int desc_invalid_app_identifier = 2131952038;
        public static int desc_unauthorized_modification_services = 2131952039;
        public static int desc_unstable_network = 2131952040;
        public static int desc_warning_google_play = 2131952041;
        public static int title_error_google_play = 2131952823;
        public static int title_error_unknown = 2131952824;
        public static int unauthorized_modification_services = 2131952978;
        public static int undefined_error = 2131952983;
        public static int warning = 2131953028;
        public static int warning_google_play = 2131953029;
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_error = 2131558738;
        public static int dialog_warning = 2131558759;
    }

    public static final class id {
        private id() {
        }

        public static int imageView = 2131362829;
        public static int txtAccept = 2131364631;
        public static int txtContent = 2131364633;
        public static int txtDecline = 2131364635;
        public static int txtLinkStore = 2131364639;
        public static int txtTitle = 2131364644;
        public static int txtWarning = 2131364646;
    }

    public static final class style {
        private style() {
        }

        public static int ButtonAcceptStyle = 2132017457;
        public static int ButtonDeclineStyle = 2132017458;
    }
}
