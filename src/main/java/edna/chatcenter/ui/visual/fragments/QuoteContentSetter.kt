/*
 * Fills the quote panel with a quoted message or a picked file and makes it visible. The audio
 * controls are hidden. The image area shows the file's image or a placeholder, and is removed when
 * there is no file.
 */
package edna.chatcenter.ui.visual.fragments

import android.view.View
import android.widget.ImageView
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.models.FileDescription
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.imageLoading.ImageLoader
import edna.chatcenter.ui.visual.uiStyle.getFlows

class QuoteContentSetter(
    private val holder: ChatFragment.QuoteLayoutHolder,
    private val isFromFilePicker: Boolean,
    private val header: String?,
    private val text: String?,
    private val fileDescription: FileDescription?,
    private val fragment: ChatFragment

): (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        holder.visible = true
        // quotePast stores whether the content came from the file picker.
        holder.quotePast = isFromFilePicker

        // The literal text "null" counts as a missing header, so a header made by converting a
        // null to text is not shown.
        if (header != null && header != "null") {
            binding.quoteHeader.visibility = View.VISIBLE
            binding.quoteHeader.text = header
        } else {
            // INVISIBLE rather than GONE keeps the header's space, so the quote text stays in the
            // same place.
            binding.quoteHeader.visibility = View.INVISIBLE
        }

        binding.quoteText.visibility = View.VISIBLE
        binding.quoteButtonPlayPause.visibility = View.GONE
        binding.quoteSlider.visibility = View.GONE
        binding.quoteDuration.visibility = View.GONE

        binding.quoteText.text = text

        if (fileDescription != null) {
            val imagePlaceholderId = getFlows(ContextHolder.context).imageFlow.imagePlaceholderResId
            binding.quoteImage.visibility = View.VISIBLE
            // The local file uri wins over the preview uri, and the download path is used only
            // when both are null. For example, fileUri null, imagePreviewUri null and downloadPath
            // "a/b.jpg" give "a/b.jpg".
            val uri = fileDescription.fileUri ?: fileDescription.imagePreviewUri

            val imagePath: String? = uri?.toString() ?: fileDescription.downloadPath
            // A null or empty path skips loading and sets the placeholder directly, if the style
            // defines one.
            if (imagePath?.isNotEmpty() == true) {
                // A load error shows the placeholder, and QuoteImageCallback is registered as the
                // load callback.
                ImageLoader.imageLoader
                    .autoRotateWithExif(true)
                    .load(imagePath)
                    .scales(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.CENTER_CROP)
                    .errorDrawableResourceId(imagePlaceholderId)
                    .callback(QuoteImageCallback(fragment))
                    .into(binding.quoteImage)
            } else {
                if (imagePlaceholderId != null) binding.quoteImage.setImageResource(imagePlaceholderId)
            }
        } else {
            binding.quoteImage.visibility = View.GONE
        }
    }

}
