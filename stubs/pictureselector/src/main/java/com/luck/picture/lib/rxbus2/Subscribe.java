/* Stand-in for PictureSelector 2.2's rxbus2 Subscribe (com.luck.picture.lib.rxbus2), written for galtavia: marks a one-argument method that RxBus calls with each posted event of that argument's type. */
package com.luck.picture.lib.rxbus2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default -1;

    ThreadMode threadMode() default ThreadMode.CURRENT_THREAD;
}
