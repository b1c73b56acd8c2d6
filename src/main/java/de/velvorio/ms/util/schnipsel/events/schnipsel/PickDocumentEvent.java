/*
 * Asks for an image to be picked from the gallery or the camera, as pickType says; it carries no
 * uuid.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.enums.PickType;

public class PickDocumentEvent
{
	public final PickType pickType;

	public PickDocumentEvent(PickType pickType)
	{
		this.pickType = pickType;
	}
}
