/*
 * Exposes no constants or methods; the private constructor keeps this final class from being
 * instantiated.
 */
package app.util;

public final class ApiConstants {

    private ApiConstants() {}
}
