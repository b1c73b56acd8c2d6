/*
 * The source an image is picked from, carried by FindDocumentEvent and PickDocumentEvent.
 */
package de.velvorio.ms.util.schnipsel.enums;

public enum PickType
{
	GALLERY, CAMERA
}
