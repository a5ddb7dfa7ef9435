/*
 * Callbacks for opening and closing HTML tags and reporting attributes.
 */
package unnamed

interface HtmlTagHandler {

    fun openTag(tag: String)
    fun closeTag(tag: String)
    fun addAttribute(tag: String, attribute: String, value: String)
}
