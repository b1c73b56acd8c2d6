package de.velvorio.ms.util.trampolin.args;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An enum constructor parameter that MagicFactory reads by its name() from the Bundle under key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface BundledEnum {

    String key();

    String defaultValue() default "";
}
