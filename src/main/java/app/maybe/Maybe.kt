package app.maybe

/**
 * Sealed, so the when in getOrElse needs no else branch.
 */
sealed class Maybe<out T>
