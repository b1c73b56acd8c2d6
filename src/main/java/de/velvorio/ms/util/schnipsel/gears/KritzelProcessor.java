/*
 * Loads an image for drawing and later burns the drawn elements into it. getImageData wraps the
 * base ImageData and seeds one KritzelElement with the chosen colour and stroke width. save
 * decodes the file, copies it onto a new bitmap of the same size and config, draws every element
 * in list order over it and writes the result back to the same file.
 */
package de.velvorio.ms.util.schnipsel.gears;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import de.velvorio.ms.util.schnipsel.Util;
import de.velvorio.ms.util.schnipsel.view.dokumentbearbeitung.KritzelElement;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class KritzelProcessor extends BaseProcessor
{
	@Inject
	public KritzelProcessor() {}

	public KritzelImageData getImageData(File file, int color, float strokeWidth)
	{
		// Returns null when the base class yields no ImageData for the file.
		ImageData imageData = getImageData(file);

		if (imageData == null)
		{
			return null;
		}

		KritzelImageData kritzelImageData = new KritzelImageData(imageData);
		// The seeded element is the first in the list, so it is drawn beneath any added later.
		kritzelImageData.kritzelElements.add(new KritzelElement(color, strokeWidth));

		return kritzelImageData;
	}

	public void save(KritzelImageData imageData)
	{
		Bitmap bitmap = decodeBitmapFromFilePath(imageData.file, false);

		if (bitmap != null)
		{
			Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

			Canvas canvas = new Canvas(resultBitmap);
			canvas.drawBitmap(bitmap, 0, 0, null);

			// The decoded bitmap is recycled once copied; only the result bitmap is used
			// afterwards.
			bitmap.recycle();

			for (KritzelElement element : imageData.kritzelElements)
			{
				element.draw(canvas);
			}

			try
			{
				// Overwrites the source file. A write failure is rethrown unchecked, and an undecodable
				// file is left untouched.
				Util.saveBitmap(resultBitmap, imageData.file, getResultConfig());
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
	}
}
