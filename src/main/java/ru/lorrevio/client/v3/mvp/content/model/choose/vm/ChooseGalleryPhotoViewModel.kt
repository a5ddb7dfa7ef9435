/*
 * Photo chooser model backed by MediaStore images. loadAlbums scans every image once, newest
 * first, and builds one album per bucket plus a leading all-images album. loadMorePhotosInternal
 * pages the images of currentAlbum, up to 30 per call, from a cursor that stays open between
 * calls. resetPhotosList and onCleared close that cursor so that the next page request queries
 * again; onCleared also cancels the signal shared by every query.
 */
package ru.lorrevio.client.v3.mvp.content.model.choose.vm

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.ContentResolverCompat
import androidx.core.os.CancellationSignal
import androidx.savedstate.SavedStateRegistryOwner

import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadPhoto

import unnamed.AlbumPage
import unnamed.Logger
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor
import unnamed.Result4 as Result

class ChooseGalleryPhotoViewModel(
    private val context: Context,
    photoUploadInteractor: PhotoUploadInteractor
) : ChoosePhotoViewModel<Boolean>(photoUploadInteractor) {
    /**
     * Stays open between page loads so each call resumes where the previous one stopped; null
     * means the next call queries again.
     */
    private var cursor: Cursor? = null
    /**
     * Passed to every query; once cancelled in onCleared it stays cancelled, and queries given it
     * then throw OperationCanceledException.
     */
    private val cancellationSignal = CancellationSignal()

    private fun initializeCursorForCurrentAlbum() {
        // With no album selected, no query runs and the cursor stays null, which
        // loadMorePhotosInternal returns as an error.
        val album = currentAlbum.value ?: return
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED
        )
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Must match the id loadAlbums gives its leading album; that album gets no selection, so
        // every image is listed.
        val albumIsDefault = album.id == "DEFAULT_ALBUM_ID"
        val (selection, selectionArgs) = if (albumIsDefault) {
            null to null
        } else {
            "${MediaStore.Images.Media.BUCKET_ID} = ?" to arrayOf(album.id)
        }
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        cursor = ContentResolverCompat.query(
            context.contentResolver, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal
        )
        Logger.debug(this, "photos cursor loaded, count = ${cursor?.count}")
    }

    private fun makeContentUri(id: Long): Uri {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
    }

    override fun initializeInternal(
        savedStateRegistryOwner: SavedStateRegistryOwner,
        internalParam: Boolean
    ) {
        //no impl
    }

    override suspend fun loadAlbums(): Result<AlbumPage> {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC"
        val cursor = ContentResolverCompat.query(
            context.contentResolver, uri, projection, null, null, sortOrder, cancellationSignal
        )
        if (cursor == null) return Result.Error()
        Logger.debug(this, "albums cursor loaded, count = ${cursor.count}")
        val resultAlbums = arrayListOf<UploadAlbum>()
        val columnIndexId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val columnIndexBucketId = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
        val columnIndexBucketDisplayName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        var allAlbumsPreviewUri: String? = null
        var counter = 0
        while (cursor.moveToNext()) {
            counter++
            val imageId = cursor.getLong(columnIndexId)
            val bucketId = cursor.getString(columnIndexBucketId)
            val bucketDisplayName = cursor.getString(columnIndexBucketDisplayName)
            // Rows arrive newest first, so the first row seen for a bucket sets that bucket's
            // preview to its newest image; later rows only raise the count.
            val currentUploadAlbum = resultAlbums.find { it.id == bucketId }
            val currentUri = makeContentUri(imageId).toString()
            if (currentUploadAlbum == null) {
                resultAlbums.add(UploadAlbum(bucketId, bucketDisplayName, 1, currentUri))
            } else {
                // Removing and re-adding moves the album to the end: rows A, B, A leave the list
                // as B, A, so albums end up ordered by where each bucket's last row falls.
                resultAlbums.remove(currentUploadAlbum)
                resultAlbums.add(UploadAlbum(
                    currentUploadAlbum.id,
                    currentUploadAlbum.title,
                    (currentUploadAlbum.count ?: 0) + 1,
                    currentUploadAlbum.previewUri
                ))
            }
            // Taken from the first row only, the newest image overall, as the all-images preview.
            if (allAlbumsPreviewUri == null) allAlbumsPreviewUri = currentUri
        }
        cursor.close()
        Logger.debug(this, "albums loaded, count = ${resultAlbums.size}")
        // Inserted at index 0 with the total row count; with no images it is the only album, with
        // count 0 and a null preview.
        resultAlbums.add(
            0, UploadAlbum("DEFAULT_ALBUM_ID", null, counter, allAlbumsPreviewUri)
        )
        return Result.Success(AlbumPage(resultAlbums, true))
    }

    override suspend fun loadMorePhotosInternal(): Result<PhotoPage> {
        // The cursor opens lazily on the first page request after creation or a reset.
        if (cursor == null) {
            initializeCursorForCurrentAlbum()
        }
        val cursorNotNull = cursor
        if (cursorNotNull == null) {
            Logger.debug(this, "loadMorePhotosInternal cursor == null")
            return Result.Error()
        }
        val resultPage = arrayListOf<UploadPhoto>()
        var counter = 30
        val columnIndexId = cursorNotNull.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        // Reads at most 30 rows per call, continuing from the cursor's current position.
        while (counter > 0 && cursorNotNull.moveToNext()) {
            counter--
            val imageId = cursorNotNull.getLong(columnIndexId)
            val currentUri = makeContentUri(imageId).toString()
            resultPage.add(UploadPhoto(currentUri, currentUri, currentUri))
        }
        val isLastPage = (counter == 0)
        Logger.debug(this, "loadMorePhotosInternal photos size = ${resultPage.size}")
        return Result.Success(PhotoPage(resultPage, isLastPage))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any query still running before the cursor is closed.
        cancellationSignal.cancel()
        cursor?.close()
        cursor = null
    }

    /**
     * Closing and nulling the cursor makes the next loadMorePhotosInternal query from the first
     * row for whatever currentAlbum is set then.
     */
    override fun resetPhotosList() {
        cursor?.let {
            it.close()
        }
        cursor = null
    }
}
