package com.google.android.gms.maps;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int ambientEnabled = 2130968626;
        public static int cameraBearing = 2130968713;
        public static int cameraMaxZoomPreference = 2130968714;
        public static int cameraMinZoomPreference = 2130968715;
        public static int cameraTargetLat = 2130968716;
        public static int cameraTargetLng = 2130968717;
        public static int cameraTilt = 2130968718;
        public static int cameraZoom = 2130968719;
        public static int latLngBoundsNorthEastLatitude = 2130969147;
        public static int latLngBoundsNorthEastLongitude = 2130969148;
        public static int latLngBoundsSouthWestLatitude = 2130969149;
        public static int latLngBoundsSouthWestLongitude = 2130969150;
        public static int liteMode = 2130969245;
        public static int mapType = 2130969266;
        public static int uiCompass = 2130969704;
        public static int uiMapToolbar = 2130969705;
        public static int uiRotateGestures = 2130969706;
        public static int uiScrollGestures = 2130969707;
        public static int uiScrollGesturesDuringRotateOrZoom = 2130969708;
        public static int uiTiltGestures = 2130969709;
        public static int uiZoomControls = 2130969710;
        public static int uiZoomGestures = 2130969711;
        public static int useViewLifecycle = 2130969715;
        public static int zOrderOnTop = 2130969748;
    }

    public static final class id {
        private id() {
        }

        public static int hybrid = 2131296521;
        public static int none = 2131296648;
        public static int normal = 2131296649;
        public static int satellite = 2131296710;
        public static int terrain = 2131296799;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] MapAttrs = {
                2130968626, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717,
                2130968718, 2130968719, 2130969147, 2130969148, 2130969149, 2130969150,
                2130969245, 2130969266, 2130969704, 2130969705, 2130969706, 2130969707,
                2130969708, 2130969709, 2130969710, 2130969711, 2130969715, 2130969748
        };

        public static int MapAttrs_ambientEnabled = 0;
        public static int MapAttrs_cameraBearing = 1;
        public static int MapAttrs_cameraMaxZoomPreference = 2;
        public static int MapAttrs_cameraMinZoomPreference = 3;
        public static int MapAttrs_cameraTargetLat = 4;
        public static int MapAttrs_cameraTargetLng = 5;
        public static int MapAttrs_cameraTilt = 6;
        public static int MapAttrs_cameraZoom = 7;
        public static int MapAttrs_latLngBoundsNorthEastLatitude = 8;
        public static int MapAttrs_latLngBoundsNorthEastLongitude = 9;
        public static int MapAttrs_latLngBoundsSouthWestLatitude = 10;
        public static int MapAttrs_latLngBoundsSouthWestLongitude = 11;
        public static int MapAttrs_liteMode = 12;
        public static int MapAttrs_mapType = 13;
        public static int MapAttrs_uiCompass = 14;
        public static int MapAttrs_uiMapToolbar = 15;
        public static int MapAttrs_uiRotateGestures = 16;
        public static int MapAttrs_uiScrollGestures = 17;
        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;
        public static int MapAttrs_uiTiltGestures = 19;
        public static int MapAttrs_uiZoomControls = 20;
        public static int MapAttrs_uiZoomGestures = 21;
        public static int MapAttrs_useViewLifecycle = 22;
        public static int MapAttrs_zOrderOnTop = 23;
    }
}
