/*
 * Event carrying a new stroke width as an int, stored unchanged.
 */
package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.events.BaseEvent;

public class ChangeStrokeWidthEvent extends BaseEvent {
    public final int strokeWidth;

    public ChangeStrokeWidthEvent(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
