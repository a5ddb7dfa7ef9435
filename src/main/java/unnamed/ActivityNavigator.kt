package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeepLink

interface ActivityNavigator {

    /**
     * Functions rather than vals: a Fragment implements them with its own final getActivity(),
     * and null stands for a fragment that is not attached.
     */
    fun getActivity(): FragmentActivity?

    fun getRequestCode(): Int

    fun navigate(route: BaseNavScreen)

    fun openDeepLink(deepLink: DeepLink)

    /**
     * With the defaults, the intent is started without expecting a result, and no request code or
     * bundle is passed.
     */
    fun gotoActivity(
        intent: Intent,
        forResult: Boolean = false,
        requestCode: Int? = null,
        bundle: Bundle? = null
    )

    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I>
}
