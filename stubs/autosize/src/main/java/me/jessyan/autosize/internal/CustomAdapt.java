/*
 * Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CustomAdapt (the library is not served
 * here): an Activity that implements it chooses its own basis for the density conversion.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True to fit getSizeInDp() to the screen width, false to the screen height. */
    boolean isBaseOnWidth();

    /** The design size in dp along that side; 0 takes the manifest's design size. */
    float getSizeInDp();
}
