/*
 * Caches one typeface per font path, reloading only when ReadBookConfig.textFont differs from the
 * path last loaded.
 */
package com.dalrevex.libfeatures.reader.page.provider

import android.graphics.Typeface
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import java.io.File

/** The typeface of the reading settings' font file (ReadBookConfig.textFont), the system's without one. */
object FontProvider {
    private var path: String? = null
    private var cached: Typeface = Typeface.DEFAULT

    val typeface: Typeface
        @Synchronized get() {
            val font = ReadBookConfig.textFont
            if (font != path) {
                // An empty path, a missing file or a load that throws all give the default
                // typeface.
                cached = runCatching {
                    if (font.isNotEmpty() && File(font).isFile) Typeface.createFromFile(font) else Typeface.DEFAULT
                }.getOrDefault(Typeface.DEFAULT)
                path = font
            }
            return cached
        }
}
