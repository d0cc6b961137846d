package com.galtavia.permissions.easy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation indicating that a method to be executed after the requested permissions are
 * granted. The value in the annotation is the request code used to request the permissions.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface AfterPermissionGranted {
    /**
     * Request code whose grant runs the annotated method; RUNTIME retention keeps it readable
     * through reflection.
     */
    int value();
}
