/*
 * Pairs an upload photo with its mutable crop rectangle.
 */
package unnamed

import android.graphics.RectF
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto

class PhotoCropState(val photo: UploadPhoto, var cropRect: RectF)
