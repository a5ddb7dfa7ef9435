// Stand-in for the kit's contact picker of the VK Pay screen (VK Pay is a payment service, not rebuilt): picks
// a phone contact with the device's contacts app (request code 21) and hands the picked name and number, or
// the error, to its host.
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.fragment.app.Fragment
import com.vk.superapp.browser.ui.ContactsHost

class ContactsDelegate(private val host: ContactsHost) {

    fun openContacts(fragment: Fragment) {
        try {
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), 21)
        } catch (e: ActivityNotFoundException) {
            onError("No contacts app")
        }
    }

    /** Reads the name and number of the contact [uri] that the user picked. */
    fun onContactPicked(context: Context, uri: Uri) {
        context.contentResolver.query(uri, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)?.use {
            if (it.moveToFirst()) {
                host.onContactPicked(it.getString(0), it.getString(1))
                return
            }
        }
        onError("No contact")
    }

    fun onError(message: String) {
        host.onError(message)
    }
}
