/*
 * Stand-in for the repackaged ksoap2 AttributeInfo: name, namespace and value of one XML attribute.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization;

public class AttributeInfo extends PropertyInfo {
}
