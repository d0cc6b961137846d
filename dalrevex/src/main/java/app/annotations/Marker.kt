package app.annotations

/**
 * 仅保留在源码中的可重复标记注解，可用于类和属性
 */
@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class Marker
