/*
 * Holds fixed int arrays of values, one public array for each view or layout kind named in its
 * field. There is no logic here; each array is a constant table. The same value can appear in
 * several arrays.
 */
package app.resources;

public final class StyleableAttributes {

    /**
     * The values in each array here are in ascending order. Inserting a value shifts the index of
     * every entry after it. The final modifier fixes only the array reference; the elements
     * themselves can still be assigned.
     */
    public static final int[] accountActionItemAttrs = {
            2130968997,
            2130969122
    };

    /**
     * This single value is also the last entry of several other arrays in this class.
     */
    public static final int[] accountTitleAttrs = {
            2130969632
    };

    public static final int[] arrowedContainerAttrs = {
            2130968641,
            2130968644
    };

    public static final int[] autoSizeFontEditTextAttrs = {
            16844086,
            16844088,
            16844102
    };

    /**
     * Same contents as autoSizeFontEditTextAttrs. The two arrays are separate objects, so changing one does not
     * change the other.
     */
    public static final int[] autoSizeFontTextViewAttrs = {
            16844086,
            16844088,
            16844102
    };

    /**
     * Nine entries, the second-largest array after layoutAttrs.
     */
    public static final int[] labeledContainerAttrs = {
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

    /**
     * Holds the same single value as chipGroupAttrs, but in a separate array object.
     */
    public static final int[] switchAttrs = {
            2130969288
    };

    /**
     * Same two values as claimDetailsRowAttrs. The two arrays are separate objects, so changing
     * one does not change the other.
     */
    public static final int[] sliderAttrs = {
            2130969122,
            2130969692
    };

    public static final int[] claimDetailsRowAttrs = {
            2130969122,
            2130969692
    };

    public static final int[] contributionByYearAttrs = {
            2130969635
    };

    public static final int[] currencyEditTextAttrs = {
            2130968624,
            2130969688
    };

    public static final int[] detailsRowAttrs = {
            2130968618,
            2130969051,
            2130969122,
            2130969692
    };

    public static final int[] drugTableAttrs = {
            2130968938,
            2130968939,
            2130968940,
            2130969632
    };

    public static final int[] editProfileInputRowAttrs = {
            2130969122,
            2130969431
    };

    public static final int[] eligibleExpenseFilterAttrs = {
            2130968813,
            2130969632
    };

    public static final int[] progressAttrs = {
            2130969709,
            2130969710,
            2130969711,
            2130969723
    };

    public static final int[] labeledRadioButtonAttrs = {
            2130969122,
            2130969123,
            2130969125,
            2130969343,
            2130969431,
            2130969632
    };

    /**
     * Two smaller values come before the larger ones, which keeps the ascending order.
     */
    public static final int[] frameAttrs = {
            16843062,
            16843063,
            2130969355,
            2130969408
    };

    public static final int[] pharmacyTableAttrs = {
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

    public static final int[] signUpQuestionAttrs = {
            2130968634,
            2130969415
    };

    /**
     * Its one value also appears in several other arrays here, such as accountActionItemAttrs and
     * detailsRowAttrs.
     */
    public static final int[] signUpQuestionSelectedItemAttrs = {
            2130969122
    };

    public static final int[] titledLayoutAttrs = {
            16842964,
            2130969044,
            2130969045,
            2130969522,
            2130969524,
            2130969632
    };

    public static final int[] titledSectionAttrs = {
            2130969522,
            2130969632
    };

    /**
     * Twelve entries, the most of any array in this class.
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
