/*
 * Tells listeners which height / width ratio to expect, with forceAspectRatio passed along as
 * given; DocumentRatio.DIN gives sqrt(2), about 1.414.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.gears.DocumentRatio;

public class ExpectedDocumentRatioEvent
{
	public final DocumentRatio documentRatio;
	public final boolean forceAspectRatio;

	public ExpectedDocumentRatioEvent(DocumentRatio documentRatio, boolean forceAspectRatio)
	{
		this.documentRatio = documentRatio;
		this.forceAspectRatio = forceAspectRatio;
	}
}
