/*
 * Builds Maybe values from a boolean and unwraps them; each value block or default block runs only
 * when its branch is taken, so its side effects are skipped otherwise.
 */
package app.maybe

inline fun <T> maybeUnless(predicate: Boolean, block: () -> T): Maybe<T> {
    return if (predicate) {
        EmptyResult
    } else {
        ValueHolder(block())
    }
}

inline fun <T> Maybe<T>.getOrElse(defaultValue: () -> T): T {
    return when (this) {
        is EmptyResult -> defaultValue()
        is ValueHolder -> value
    }
}

inline fun <T> maybeIf(predicate: Boolean, block: () -> T): Maybe<T> {
    return if (predicate) {
        ValueHolder(block())
    } else {
        EmptyResult
    }
}
