/*
 * Stand-in for the repackaged ksoap2 PropertyInfo: name, namespace and value of one child element.
 */
package de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    /** null or "" = an element without namespace */
    public String namespace;
    public Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    boolean matches(String namespace, String name) {
        return name.equals(this.name) && norm(namespace).equals(norm(this.namespace));
    }

    void copyTo(PropertyInfo info) {
        info.name = name;
        info.namespace = namespace;
        info.value = value;
    }

    static String norm(String namespace) {
        return namespace == null ? "" : namespace;
    }

    @Override
    public String toString() {
        // A null value prints as "null" here, while ksoap2's PropertyInfo prints "(not set)" for
        // it.
        return name + " : " + value;
    }
}
