package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

/**
 * A decoded photo that Glide hands to the crop view (`as(LoadedBitmap::class.java)`); the app's
 * Glide module registers [Transcoder] from Bitmap to it.
 */
class LoadedBitmap(val bitmap: Bitmap) {

    class Transcoder : ResourceTranscoder<Bitmap, LoadedBitmap> {
        override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<LoadedBitmap> {
            val loaded = LoadedBitmap(toTranscode.get())
            return object : Resource<LoadedBitmap> {
                override fun getResourceClass(): Class<LoadedBitmap> = LoadedBitmap::class.java
                override fun get(): LoadedBitmap = loaded
                override fun getSize(): Int = toTranscode.size
                override fun recycle() = toTranscode.recycle()
            }
        }
    }
}
