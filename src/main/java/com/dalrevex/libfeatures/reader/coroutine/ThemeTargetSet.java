/*
 * Declares a set of ThemeTarget entries, where add, addAll, remove and contains each report their
 * outcome as a boolean.
 */
package com.dalrevex.libfeatures.reader.coroutine;

import cd.d;

public interface ThemeTargetSet {

    boolean addAll(@d ThemeTarget<?>... targets);

    boolean add(@d ThemeTarget<?> target);

    boolean remove(@d ThemeTarget<?> target);

    void clear();

    boolean contains(@d ThemeTarget<?> target);
}
