/*
 * Lists the error kinds a SchnipselModel exposes through its schnipselError field, which the crop
 * view receives.
 */
package de.velvorio.ms.util.schnipsel.enums;

public enum SchnipselError
{
	NONE,
	FILE_NOT_READABLE,
	COULD_NOT_SAVE_FILE,
	COULD_NOT_READ_IMAGE_FROM_GALLERY,
	OUT_OF_MEMORY,
	DOCUMENT_NOT_FOUND,
	INSUFFICIENT_PERMISSIONS,
	NO_IMAGE_TAKEN_OR_SELECTED,
	OPEN_CV_ERROR,
	PROCESSING_ERROR,
	COULD_NOT_INIT_FILES,
	INVALID_TRANSFORM;
}
