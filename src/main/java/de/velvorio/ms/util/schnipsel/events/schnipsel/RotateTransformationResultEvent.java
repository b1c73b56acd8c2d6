/*
 * Event requesting a rotation of the transformation result; the no-argument constructor keeps the
 * default cw90.
 */
package de.velvorio.ms.util.schnipsel.events.schnipsel;

import de.velvorio.ms.util.schnipsel.enums.RotationDegree;

public class RotateTransformationResultEvent
{
	public RotationDegree rotationDegree = RotationDegree.cw90;

	public RotateTransformationResultEvent() {}

	public RotateTransformationResultEvent(RotationDegree rotationDegree)
	{
		this.rotationDegree = rotationDegree;
	}
}
