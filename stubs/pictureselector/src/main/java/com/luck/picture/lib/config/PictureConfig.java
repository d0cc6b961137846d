/* Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), written for galtavia. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}
