package com.example.admobads;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int boundaryColor = 2130968691;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int lib_ad_bg = 2131230923;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ad_stars = 2131361864;
        public static final int adaptive_banner_frame = 2131361865;
        public static final int nativeAction = 2131362163;
        public static final int nativeAd = 2131362164;
        public static final int nativeAdvertiser = 2131362165;
        public static final int nativeBody = 2131362166;
        public static final int nativeHeadline = 2131362167;
        public static final int nativeIcon = 2131362168;
        public static final int nativeMedia = 2131362169;
        public static final int nativePrice = 2131362170;
        public static final int nativeStore = 2131362171;
        public static final int shimmer_view_container = 2131362291;

        private id() {
        }
    }

    public static final class layout {
        public static final int lib_banner_container = 2131558470;
        public static final int lib_banner_placeholder = 2131558471;
        public static final int lib_loading_ad = 2131558472;
        public static final int lib_native_ad_layout = 2131558473;
        public static final int lib_native_container = 2131558474;
        public static final int lib_native_placeholder = 2131558475;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] CustomNativeAdLayout = {2130968691};
        public static final int CustomNativeAdLayout_boundaryColor = 0;

        private styleable() {
        }
    }
}
