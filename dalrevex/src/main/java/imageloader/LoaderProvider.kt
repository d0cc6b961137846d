package imageloader

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The image loader the image extensions hand their loads to: Glide, with the placeholder (0 for
 * none) shown while the image loads and when it fails.
 */
object LoaderProvider {
    private val loader = GlideLoader()

    @JvmStatic
    fun getLoader() = loader

    class GlideLoader {
        private fun options(placeholder: Int) = RequestOptions().placeholder(placeholder).error(placeholder)

        fun loadResource(context: Context, view: ImageView, resId: Int, placeholder: Int) {
            Glide.with(context).load(resId).apply(options(placeholder)).into(view)
        }

        fun loadPath(context: Context, view: ImageView, path: String?, placeholder: Int) {
            Glide.with(context).load(path).apply(options(placeholder)).into(view)
        }

        fun loadBytes(context: Context, view: ImageView, bytes: ByteArray?, placeholder: Int) {
            Glide.with(context).load(bytes).apply(options(placeholder)).into(view)
        }
    }
}
