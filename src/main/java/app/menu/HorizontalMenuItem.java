/*
 * Value object for one horizontal menu entry, whose equals and hashCode cover all four fields, so
 * items built from the same arguments are equal.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalMenuItem {
    public final int titleRes;
    public final int iconRes;
    public final Object tag;
    public final boolean largeIcon;

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HorizontalMenuItem)) {
            return false;
        }
        if(this.titleRes != ((HorizontalMenuItem)other).titleRes) {
            return false;
        }
        if(this.iconRes != ((HorizontalMenuItem)other).iconRes) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tag, ((HorizontalMenuItem)other).tag)) {
            return false;
        }
        return this.largeIcon == ((HorizontalMenuItem)other).largeIcon;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31; e.g. titleRes 1, iconRes 2, null tag and no large
        // icon give (2 + 31) * 31 = 1023, then 1023 * 31 = 31713.
        int v = (this.iconRes + this.titleRes * 0x1F) * 0x1F + (this.tag == null ? 0 : this.tag.hashCode());
        return (this.largeIcon ? 1 : 0) + v * 0x1F;
    }

    /**
     * largeIcon is always false here; tag may be null, which ToggleMoreAction uses to mark the
     * toggle entry.
     */
    public HorizontalMenuItem(int titleRes, int iconRes, Enum tag) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tag = tag;
        this.largeIcon = false;
    }

    @Override
    public String toString() {
        return "HorizontalMenuItem(titleRes=" + this.titleRes + ", iconRes=" + this.iconRes + ", tag=" + this.tag + ", largeIcon=" + this.largeIcon + ')';
    }
}
