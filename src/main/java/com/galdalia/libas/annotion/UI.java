/*
 * Declares a field annotation, kept at runtime so it can be read by reflection, that gives a field
 * a display label and a type string.
 */
package com.galdalia.libas.annotion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * view 的UI注解
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UI {

    /**
     * These constants are plain strings, and type() does not check against them, so any string is
     * accepted.
     */
    String TEXTVIEW = "TextView";
    String DATE = "Date";
    String EDITTEXT = "EditText";
    String IGNORE = "Ignore";
    String SPINNER = "Spinner";

    String label() default "";

    String type() default "";

}
