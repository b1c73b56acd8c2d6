/*
 * The turns an image can be given; none of the values stands for no turn.
 */
package de.velvorio.ms.util.schnipsel.enums;

public enum RotationDegree
{
	cw90, cw180, ccw90
}
