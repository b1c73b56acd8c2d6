package de.bradetor.mobil.commons.sync;

import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.PropertyInfo;
import de.velvorio.external_jarjar_lib.ksoap.ksoap2.serialization.SoapObject;

/**
 * Property names get this object's namespace when isNamespaceRecursive is true, and an empty
 * namespace otherwise.
 */
public class SoapObj extends SoapObject {
    /**
     * Mutable and static, so changing it affects only objects created later with the two-argument
     * constructor.
     */
    public static boolean IS_NAMESPACE_RECURSIVE_DEFAULT = true;
    private final boolean isNamespaceRecursive;
    private final String namespace;


    public SoapObj(String namespace, String name) {
        this(namespace, name, IS_NAMESPACE_RECURSIVE_DEFAULT);
    }

    public SoapObj(String namespace, String name, boolean isNamespaceRecursive) {
        super(namespace, name);
        this.namespace = namespace;
        this.isNamespaceRecursive = isNamespaceRecursive;

    }

    //Creates a new child Object and sets it as a property of this object.
    public SoapObj newObject(String attributeName) {
        return newObject(attributeName, true);
    }

    //If you don't want to set the new object into the property list, pass false for the add argument
    public SoapObj newObject(String attributeName, boolean add) {
        // The child is built with the two-argument constructor, so it takes
        // IS_NAMESPACE_RECURSIVE_DEFAULT and not this object's flag.
        SoapObj soapObj = new SoapObj(isNamespaceRecursive ? namespace : "", attributeName);
        if (add) {
            addTopLevelProperty(attributeName, soapObj);
        }
        return soapObj;
    }

    public void addProperty(String name, String value) {
        addTopLevelProperty(name, value);
    }
    public void addProperty(String name, SoapObj value) {
        addTopLevelProperty(name, value);
    }

    /**
     * Every property added through this class follows the same namespace rule as child objects.
     */
    protected void addTopLevelProperty(String name, Object value) {
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.setNamespace(isNamespaceRecursive ? namespace : "");
        propertyInfo.setName(name);
        propertyInfo.setValue(value);
        addProperty(propertyInfo);
    }
}
