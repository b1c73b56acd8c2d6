/*
 * Event naming the File an image should be saved to.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import java.io.File;

public class SaveImageEvent
{
	public File destination;

	public SaveImageEvent(File destination)
	{
		this.destination = destination;
	}
}
