/*
 * A signal with no payload or uuid; subscribers react to its arrival alone.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

public class TransformDocumentEvent
{
}
