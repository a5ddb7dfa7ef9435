package unnamed

/**
 * A dialog that a mini-app command asks the host app's UI router to show. The host runs one of its
 * actions: a button's, or [onDismiss] when the dialog is closed without either button.
 */
class SuperappDialog private constructor(
    val imageUrl: String?,
    val isImageCircle: Boolean,
    val title: String?,
    val subtitle: String?,
    val positiveText: String?,
    val onPositive: (() -> Unit)?,
    val negativeText: String?,
    val onNegative: (() -> Unit)?,
    val onDismiss: (() -> Unit)?,
) {
    class Builder {
        private var imageUrl: String? = null
        private var isImageCircle = false
        private var title: String? = null
        private var subtitle: String? = null
        private var positiveText: String? = null
        private var onPositive: (() -> Unit)? = null
        private var negativeText: String? = null
        private var onNegative: (() -> Unit)? = null
        private var onDismiss: (() -> Unit)? = null

        fun setImage(url: String?, isCircle: Boolean) = apply { imageUrl = url; isImageCircle = isCircle }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

        fun setPositiveButton(text: String, action: () -> Unit) = apply { positiveText = text; onPositive = action }

        fun setNegativeButton(text: String, action: () -> Unit) = apply { negativeText = text; onNegative = action }

        fun setOnDismissListener(action: () -> Unit) = apply { onDismiss = action }

        fun build() = SuperappDialog(
            imageUrl, isImageCircle, title, subtitle, positiveText, onPositive, negativeText, onNegative, onDismiss,
        )
    }
}
