/*
 * Tells kritzel listeners whether editing is allowed; the uuid inherited from BaseEvent picks the
 * instance it is meant for.
 */
package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.events.BaseEvent;

public class CanEditEvent extends BaseEvent {
    public final boolean canEdit;

    public CanEditEvent(boolean canEdit) {
        this.canEdit = canEdit;
    }
}
