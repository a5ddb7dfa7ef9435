package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * A native ad that an ad source hands out for a feed, photo viewer or card slot: its id, whether
 * it carries an image and a rating, and the binding of its assets into an ad layout's [Views].
 */
interface TitledItem : AdTypeProvider {

    /** The ad's id within its source (the key of its feed item). */
    fun id(): Int

    fun hasImage(): Boolean

    /** The size of the ad's image, or null when it is not known. */
    fun getImageSize(): Rect?

    fun hasRating(): Boolean

    /** The top of the rating's scale (for example 5 or 10). */
    fun getRatingScale(): Double

    fun getRating(): Double

    /** Puts the ad's assets into [views]; a view that is null or has no asset is left out. */
    fun bind(context: Context, views: Views)

    /**
     * The views of an ad layout that [bind] fills. The renderer passes none for [ratingView] (it
     * draws the rating itself) and [extraView].
     */
    class Views(
        val root: ViewGroup,
        val title: TextView?,
        val description: TextView?,
        val age: TextView?,
        val image: ImageView?,
        val media: View?,
        val sponsor: TextView?,
        val warning: TextView?,
        val icon: ImageView?,
        val callToAction: Button?,
        val ratingView: View?,
        val extraView: View?,
        val price: TextView,
        val domain: TextView?,
        val favicon: ImageView?,
        val feedback: ImageView?,
        val reviewCount: TextView?,
        val imageWidth: Int,
        val containerHeight: Int
    )
}
