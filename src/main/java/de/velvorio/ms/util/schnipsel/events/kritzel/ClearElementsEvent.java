/*
 * A signal with no payload to clear the elements; its inherited uuid picks the target, and an
 * empty one reaches every instance.
 */
package de.velvorio.ms.util.schnipsel.events.kritzel;

import de.velvorio.ms.util.schnipsel.events.BaseEvent;

public class ClearElementsEvent extends BaseEvent {
}
