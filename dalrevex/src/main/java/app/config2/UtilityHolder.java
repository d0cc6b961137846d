/*
 * Class with only a private constructor, so it cannot be instantiated from outside.
 */
package app.config2;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
