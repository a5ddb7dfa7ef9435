/*
 * Turns a string into an Android Uri by passing it to UriParser.parse.
 */
package unnamed

import android.net.Uri

fun parseUri(uriString: String): Uri = UriParser.parse(uriString)
