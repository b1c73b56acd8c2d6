/*
 * Carries a SchnipselError to listeners; it extends no BaseEvent, so no uuid narrows its target.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.enums.SchnipselError;

public class SchnipselErrorEvent
{
	public final SchnipselError error;

	public SchnipselErrorEvent(SchnipselError error)
	{
		this.error = error;
	}
}
