/* Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), written for galtavia. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** 1 for an image (or an unknown type), 2 for a video, 3 for audio. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return TYPE_AUDIO;
        }
        return TYPE_IMAGE;
    }

    public static boolean isGif(String pictureType) {
        return "image/gif".equalsIgnoreCase(pictureType);
    }

    static String mime(int type) {
        return type == TYPE_VIDEO ? "video/*" : type == TYPE_AUDIO ? "audio/*" : type == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
