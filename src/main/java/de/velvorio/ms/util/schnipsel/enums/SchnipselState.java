/*
 * The states a Schnipsel can be in, carried to listeners by SchnipselStateEvent.
 */
package de.velvorio.ms.util.schnipsel.enums;

public enum SchnipselState
{
	PREPARING, IDLE, PROCESSING, ANALYZED, TRANSFORMED, SAVED
}
