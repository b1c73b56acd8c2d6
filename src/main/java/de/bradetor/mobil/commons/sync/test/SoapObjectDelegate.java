/*
 * Wraps an existing SoapObject so that test code can read and write nested values by a dotted path
 * while still passing the object anywhere a SoapObject is expected. Each overridden SoapObject
 * method forwards straight to the wrapped instance. The path accessors hand that same instance to
 * SoapObjectPath as the root, so reads, writes and additions through either route act on one
 * shared tree. A SoapObject method that is not overridden here runs against the state this object
 * inherits through its implicit super constructor call, not against the wrapped instance. The
 * wrapper keeps no state of its own beyond the reference it forwards to.
 */
package de.bradetor.mobil.commons.sync.test;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.AttributeContainer;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.AttributeInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

/**
 * Being a SoapObject subclass lets TestConnector return instances of it directly from query, which
 * is declared to return SoapObject.
 */
public class SoapObjectDelegate extends SoapObject {

    /**
     * The wrapped object: every forwarded call and every path lookup uses it, and it is never
     * replaced after construction; the constructor does not check it for null.
     */
    private final SoapObject original;

    /**
     * Keeps the reference itself rather than a copy, so changes made through this wrapper are seen
     * by anyone else holding original, and the other way round.
     */
    public SoapObjectDelegate(final SoapObject original) {
        this.original = original;
    }

    /**
     * Replaces the value of the property that the path names, using the syntax described at
     * SoapObjectPath.handle, e.g. "header.flag" or "item[1].active"; the Boolean object is stored
     * as it is, with no conversion to text.
     */
    public void setBoolean(final String path, final Boolean value) throws SoapObjectPath.PathNotFoundException {
        SoapObjectPath.setBoolean(original, path, value);
    }

    /**
     * Like setBoolean, but the Long is passed on unchanged, including null, and replaces the value
     * already at the matched position.
     */
    public void setLong(final String path, final Long value) throws SoapObjectPath.PathNotFoundException {
        SoapObjectPath.setLong(original, path, value);
    }

    public void setInteger(final String path, final Integer value) throws SoapObjectPath.PathNotFoundException {
        SoapObjectPath.setInteger(original, path, value);
    }

    /**
     * Replaces the existing value with the string; the path must already exist, because nothing is
     * added when it is not found.
     */
    public void setString(final String path, final String value) throws SoapObjectPath.PathNotFoundException {
        SoapObjectPath.setString(original, path, value);
    }

    /**
     * Yields TRUE only when the property text is exactly "true", FALSE for any other text, and
     * null when the property value is null.
     */
    public Boolean getBoolean(final String path) throws SoapObjectPath.PathNotFoundException {
        return SoapObjectPath.getBoolean(original, path);
    }

    /**
     * Parses the property text with Integer.valueOf, so "12" gives 12, while non-numeric text,
     * including the empty string that a nested element without inner text turns into, throws
     * NumberFormatException rather than PathNotFoundException.
     */
    public Integer getInteger(final String path) throws SoapObjectPath.PathNotFoundException {
        return SoapObjectPath.getInteger(original, path);
    }

    /**
     * Same conversion rules as getInteger, but with Long.valueOf, so values beyond the int range
     * are accepted.
     */
    public Long getLong(final String path) throws SoapObjectPath.PathNotFoundException {
        return SoapObjectPath.getLong(original, path);
    }

    /**
     * Returns the property value's text unchanged; for a nested element this is its inner text, or
     * "" when it has none.
     */
    public String getString(final String path) throws SoapObjectPath.PathNotFoundException {
        return SoapObjectPath.getString(original, path);
    }

    @Override
    public boolean equals(final Object obj) {
        // Equality is decided entirely by original, so comparing the wrapper gives the same answer
        // as comparing the wrapped object with obj.
        return original.equals(obj);
    }

    @Override
    public boolean isPropertyEqual(final Object other, final int i) {
        // Checks property i of original against other, again leaving the comparison to the wrapped
        // object's class.
        return original.isPropertyEqual(other, i);
    }

    @Override
    public String getName() {
        // Name and namespace come from original, so the wrapper reports the element it wraps
        // rather than any values of its own.
        return original.getName();
    }

    @Override
    public String getNamespace() {
        return original.getNamespace();
    }

    @Override
    public Object getProperty(final int index) {
        // Reading by position sees whatever the path setters above stored, because both go to the
        // same object.
        return original.getProperty(index);
    }

    @Override
    public String getPropertyAsString(final int i) {
        return original.getPropertyAsString(i);
    }

    @Override
    public Object getProperty(final String propName) {
        return original.getProperty(propName);
    }

    @Override
    public Object getProperty(final String nameSpace, final String name) {
        return original.getProperty(nameSpace, name);
    }

