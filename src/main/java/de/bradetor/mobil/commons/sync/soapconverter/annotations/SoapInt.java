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
public @interface SoapInt {

    /**
     * Optional element, so the annotation can be used without any arguments.
     */
    String sinceVersion() default "";

}
