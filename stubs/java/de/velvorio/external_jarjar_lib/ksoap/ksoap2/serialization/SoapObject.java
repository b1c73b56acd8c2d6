/*
 * Stand-in for the repackaged ksoap2 SoapObject: a SOAP element with its child elements (properties) in order, its
 * attributes and its text. A child's value is a String (text-only element), a SoapObject (element with children or
 * attributes) or null (xsi:nil). Lookups by name alone take the first child of that name.
 * "Primitive" lookups give the text: a String as it is, a SoapObject's inner text ("" without).
 * "Safely" lookups give null (or the given default) for a missing child where the others throw.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Objects;

public class SoapObject extends AttributeContainer {
    protected String namespace;
    protected String name;
    protected final List<PropertyInfo> properties = new ArrayList<>();
    protected Object innerText;

    public SoapObject() {
        this("", "");
    }

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SoapObject)) return false;
        SoapObject other = (SoapObject) obj;
        if (!Objects.equals(name, other.getName()) || !PropertyInfo.norm(namespace).equals(PropertyInfo.norm(other.getNamespace()))
                || properties.size() != other.getPropertyCount() || !attributesAreEqual(other)) return false;
        for (int i = 0; i < properties.size(); i++) {
            // In this stub, children are compared by value only, because getProperty(i) hands over
            // just the value, so two objects whose children differ only in name are equal;
            // ksoap2's isPropertyEqual also compares the child names.
            if (!isPropertyEqual(other.getProperty(i), i)) return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, properties.size());
    }

    /** Whether this object's property at index i equals the value other. */
    public boolean isPropertyEqual(Object other, int i) {
        return i < properties.size() && Objects.equals(properties.get(i).getValue(), other);
    }

    public String getName() {
        return name;
    }

    public String getNamespace() {
        return namespace;
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    public String getPropertyAsString(int i) {
        return asString(getProperty(i));
    }

    public Object getProperty(String propName) {
        return required(find(null, propName), propName).getValue();
    }

    public Object getProperty(String nameSpace, String name) {
        return required(find(nameSpace, name), name).getValue();
    }

    public Object getPropertyByNamespaceSafely(String namespace, String name) {
        return getPropertySafely(namespace, name, null);
    }

    public String getPropertyByNamespaceSafelyAsString(String namespace, String name) {
        return getPropertySafelyAsString(namespace, name, null);
    }

    public Object getPropertySafely(String namespace, String name, Object defaultThing) {
        PropertyInfo info = find(namespace, name);
        return info == null ? defaultThing : info.getValue();
    }

    public String getPropertySafelyAsString(String namespace, String name, Object defaultThing) {
        return asString(getPropertySafely(namespace, name, defaultThing));
    }

    public Object getPrimitiveProperty(String namespace, String name) {
        return primitive(getProperty(namespace, name));
    }

    public String getPrimitivePropertyAsString(String namespace, String name) {
        return asString(getPrimitiveProperty(namespace, name));
    }

    public Object getPrimitivePropertySafely(String namespace, String name) {
        PropertyInfo info = find(namespace, name);
        return info == null ? null : primitive(info.getValue());
    }

    public String getPrimitivePropertySafelyAsString(String namespace, String name) {
        return asString(getPrimitivePropertySafely(namespace, name));
    }

    public boolean hasProperty(String namespace, String name) {
        return find(namespace, name) != null;
    }

    public String getPropertyAsString(String namespace, String name) {
        return asString(getProperty(namespace, name));
    }

    public String getPropertyAsString(String propName) {
        return asString(getProperty(propName));
    }

    public boolean hasProperty(String propName) {
        return find(null, propName) != null;
    }

    public Object getPropertySafely(String propName) {
        return getPropertySafely(propName, null);
    }

    public String getPropertySafelyAsString(String propName) {
        return getPropertySafelyAsString(propName, null);
    }

    public Object getPropertySafely(String propName, Object defaultThing) {
        return getPropertySafely(null, propName, defaultThing);
    }

    public String getPropertySafelyAsString(String propName, Object defaultThing) {
        return asString(getPropertySafely(propName, defaultThing));
    }

    public Object getPrimitiveProperty(String propName) {
        return getPrimitiveProperty(null, propName);
    }

    public String getPrimitivePropertyAsString(String propName) {
        return getPrimitivePropertyAsString(null, propName);
    }

    public Object getPrimitivePropertySafely(String propName) {
        return getPrimitivePropertySafely(null, propName);
    }

    public String getPrimitivePropertySafelyAsString(String propName) {
        return getPrimitivePropertySafelyAsString(null, propName);
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        getPropertyInfo(index, info);
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        properties.get(index).copyTo(info);
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    /** A copy with the same name, properties, attributes and text. */
    public SoapObject newInstance() {
        // In this stub, the copy shares its PropertyInfo and attribute objects with the original,
        // so setProperty on one also changes the other; ksoap2's newInstance gives the copy its
        // own PropertyInfo and AttributeInfo objects.
        SoapObject copy = new SoapObject(namespace, name);
        copy.properties.addAll(properties);
        copy.attributes.addAll(attributes);
        copy.innerText = innerText;
        return copy;
    }

    public void setProperty(int index, Object property) {
        properties.get(index).setValue(property);
    }

    public SoapObject addProperty(String name, Object value) {
        return addProperty(null, name, value);
    }

    public SoapObject addProperty(String nameSpace, String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.namespace = nameSpace;
        info.name = name;
        info.value = value;
        return addProperty(info);
    }

    public SoapObject addPropertyIfValue(String namespace, String name, Object value) {
        return value == null ? this : addProperty(namespace, name, value);
    }

    public SoapObject addPropertyIfValue(String name, Object value) {
        return value == null ? this : addProperty(name, value);
    }

    public SoapObject addPropertyIfValue(PropertyInfo propertyInfo, Object value) {
        propertyInfo.setValue(value);
        return addPropertyIfValue(propertyInfo);
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    public SoapObject addPropertyIfValue(PropertyInfo propertyInfo) {
        return propertyInfo.getValue() == null ? this : addProperty(propertyInfo);
    }

    public SoapObject addSoapObject(SoapObject childElement) {
        return addProperty(childElement.getNamespace(), childElement.getName(), childElement);
    }

    public Object getInnerText() {
        return innerText;
    }

    public void setInnerText(Object text) {
        innerText = text;
    }

    /** Removes the given PropertyInfo. */
    public void removePropertyInfo(Object obj) {
        properties.remove(obj);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.name).append('=').append(info.getValue()).append("; ");
        }
        return text.append('}').toString();
    }

    /** namespace null: any namespace */
    private PropertyInfo find(String namespace, String name) {
        for (PropertyInfo info : properties) {
            if (namespace == null ? name.equals(info.name) : info.matches(namespace, name)) return info;
        }
        return null;
    }

    private static Object primitive(Object value) {
        if (!(value instanceof SoapObject)) return value;
        Object text = ((SoapObject) value).getInnerText();
        return text == null ? "" : text;
    }

    static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