    /**
     * This and the following lookups, by namespace or by name alone and with or without a default,
     * forward unchanged, so their handling of a missing property is exactly that of original's
     * class.
     */
    @Override
    public Object getPropertyByNamespaceSafely(final String namespace, final String name) {
        return original.getPropertyByNamespaceSafely(namespace, name);
    }

    @Override
    public String getPropertyByNamespaceSafelyAsString(final String namespace, final String name) {
        return original.getPropertyByNamespaceSafelyAsString(namespace, name);
    }

    @Override
    public Object getPropertySafely(final String namespace, final String name, final Object defaultThing) {
        return original.getPropertySafely(namespace, name, defaultThing);
    }

    @Override
    public String getPropertySafelyAsString(final String namespace, final String name, final Object defaultThing) {
        return original.getPropertySafelyAsString(namespace, name, defaultThing);
    }

    @Override
    public Object getPrimitiveProperty(final String namespace, final String name) {
        return original.getPrimitiveProperty(namespace, name);
    }

    @Override
    public String getPrimitivePropertyAsString(final String namespace, final String name) {
        return original.getPrimitivePropertyAsString(namespace, name);
    }

    @Override
    public Object getPrimitivePropertySafely(final String namespace, final String name) {
        return original.getPrimitivePropertySafely(namespace, name);
    }

    @Override
    public String getPrimitivePropertySafelyAsString(final String namespace, final String name) {
        return original.getPrimitivePropertySafelyAsString(namespace, name);
    }

    @Override
    public boolean hasProperty(final String namespace, final String name) {
        return original.hasProperty(namespace, name);
    }

    @Override
    public String getPropertyAsString(final String namespace, final String name) {
        return original.getPropertyAsString(namespace, name);
    }

    @Override
    public String getPropertyAsString(final String propName) {
        return original.getPropertyAsString(propName);
    }

    @Override
    public boolean hasProperty(final String propName) {
        return original.hasProperty(propName);
    }

    @Override
    public Object getPropertySafely(final String propName) {
        return original.getPropertySafely(propName);
    }

    @Override
    public String getPropertySafelyAsString(final String propName) {
        return original.getPropertySafelyAsString(propName);
    }

    @Override
    public Object getPropertySafely(final String propName, final Object defaultThing) {
        return original.getPropertySafely(propName, defaultThing);
    }

    @Override
    public String getPropertySafelyAsString(final String propName, final Object defaultThing) {
        return original.getPropertySafelyAsString(propName, defaultThing);
    }

    @Override
    public Object getPrimitiveProperty(final String propName) {
        return original.getPrimitiveProperty(propName);
    }

    @Override
    public String getPrimitivePropertyAsString(final String propName) {
        return original.getPrimitivePropertyAsString(propName);
    }

    @Override
    public Object getPrimitivePropertySafely(final String propName) {
        return original.getPrimitivePropertySafely(propName);
    }

    @Override
    public String getPrimitivePropertySafelyAsString(final String propName) {
        return original.getPrimitivePropertySafelyAsString(propName);
    }

    @Override
    public int getPropertyCount() {
        // This count and the getPropertyInfo overloads below are what a path walk over this
        // wrapper depends on, and each reports original's properties.
        return original.getPropertyCount();
    }

    @Override
    public void getPropertyInfo(final int index, final Hashtable properties, final PropertyInfo info) {
        original.getPropertyInfo(index, properties, info);
    }

    @Override
    public void getPropertyInfo(final int index, final PropertyInfo info) {
        original.getPropertyInfo(index, info);
    }

    @Override
    public PropertyInfo getPropertyInfo(final int index) {
        return original.getPropertyInfo(index);
    }

    /**
     * Returns whatever original creates; no new wrapper is put around it, so the result has no
     * path accessors.
     */
    @Override
    public SoapObject newInstance() {
        return original.newInstance();
    }

    @Override
    public void setProperty(final int index, final Object property) {
        // Replaces the property at index in original; SoapObjectPath uses this same call on the
        // matched parent for the path setters.
        original.setProperty(index, property);
    }

    @Override
    public SoapObject addProperty(final String name, final Object value) {
        // Returns the value from original's call rather than this wrapper, so a chained call may
        // continue on the wrapped object directly; either way the new property lands in original.
        return original.addProperty(name, value);
    }

    @Override
    public SoapObject addProperty(final String nameSpace, final String name,
                                  final Object value) {
        return original.addProperty(nameSpace, name, value);
    }

    @Override
    public SoapObject addPropertyIfValue(final String namespace, final String name, final Object value) {
        return original.addPropertyIfValue(namespace, name, value);
    }

    @Override
    public SoapObject addPropertyIfValue(final String name, final Object value) {
        return original.addPropertyIfValue(name, value);
    }

    @Override
    public SoapObject addPropertyIfValue(final PropertyInfo propertyInfo, final Object value) {
        return original.addPropertyIfValue(propertyInfo, value);
    }

    @Override
    public SoapObject addProperty(final PropertyInfo propertyInfo) {
        return original.addProperty(propertyInfo);
    }

