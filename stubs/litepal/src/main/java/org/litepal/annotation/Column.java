/*
 * Stand-in for LitePal's org.litepal.annotation.Column (the library is not served here): column options
 * for a model field, read by this stand-in's table builder (org.litepal.crud.Store).
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** The field gets no column and is never stored or read. */
    boolean ignore() default false;

    boolean unique() default false;

    /** SQL default of the column, as text; empty for none. */
    String defaultValue() default "";

    boolean nullable() default true;
}
