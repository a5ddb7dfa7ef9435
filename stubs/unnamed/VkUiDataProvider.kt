// Stand-in for the kit's browser engine piece (not rebuilt): what the mini-app browser's presenter knows of
// the app it opens, read from the browser's arguments ("key_url", "key_application_id").
package unnamed

import android.os.Bundle

class VkUiDataProvider(args: Bundle) {
    val url: String? = args.getString("key_url")
    val appId: Long = args.getLong("key_application_id")
}
