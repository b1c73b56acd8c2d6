package de.velvorio.ms.util.schnipsel.events.schnipsel;

import android.graphics.Bitmap;

import de.velvorio.ms.util.schnipsel.enums.PickType;

import java.io.File;

/**
 * Names one source of the image to search: a bitmap, a pick from gallery or camera, or a file.
 * Only the field of the constructor used is set.
 */
public class FindDocumentEvent
{
	public Bitmap bitmap;
	public PickType pickType;
	public File file;

	public FindDocumentEvent(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public FindDocumentEvent(PickType pickType)
	{
		this.pickType = pickType;
	}

	public FindDocumentEvent(File file)
	{
		this.file = file;
	}
}
