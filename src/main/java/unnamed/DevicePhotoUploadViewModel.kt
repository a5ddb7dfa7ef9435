/*
 * Reads device images from the MediaStore external images collection, groups them into albums by
 * bucket, and returns pages of photo URIs for the selected album. loadAlbums runs a single query
 * sorted by newest modification first, counts images per bucket and puts a default album that
 * covers every row at the front. loadPhotos opens a cursor on demand, filtered to the current
 * album or unfiltered for the default album, and reads up to 30 rows per call. The cursor is kept
 * so that the next call continues where the last one stopped. onRefresh drops the cursor so paging
 * starts again, and onCleared cancels queries through the shared signal.
 */
package unnamed

import android.app.Application
import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import android.provider.MediaStore
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto
import ru.lorrevio.client.v3.ui.content.shared.BasePhotoUploadViewModel
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import unnamed.Result4 as Result
import androidx.core.content.ContentResolverCompat

internal class DevicePhotoUploadViewModel(
    private val application: Application,
    photoUploadInteractor: PhotoUploadInteractor,
    sessionSettingsGateway: SessionSettingsGateway
) : BasePhotoUploadViewModel<Boolean?>(photoUploadInteractor, sessionSettingsGateway) {

    /**
     * Kept across loadPhotos calls so each page continues where the last one stopped. onRefresh
     * and onCleared close it.
     */
    private var cursor: Cursor? = null
    /**
     * Every query here uses this one signal, and once onCleared cancels it, it stays cancelled, so
     * any later query that is given it is cancelled too.
     */
    private val cancellationSignal = CancellationSignal()


    override fun onInitialize(savedStateRegistryOwner: SavedStateRegistryOwner, initialData: Boolean?) {
        // initialData must not be null here, because !! throws NullPointerException when it is.
        onRestoreState(savedStateRegistryOwner, initialData!!)
    }

    /**
     * Cleanup the resources
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels any query still running on the shared signal, then releases the paging cursor.
        cancellationSignal.cancel()
        cursor?.close()
        cursor = null
    }

    fun onRestoreState(savedStateRegistryOwner: SavedStateRegistryOwner, freezeSelection: Boolean) {

    }

    override suspend fun loadAlbums(): Result<AlbumListState> {
        val projection = arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        )
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Newest modified images come first, so the first row seen for each album supplies its
        // preview.
        val sortBy = "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC"

        // A null cursor from the resolver ends loading with a failure, and this local cursor
        // shadows the paging field.
        val cursor = ContentResolverCompat.query(
            application.contentResolver,
            uri,
            projection,
            null,
            null,
            sortBy,
            cancellationSignal
        ) ?: return Result.Failure()

        logVerbose("albums cursor loaded, count = ${cursor.count}")
        val albums = mutableListOf<UploadAlbum>()

        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
        val bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_ID)
        val bucketNameIndex =
            cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
        
        var defaultPreviewUrl: String? = null
        var defaultPhotoCount = 0
        while (cursor.moveToNext()) {
            // load albums within the MediaStore
            val id = cursor.getLong(idIndex)
            val previewUrl = getPhotoUri(id).toString()
            // Only the first row, which is the newest, sets the preview of the default album.
            if (defaultPreviewUrl == null) {
                defaultPreviewUrl = previewUrl
            }
            // Every row counts toward the default album, including rows with no bucket id, which
            // are skipped for the per-bucket albums below.
            defaultPhotoCount++

            val bucketId = cursor.getString(bucketIdIndex) ?: continue
            val bucketTitle = cursor.getString(bucketNameIndex)
            // Albums are searched linearly by bucket id for each row.
            val existingAlbum = albums.find { it.id == bucketId }
            if (existingAlbum == null) {
                albums.add(
                    UploadAlbum(
                        id = bucketId,
                        title = bucketTitle,
                        photoCount = 1,
                        previewUrl = previewUrl
                    )
                )
            } else {
                // Swaps in a copy whose count is one higher and that keeps the first title and
                // preview. Removing and re-adding it moves the album to the end of the list. For
                // example, three rows in bucket B end as one album with photoCount 3 and the
                // preview of the newest row.
                albums.remove(existingAlbum)
                albums.add(
                    UploadAlbum(
                        id = existingAlbum.id,
                        title = existingAlbum.title,
                        photoCount = (existingAlbum.photoCount ?: 0) + 1,
                        previewUrl = existingAlbum.previewUrl
                    )
                )
            }
        }
        cursor.close()

        logVerbose("albums loaded, count = ${albums.size}")
        // The default album goes first, with id DEFAULT_ALBUM_ID, no title and the totals over all
        // rows. loadPhotoCursor checks this id to drop the bucket filter.
        albums.add(0, UploadAlbum(id = "DEFAULT_ALBUM_ID", title = null, photoCount = defaultPhotoCount, previewUrl = defaultPreviewUrl))
        // The flag is true only when at least one bucket album exists besides the default one.
        return Result.Success(AlbumListState(albums, albums.size > 1))
    }

    override suspend fun loadPhotos(): Result<PhotoList> {
        // Opens the cursor on the first call or after onRefresh. The cursor stays null if no album
        // is selected or the query returns null.
        if (cursor == null) {
            loadPhotoCursor()
        }
        val photosCursor = cursor ?: run {
            logVerbose("loadMorePhotosInternal cursor == null")
            return Result.Failure()
        }

        val photos = mutableListOf<UploadPhoto>()
        val idIndex = photosCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        // Page size is 30 rows. For example, 45 matching images give pages of 30 and 15, and the
        // second page reports isPageFull as false.
        var pageCounter = 30
        while (pageCounter > 0 && photosCursor.moveToNext()) {
            val id = photosCursor.getLong(idIndex)
            // Each photo uses its content URI as its url, its preview and its id.
            val url = getPhotoUri(id).toString()
            photos.add(
                UploadPhoto(
                    url = url,
                    previewUrl = url,
                    id = url
                )
            )
            pageCounter--
        }
        // True whenever exactly 30 rows were read, even if no rows remain, so the next call can
        // return an empty page.
        val isPageFull = pageCounter == 0
        logVerbose("loadMorePhotosInternal photos size = ${photos.size}")
        return Result.Success(PhotoList(photos, isPageFull))
    }

    fun loadPhotoCursor() {
        // With no current album, no cursor is opened and loadPhotos then reports failure.
        val currentAlbum = stateFlow.value.currentAlbum ?: return
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.DATE_MODIFIED
        )
        val sortBy = "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC"
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val isDefaultAlbum = currentAlbum.id == "DEFAULT_ALBUM_ID"
        // The default album queries all images, and any other album filters by its bucket id
        // through a bound selection argument.
        val (selection, selectionArgs) = if (isDefaultAlbum) {
            null to null
        } else {
            "${MediaStore.Images.ImageColumns.BUCKET_ID} = ?" to arrayOf(currentAlbum.id)
        }

        // Stores null when the resolver returns no cursor, and loadPhotos reports that case as a
        // failure.
        cursor = ContentResolverCompat.query(
            application.contentResolver,
            uri,
            projection,
            selection,
            selectionArgs,
            sortBy,
            cancellationSignal
        )
        logVerbose("photos cursor loaded, count = ${cursor?.count}")
    }

    override fun onRefresh() {
        // The next loadPhotos reopens the cursor for the current album and starts again from the
        // first row.
        cursor?.close()
        cursor = null
    }


    /**
     * Builds a content URI by appending the row id to the external images collection URI.
     */
    fun getPhotoUri(id: Long): Uri = ContentUris.withAppendedId(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        id
    )

}
