package de.bradetor.mobil.commons.utils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One row of the permission screens: icon, name and why the app needs the permission.
 */
public class PermissionHint {

    private static final PermissionHint UNKNOWN = new PermissionHint(0, 0, 0);

    @DrawableRes
    private final int image;
    @StringRes
    private final int name;
    @StringRes
    private final int explanation;

    public PermissionHint(@DrawableRes int image, @StringRes int name, @StringRes int explanation) {
        this.image = image;
        this.name = name;
        this.explanation = explanation;
    }

    /**
     * For a permission commons has no texts for; the screens leave it out.
     */
    public static PermissionHint unknownPermission() {
        return UNKNOWN;
    }

    public boolean isUnknownPermission() {
        return this == UNKNOWN;
    }

    public int getImage() {
        return image;
    }

    public int getName() {
        return name;
    }

    public int getExplanation() {
        return explanation;
    }
}
