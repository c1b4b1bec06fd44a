package com.util;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static final int jkzg = 2131099761;
        public static final int yszy = 2131099875;
    }

    public static final class id {
        private id() {}

        public static final int agreementBtn = 2131165211;
        public static final int bg = 2131165227;
        public static final int cancelBtn = 2131165231;
        public static final int confirmBtn = 2131165236;
        public static final int jkzg = 2131165258;
        public static final int panel = 2131165280;
        public static final int privacyBtn = 2131165282;
        public static final int webView = 2131165471;
        public static final int weviewContenter = 2131165472;
    }

    public static final class layout {
        private layout() {}

        public static final int launcher = 2131296285;
        public static final int privacy = 2131296306;
        public static final int webview = 2131296360;
    }
}
