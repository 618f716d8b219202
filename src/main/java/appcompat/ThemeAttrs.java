/*
 * Holds one fixed array of attribute resource ids, in a set order that lookups by index depend on.
 */
package appcompat;

/**
 * Attribute resource ids.
 */
public final class ThemeAttrs {

    public static final int[] attributeIds = {16843071, 16843072, 2130968731, 2130968732, 2130968733, 2130968735, 2130968736,
            2130968737, 2130968854, 2130968855, 2130968857, 2130968858, 2130968860};
}
