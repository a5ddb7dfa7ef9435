/*
 * Loads input streams for media-store image URIs, but only at thumbnail sizes. handles() filters
 * the URIs, and buildLoadData returns null for any other size; otherwise it pairs a UriKey cache
 * key with a thumbnail image fetcher. Factory makes a new loader on each build call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader<Uri, InputStream> {

    public final Context context;

    public UriStreamLoader(Context context) {
        // Keeps the application context instead of the caller's, so the loader does not hold on to
        // a short-lived context.
        this.context = context.getApplicationContext();
    }

    @Override
    public DataLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        // A size that is not a thumbnail gives null, and no fetch is set up.
        if (!MediaStoreUris.isThumbnailSize(width, height)) return null;
        return new DataLoader.LoadData<>(new UriKey(uri), ThumbnailFetchers.imageFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return MediaStoreUris.isMediaStoreImageUri(model);
    }

    public static class Factory implements DataLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public DataLoader<Uri, InputStream> build(MultiLoaderFactory multiFactory) {
            // multiFactory is not used; each call wraps the stored context in a new loader.
            return new UriStreamLoader(context);
        }

    }
}
