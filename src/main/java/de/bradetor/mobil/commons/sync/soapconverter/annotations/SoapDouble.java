/*
 * Runtime-visible field annotation whose single optional element, sinceVersion, defaults to an
 * empty string.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapDouble {

    String sinceVersion() default "";

}
