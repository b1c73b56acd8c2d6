package de.bradetor.mobil.commons.sync.soapconverter.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotiert ein Feld eines SoapClass-Objektes damit es de-/serialisiert wird.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SoapDateTime {

    String sinceVersion() default "";

    /**
     * Defaults to false and must be enabled on each field that needs it.
     */
    boolean withMillis() default false;

}
