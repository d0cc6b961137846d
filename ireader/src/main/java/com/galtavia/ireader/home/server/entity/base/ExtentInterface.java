/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.galtavia.ireader.home.server.entity.base;

public interface ExtentInterface {
}
