package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Glide settings shared by the list adapters. Images are cached on disk as their original data,
 * as the other photo adapters of the app do.
 */
object GlideOptions {

    @JvmField
    val CACHE_STRATEGY: DiskCacheStrategy = DiskCacheStrategy.DATA
}
