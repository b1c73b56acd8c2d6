/*
 * Runtime-visible type annotation whose value must be given at each use, plus an optional
 * defaultValue that is otherwise empty.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapClass {

    String value();

    String defaultValue() default "";

}
