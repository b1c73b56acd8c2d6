/*
 * Runtime-visible field annotation, read through reflection, whose single optional element
 * sinceVersion defaults to an empty string.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Das Feld enthält einen Array von Objekten.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapList {

    String sinceVersion() default "";

}
