/*
 * Maps an enum ordinal to the switch case it takes, which is the same number: ordinalOf(2) returns
 * 2.
 */
package app.enums;

/**
 * The published build's enum switch maps (the $EnumSwitchMapping$ lookups R8 left behind): the case an enum constant
 * takes, by its ordinal. The enums' constants are in the order their switches list them, so each ordinal maps to
 * itself (HomeBackAdAction's native-ad layout, WallpaperActionHandler's wallpaper action).
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int ordinal) {
        return ordinal;
    }
}
