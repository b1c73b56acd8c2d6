/*
 * The states a Kritzel can be in, carried to listeners by KritzelStateEvent.
 */
package de.velvorio.ms.util.schnipsel.enums;

public enum KritzelState
{
	PREPARING, PROCESSING, IDLE, IDLE_WITH_CHANGES, FAILURE, SAVED
}
