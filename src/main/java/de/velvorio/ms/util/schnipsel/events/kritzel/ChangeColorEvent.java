/*
 * Event carrying a pen colour either as a resource id or as a direct colour value; each factory
 * sets the unused field to -1.
 */
package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.events.BaseEvent;

public class ChangeColorEvent extends BaseEvent {
    public final int colorRes;
    public final int color;

    /**
     * Private so callers must choose one of the two factories.
     */
    private ChangeColorEvent(int colorRes, int color) {
        this.colorRes = colorRes;
        this.color = color;
    }

    public static ChangeColorEvent withColor(int color) {
        return new ChangeColorEvent(-1, color);
    }

    public static ChangeColorEvent withColorRes(int colorRes) {
        return new ChangeColorEvent(colorRes, -1);
    }
}
