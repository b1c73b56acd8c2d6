/*
 * Carries a SchnipselState to listeners, with no uuid to narrow which instance receives it.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.enums.SchnipselState;

public class SchnipselStateEvent
{
	public final SchnipselState state;

	public SchnipselStateEvent(SchnipselState state)
	{
		this.state = state;
	}
}
