/*
 * ImageData extended with the drawn KritzelElements and an event id string that starts empty.
 */
package de.velvorio.ms.util.schnipsel.gears;

import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelElement;

import java.util.ArrayList;
import java.util.List;

public class KritzelImageData
		extends
		ImageData
{
	public List<KritzelElement> kritzelElements = new ArrayList<>();
	public String eventUUID = "";

	/**
	 * Copies file, width, height and aspect from an existing ImageData; the element list starts
	 * empty.
	 */
	public KritzelImageData(ImageData image)
	{
		super(image.file, image.width, image.height, image.aspect);
	}
}
