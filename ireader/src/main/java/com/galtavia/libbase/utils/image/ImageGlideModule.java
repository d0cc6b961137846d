package com.galtavia.libbase.utils.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's compiler generates GlideApp, GlideRequests and GlideRequest in this package from it;
 * MyGlideRequest wraps those.
 */
@GlideModule
public final class ImageGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
