/*
 * Configures Glide for the whole app and adds two Bitmap conversions. applyOptions gives Glide an
 * in-memory cache of a quarter of the heap limit and a 50 MB disk cache in the app's internal
 * cache directory. registerComponents lets image requests ask for a LoadedBitmap or a
 * ScaledBitmap, each built from the decoded Bitmap. Manifest parsing is off, so Glide looks for no
 * modules declared in the manifest and uses only this one.
 */
package ru.lorrevio.client.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.resource.SimpleResource;

import unnamed.LoadedBitmap;
import unnamed.ScaledBitmap;

@GlideModule
public class MambaGlideModule extends AppGlideModule {

    public static final String TAG = MambaGlideModule.class.getSimpleName();

    public final int maxMemory = (int) (Runtime.getRuntime().maxMemory());
    /**
     * The byte budget for the memory cache. For example, a 256 MB heap limit gives 268,435,456 / 4
     * = 67,108,864 bytes.
     */
    public final int memoryCacheSize = maxMemory / 4;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 50 * 1,048,576 = 52,428,800 bytes.
        int diskCacheSizeBytes = ByteConstants.MB * 50;
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, diskCacheSizeBytes));
        // Integer division rounds the logged size down to whole megabytes. For example, 67,108,864
        // / 1,048,576 logs "64 mb".
        LogHelper.v(TAG, "Glide disk cache: 50 mb, "
                        + "memory cache: " + memoryCacheSize / ByteConstants.MB
                        + " mb");
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // the crop view loads its photo as a LoadedBitmap
        registry.register(Bitmap.class, LoadedBitmap.class, new LoadedBitmap.Transcoder());
        // the upload selector's crop (CropImageWidget) loads it as a ScaledBitmap: the decoded size stands for the
        // original, so the crop's fractions of it are those of the photo
        registry.register(Bitmap.class, ScaledBitmap.class, (resource, options) -> new SimpleResource<>(
                new ScaledBitmap(resource.get(), resource.get().getWidth(), resource.get().getHeight())));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    public static class ByteConstants {
        public static final int KB = 1024;
        public static final int MB = 1024 * KB;
    }
}
