/*
 * Runtime-visible field annotation shaped like SoapAttribute, except that value has no default and
 * must be supplied at each use.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapProperty {

    String value();

    String defaultValue() default "";

}
