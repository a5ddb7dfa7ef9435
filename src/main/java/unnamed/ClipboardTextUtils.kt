/*
 * Reads the holder's clip data as text. It returns null when no item has text; otherwise it joins
 * every item's non-null text with newlines and skips items that have none.
 */
package unnamed

fun ClipDataHolder.getClipboardText(): String? {
    if (getClipboardHasTextData(this)) {
        return getClipboardData(this)
    }
    return null
}

private fun getClipboardData(holder: ClipDataHolder): String {
    var textData = ""
    var isFirst = true
    for (i in 0 until holder.clipData.itemCount) {
        holder.clipData.getItemAt(i).text?.let {
            if (isFirst) {
                textData += it
            } else {
                // Every text item after the first gets a newline before it, so items "a", null,
                // "b" give "a\nb".
                textData = "$textData\n$it"
            }
            isFirst = false
        }
    }
    return textData
}

private fun getClipboardHasTextData(holder: ClipDataHolder): Boolean {
    // if all items of clip data doesn't have text data - return false
    return (0 until holder.clipData.itemCount).any { i ->
        holder.clipData.getItemAt(i).text != null
    }
}
