package com.galtavia.ireader.common.config;

import com.galtavia.libbase.core.app.AppContextHolder;

import java.io.File;

/**
 * Where downloaded chapters are kept: a folder per book under the app's files.
 */
public class AppCacheConfig {
    public static final String CHAPTER_CACHE_PATH =
            AppContextHolder.getContext().getFilesDir() + File.separator + "chapter" + File.separator;
}
