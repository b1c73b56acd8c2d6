/*
 * Stand-in for the repackaged ksoap2 AttributeContainer: the XML attributes of a SOAP element, in order.
 * Lookups by name alone take the first attribute of that name; those with a namespace match it too.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Keeps a SOAP element's attributes in a list in the order they were added; every lookup by name
 * goes through findAttribute, where getAttribute throws a RuntimeException naming the attribute
 * when nothing matches, while hasAttribute gives false and getAttributeSafely gives null instead.
 */
public class AttributeContainer {
    protected final List<AttributeInfo> attributes = new ArrayList<>();

    public void getAttributeInfo(int index, AttributeInfo attributeInfo) {
        attributes.get(index).copyTo(attributeInfo);
    }

    public void getAttribute(int index, AttributeInfo attributeInfo) {
        getAttributeInfo(index, attributeInfo);
    }

    public Object getAttribute(int index) {
        return attributes.get(index).getValue();
    }

    public String getAttributeAsString(int index) {
        return SoapObject.asString(getAttribute(index));
    }

    public Object getAttribute(String name) {
        return required(findAttribute(null, name), name).getValue();
    }

    public Object getAttribute(String namespace, String name) {
        return required(findAttribute(namespace, name), name).getValue();
    }

    public String getAttributeAsString(String name) {
        return SoapObject.asString(getAttribute(name));
    }

    public String getAttributeAsString(String namespace, String name) {
        return SoapObject.asString(getAttribute(namespace, name));
    }

    public boolean hasAttribute(String name) {
        return findAttribute(null, name) != null;
    }

    public boolean hasAttribute(String namespace, String name) {
        return findAttribute(namespace, name) != null;
    }

    public Object getAttributeSafely(String name) {
        AttributeInfo info = findAttribute(null, name);
        return info == null ? null : info.getValue();
    }

    public Object getAttributeSafely(String namespace, String name) {
        AttributeInfo info = findAttribute(namespace, name);
        return info == null ? null : info.getValue();
    }

    public Object getAttributeSafelyAsString(String name) {
        return SoapObject.asString(getAttributeSafely(name));
    }

    public Object getAttributeSafelyAsString(String namespace, String name) {
        return SoapObject.asString(getAttributeSafely(namespace, name));
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    /** Same attributes with the same values, in any order. */
    protected boolean attributesAreEqual(AttributeContainer other) {
        if (other.getAttributeCount() != attributes.size()) return false;
        for (AttributeInfo info : attributes) {
            AttributeInfo match = other.findAttribute(info.namespace, info.name);
            if (match == null || !Objects.equals(match.getValue(), info.getValue())) return false;
        }
        return true;
    }

    public void addAttribute(String name, Object value) {
        addAttribute(null, name, value);
    }

    public void addAttribute(String namespace, String name, Object value) {
        AttributeInfo info = new AttributeInfo();
        info.namespace = namespace;
        info.name = name;
        info.value = value;
        attributes.add(info);
    }

    public void addAttributeIfValue(String name, Object value) {
        if (value != null) addAttribute(name, value);
    }

    public void addAttributeIfValue(String namespace, String name, Object value) {
        if (value != null) addAttribute(namespace, name, value);
    }

    public void addAttribute(AttributeInfo attributeInfo) {
        attributes.add(attributeInfo);
    }

    public void addAttributeIfValue(AttributeInfo attributeInfo) {
        if (attributeInfo.getValue() != null) addAttribute(attributeInfo);
    }

    /** Replaces the attribute of the same namespace and name, or adds it. */
    public void setAttribute(AttributeInfo attributeInfo) {
        AttributeInfo old = findAttribute(attributeInfo.namespace, attributeInfo.name);
        if (old == null) attributes.add(attributeInfo);
        else attributes.set(attributes.indexOf(old), attributeInfo);
    }

    /** namespace null: any namespace */
    AttributeInfo findAttribute(String namespace, String name) {
        for (AttributeInfo info : attributes) {
            if (namespace == null ? name.equals(info.name) : info.matches(namespace, name)) return info;
        }
        return null;
    }

    static <T> T required(T found, String name) {
        if (found == null) throw new RuntimeException("illegal property: " + name);
        return found;
    }
}
