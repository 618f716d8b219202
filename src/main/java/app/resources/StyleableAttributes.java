package app.resources;

/**
 * Each array lists attribute ids in ascending order, as an obtainStyledAttributes call expects for
 * the indexes it returns. A value read from a typed array is found by its position in the array,
 * so inserting or reordering an entry shifts every later index.
 */
public final class StyleableAttributes {

    public static final int[] dialogAttrs = {
            2130968997,
            2130969122
    };

    public static final int[] chipAttrs = {
            2130969632
    };

    public static final int[] buttonAttrs = {
            2130968641,
            2130968644
    };

    /**
     * The low values (from 16842752 up) are platform framework attribute ids and the
     * 2130968576-based values are app attribute ids. Where both occur, the framework ids come
     * first because they sort lower.
     */
    public static final int[] paddingAttrs = {
            16844086,
            16844088,
            16844102
    };

    /**
     * Same contents as paddingAttrs. The two arrays are separate objects, so changing one does not
     * change the other.
     */
    public static final int[] paddingAttrsAlt = {
            16844086,
            16844088,
            16844102
    };

    public static final int[] toolbarAttrs = {
            2130968618,
            2130968961,
            2130968969,
            2130969090,
            2130969122,
            2130969125,
            2130969126,
            2130969128,
            2130969431
    };

    public static final int[] switchAttrs = {
            2130969288
    };

    public static final int[] sliderAttrs = {
            2130969122,
            2130969692
    };

    /**
     * Same contents as sliderAttrs, kept as a separate array.
     */
    public static final int[] sliderAttrsAlt = {
            2130969122,
            2130969692
    };

    public static final int[] dividerAttrs = {
            2130969635
    };

    public static final int[] textAttrs = {
            2130968624,
            2130969688
    };

    public static final int[] tabAttrs = {
            2130968618,
            2130969051,
            2130969122,
            2130969692
    };

    public static final int[] iconAttrs = {
            2130968938,
            2130968939,
            2130968940,
            2130969632
    };

    public static final int[] cardAttrs = {
            2130969122,
            2130969431
    };

    public static final int[] badgeAttrs = {
            2130968813,
            2130969632
    };

    public static final int[] progressAttrs = {
            2130969709,
            2130969710,
            2130969711,
            2130969723
    };

    public static final int[] listAttrs = {
            2130969122,
            2130969123,
            2130969125,
            2130969343,
            2130969431,
            2130969632
    };

    public static final int[] frameAttrs = {
            16843062,
            16843063,
            2130969355,
            2130969408
    };

    public static final int[] menuAttrs = {
            2130969381,
            2130969382,
            2130969383,
            2130969632
    };

    public static final int[] rowAttrs = {
            2130969430,
            2130969432,
            2130969433
    };

    public static final int[] chipGroupAttrs = {
            2130969288
    };

    public static final int[] hintAttrs = {
            2130968634,
            2130969415
    };

    public static final int[] selectorAttrs = {
            2130969122
    };

    public static final int[] imageAttrs = {
            16842964,
            2130969044,
            2130969045,
            2130969522,
            2130969524,
            2130969632
    };

    public static final int[] bannerAttrs = {
            2130969632
    };

    /**
     * Twelve entries, so index 0 to 11. The three framework ids take positions 0 to 2 and the app
     * ids follow in ascending order.
     */
    public static final int[] layoutAttrs = {
            16842948,
            16842987,
            16842993,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130968994,
            2130969139,
            2130969435,
            2130969486,
            2130969501
    };
}
