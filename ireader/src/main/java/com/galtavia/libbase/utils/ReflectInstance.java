package com.galtavia.libbase.utils;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds a screen's presenter from the screen's generic type argument.
 */
public class ReflectInstance {

    /**
     * Creates the class given as type argument argIndex of cls (or of the nearest superclass that
     * has type arguments), through its constructor that takes the view.
     */
    public static Object newTypeInstance(Class<?> cls, int argIndex, Object view) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[argIndex];
            Class<?> argClass = arg instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) arg).getRawType() : arg instanceof Class ? (Class<?>) arg : null;
            if (argClass == null) {
                continue;
            }
            try {
                for (Constructor<?> constructor : argClass.getDeclaredConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    if (params.length == 1 && params[0].isInstance(view)) {
                        constructor.setAccessible(true);
                        return constructor.newInstance(view);
                    }
                }
                return argClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + argClass.getName(), e);
            }
        }
        throw new IllegalStateException(cls.getName() + " names no presenter type");
    }
}