    @Override
    public SoapObject addPropertyIfValue(final PropertyInfo propertyInfo) {
        return original.addPropertyIfValue(propertyInfo);
    }

    @Override
    public SoapObject addSoapObject(final SoapObject childElement) {
        // A child added here becomes part of the tree that the path getters and setters walk.
        return original.addSoapObject(childElement);
    }

    @Override
    public String toString() {
        // Prints original, so log and assertion output shows the wrapped element's contents.
        return original.toString();
    }

    @Override
    public Object getInnerText() {
        // SoapObjectPath reads a nested element's inner text as that element's string value, and
        // here that text lives in original.
        return original.getInnerText();
    }

    @Override
    public void setInnerText(final Object text) {
        original.setInnerText(text);
    }

    @Override
    public void removePropertyInfo(final Object obj) {
        // Removal also acts on original, so a later path lookup of the removed property fails with
        // PathNotFoundException.
        original.removePropertyInfo(obj);
    }

    @Override
    public void getAttributeInfo(final int index, final AttributeInfo attributeInfo) {
        // The attribute accessors from here on forward to original just as the property ones do,
        // including how the Safely variants treat a missing attribute.
        original.getAttributeInfo(index, attributeInfo);
    }

    @Override
    public Object getAttribute(final int index) {
        return original.getAttribute(index);
    }

    @Override
    public String getAttributeAsString(final int i) {
        return original.getAttributeAsString(i);
    }

    @Override
    public Object getAttribute(final String name) {
        return original.getAttribute(name);
    }

    @Override
    public Object getAttribute(final String namespace, final String name) {
        return original.getAttribute(namespace, name);
    }

    @Override
    public String getAttributeAsString(final String name) {
        return original.getAttributeAsString(name);
    }

    @Override
    public String getAttributeAsString(final String namespace, final String name) {
        return original.getAttributeAsString(namespace, name);
    }

    @Override
    public boolean hasAttribute(final String name) {
        return original.hasAttribute(name);
    }

    @Override
    public boolean hasAttribute(final String namespace, final String name) {
        return original.hasAttribute(namespace, name);
    }

    @Override
    public Object getAttributeSafely(final String name) {
        return original.getAttributeSafely(name);
    }

    @Override
    public Object getAttributeSafely(final String namespace, final String name) {
        return original.getAttributeSafely(namespace, name);
    }

    @Override
    public Object getAttributeSafelyAsString(final String name) {
        return original.getAttributeSafelyAsString(name);
    }

    @Override
    public Object getAttributeSafelyAsString(final String namespace, final String name) {
        return original.getAttributeSafelyAsString(namespace, name);
    }

    @Override
    public int getAttributeCount() {
        return original.getAttributeCount();
    }

    @Override
    protected boolean attributesAreEqual(final AttributeContainer container) {
        try {
            // attributesAreEqual is protected and declared on AttributeContainer; from another
            // package Java allows a protected call only through a reference of this subclass's
            // type, so it is looked up reflectively on AttributeContainer itself and invoked on
            // original.
            final Method attributesAreEqual = AttributeContainer.class.getDeclaredMethod("attributesAreEqual", AttributeContainer.class);
            // Lifts the protected access check so that invoke does not throw
            // IllegalAccessException.
            attributesAreEqual.setAccessible(true);
            // invoke returns the method's boolean result boxed, hence the cast to Boolean.
            return (Boolean) attributesAreEqual.invoke(original, container);
        } catch (final NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassCastException e) {
            // Any reflective failure, including an exception thrown inside the method and wrapped
            // in InvocationTargetException, is reported as unequal rather than passed on.
            return false;
        }
    }

    @Override
    public void addAttribute(final String name, final Object value) {
        // Attributes added through the wrapper end up on original, next to any it already had.
        original.addAttribute(name, value);
    }

    @Override
    public void addAttribute(final String namespace, final String name, final Object value) {
        original.addAttribute(namespace, name, value);
    }

    @Override
    public void addAttributeIfValue(final String name, final Object value) {
        original.addAttributeIfValue(name, value);
    }

    @Override
    public void addAttributeIfValue(final String namespace, final String name, final Object value) {
        original.addAttributeIfValue(namespace, name, value);
    }

    @Override
    public void addAttribute(final AttributeInfo attributeInfo) {
        original.addAttribute(attributeInfo);
    }

    @Override
    public void addAttributeIfValue(final AttributeInfo attributeInfo) {
        original.addAttributeIfValue(attributeInfo);
    }

    @Override
    public void setAttribute(final AttributeInfo attributeInfo) {
        original.setAttribute(attributeInfo);
    }

    @Override
    public void getAttribute(final int i, final AttributeInfo attributeInfo) {
        // Fills attributeInfo from original's attribute at index i, the same out-parameter style
        // that getPropertyInfo uses for properties.
        original.getAttribute(i, attributeInfo);
    }
}
