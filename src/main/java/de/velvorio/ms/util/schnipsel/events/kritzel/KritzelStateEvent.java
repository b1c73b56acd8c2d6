/*
 * Carries a KritzelState to listeners; set the inherited uuid to reach one fragment instance, or
 * leave it empty to reach every instance.
 */
package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.enums.KritzelState;
import de.velvorio.ms.util.schnipsel.events.BaseEvent;

public class KritzelStateEvent extends BaseEvent {
    public final KritzelState state;

    public KritzelStateEvent(KritzelState state) {
        this.state = state;
    }
}
