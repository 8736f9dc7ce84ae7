package com.google.android.gms.maps;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int ambientEnabled = 0x7f03002f;
    public static final int cameraBearing = 0x7f030076;
    public static final int cameraMaxZoomPreference = 0x7f030077;
    public static final int cameraMinZoomPreference = 0x7f030078;
    public static final int cameraTargetLat = 0x7f030079;
    public static final int cameraTargetLng = 0x7f03007a;
    public static final int cameraTilt = 0x7f03007b;
    public static final int cameraZoom = 0x7f03007c;
    public static final int latLngBoundsNorthEastLatitude = 0x7f030191;
    public static final int latLngBoundsNorthEastLongitude = 0x7f030192;
    public static final int latLngBoundsSouthWestLatitude = 0x7f030193;
    public static final int latLngBoundsSouthWestLongitude = 0x7f030194;
    public static final int liteMode = 0x7f0301f1;
    public static final int mapType = 0x7f0301f4;
    public static final int uiCompass = 0x7f0302f3;
    public static final int uiMapToolbar = 0x7f0302f4;
    public static final int uiRotateGestures = 0x7f0302f5;
    public static final int uiScrollGestures = 0x7f0302f6;
    public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f0302f7;
    public static final int uiTiltGestures = 0x7f0302f8;
    public static final int uiZoomControls = 0x7f0302f9;
    public static final int uiZoomGestures = 0x7f0302fa;
    public static final int useViewLifecycle = 0x7f0302fe;
    public static final int zOrderOnTop = 0x7f03030f;

    private attr() {
    }
  }

  public static final class id {
    public static final int hybrid = 0x7f0900e6;
    public static final int none = 0x7f09015c;
    public static final int normal = 0x7f09015d;
    public static final int satellite = 0x7f090195;
    public static final int terrain = 0x7f090201;

    private id() {
    }
  }

  public static final class styleable {
    public static final int[] MapAttrs = { 0x7f03002f, 0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f03007a, 0x7f03007b, 0x7f03007c, 0x7f030191, 0x7f030192, 0x7f030193, 0x7f030194, 0x7f0301f1, 0x7f0301f4, 0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9, 0x7f0302fa, 0x7f0302fe, 0x7f03030f };

    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#ambientEnabled}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_ambientEnabled = 0;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraBearing}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraBearing = 1;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraMaxZoomPreference}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraMaxZoomPreference = 2;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraMinZoomPreference}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraMinZoomPreference = 3;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraTargetLat}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraTargetLat = 4;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraTargetLng}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraTargetLng = 5;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraTilt}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraTilt = 6;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#cameraZoom}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_cameraZoom = 7;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#latLngBoundsNorthEastLatitude}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_latLngBoundsNorthEastLatitude = 8;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#latLngBoundsNorthEastLongitude}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_latLngBoundsNorthEastLongitude = 9;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#latLngBoundsSouthWestLatitude}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_latLngBoundsSouthWestLatitude = 10;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#latLngBoundsSouthWestLongitude}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_latLngBoundsSouthWestLongitude = 11;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#liteMode}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_liteMode = 12;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#mapType}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_mapType = 13;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiCompass}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiCompass = 14;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiMapToolbar}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiMapToolbar = 15;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiRotateGestures}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiRotateGestures = 16;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiScrollGestures}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiScrollGestures = 17;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiScrollGesturesDuringRotateOrZoom}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiTiltGestures}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiTiltGestures = 19;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiZoomControls}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiZoomControls = 20;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#uiZoomGestures}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_uiZoomGestures = 21;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#useViewLifecycle}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_useViewLifecycle = 22;
    /**
     * <p>This symbol is the offset where the {@link com.google.android.gms.maps.R.attr#zOrderOnTop}
     * attribute's value can be found in the {@link #MapAttrs} array.
     */
    public static final int MapAttrs_zOrderOnTop = 23;

    private styleable() {
    }
  }
}
