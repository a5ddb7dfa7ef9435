package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk cache strategies that the app's image loads name. */
object ImageCacheStrategy {
    /** A photo being cropped: its original data is kept on disk, as each crop decodes it again. */
    @JvmField
    val CROP_SOURCE: DiskCacheStrategy = DiskCacheStrategy.DATA

    /** Glide's own default strategy. */
    @JvmField
    val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
