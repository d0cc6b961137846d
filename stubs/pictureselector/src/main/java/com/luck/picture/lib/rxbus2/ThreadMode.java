/* Stand-in for PictureSelector 2.2's rxbus2 ThreadMode (com.luck.picture.lib.rxbus2), written for galtavia. */
package com.luck.picture.lib.rxbus2;

public enum ThreadMode {
    /** The subscriber runs on the thread that posts. */
    CURRENT_THREAD,
    /** The subscriber runs on the main thread. */
    MAIN,
    /** The subscriber runs on a new thread. */
    NEW_THREAD
}
