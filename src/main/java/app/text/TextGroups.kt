/*
 * Looks up a regex group by name when the collection supports named groups. Any other collection
 * throws UnsupportedOperationException.
 */
package app.text

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns a group with the specified [name].
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.getNamedGroup(name: String): MatchGroup? {
    return when (this) {
        is MatchNamedGroupCollection -> this[name]
        else -> throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
}
