package unnamed

import android.content.Context
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate

/** Makes the common error handling of a screen that shows errors through [viewDelegate]. */
object ErrorDelegateFactory {

    fun create(viewDelegate: CommonApiErrorViewDelegate): ErrorDelegate = ErrorDelegate(viewDelegate)

    /** Errors shown as a toast over [context]. */
    fun create(context: Context): ErrorDelegate = create(DefaultCommonApiErrorViewDelegate(context))
}
