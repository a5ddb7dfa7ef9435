package ru.lorrevio.client.core_module.products.showcase

/**
 * Image format of a showcase item: the url template of its images and their width.
 */
interface IImageFormat {
    val id: Int
    val template: String
    val width: Int

    enum class Type {
        PNG,
        SVG,
        GIF;

        companion object {
            /** True for a format named like one of these types (png, svg, gif), in any case. */
            fun isSupported(format: String?): Boolean =
                entries.any { it.name.equals(format, ignoreCase = true) }
        }
    }
}
