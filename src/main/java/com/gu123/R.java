package com.gu123;

public final class R {
    private R() {

    }

    public static final class style {
        private style() {}

        public static final int OnePxActivityStyle = 2131951840;
        public final static int Dialog_Fullscreen = 2131951820;


    }


    public static final class color {
        private color() {}

        public static final int gsOppoGray = 2131099806;
        public static final int gsOppoTransparanet = 2131099807;

    }
}
