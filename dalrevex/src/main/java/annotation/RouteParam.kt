package annotation

/** Marks a screen's field that its route's caller fills (an extra read by the ARouter injector). */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class RouteParam
