/*
 * Runtime-visible field annotation with only an optional sinceVersion string, empty by default,
 * readable from fields through reflection.
 */
package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapBoolean {

    String sinceVersion() default "";

}
