/*
 * Read-only layout settings for pager items; only the paddings and offsets are nullable.
 */
package unnamed

interface PagerItemSettings {
    val isVisible: Boolean
    val spacing: Int
    val startPadding: Int?
    val endPadding: Int?
    val gridCount: Int
    val rowCount: Int
    val columnCount: Int
    val startOffset: Int?
    val endOffset: Int?
}
