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
        GIF
    }
}
