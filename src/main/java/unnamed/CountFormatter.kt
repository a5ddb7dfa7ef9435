package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.text.NumberFormat
import ru.lorrevio.client.R
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.IPhoto

/**
 * Formats counts for display, and loads a user's round avatar.
 */
object CountFormatter {

    /** The count with the locale's digit grouping, e.g. 12345 as "12,345" in English. */
    @JvmStatic
    fun format(count: Int): String = NumberFormat.getIntegerInstance().format(count)

    /**
     * The photo's square picture cropped to a circle; without a photo (or while it loads, or when
     * it fails) the round no-photo picture of the user's gender.
     */
    @JvmStatic
    fun loadAvatar(context: Context, view: ImageView, photo: IPhoto?, gender: Gender?) {
        val noPhoto = if (gender == Gender.MALE) R.drawable.ic_no_photo_man_round_background
        else R.drawable.ic_no_photo_woman_round_background
        Glide.with(context)
            .load(photo?.squarePhotoUrl)
            .placeholder(noPhoto)
            .error(noPhoto)
            .fallback(noPhoto)
            .circleCrop()
            .into(view)
    }
}
