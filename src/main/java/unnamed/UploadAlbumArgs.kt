package unnamed

import android.os.Bundle
import ru.lorrevio.client.v3.ui.content.choosephoto.UploadAlbum

/** The album chosen on the choose-directory screen, as its result carries it. */
object UploadAlbumArgs {

    private const val ALBUM = "upload_album"

    fun putAlbum(bundle: Bundle, album: UploadAlbum) = bundle.putParcelable(ALBUM, album)
}
