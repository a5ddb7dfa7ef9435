package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Short toasts with a given text (MvpActivity shows the payment update message with it).
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
