/*
 * Runtime-visible field annotation with a name and a default value string, both empty unless set,
 * for reflective readers.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapAttribute {

    String value() default "";

    String defaultValue() default "";

}
