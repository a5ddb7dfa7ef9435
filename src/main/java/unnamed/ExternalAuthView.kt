package unnamed

import androidx.fragment.app.FragmentActivity
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import io.reactivex.rxjava3.core.Single

/** The screen that runs an external sign-in: it shows progress over a request and the request's errors. */
interface ExternalAuthView {

    fun <T : Any> wrapProgress(single: Single<T>): Single<T>

    fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate

    companion object {

        /** [activity] as the screen: the host UI's progress dialog over a request, errors as toasts. */
        operator fun invoke(activity: FragmentActivity): ExternalAuthView = object : ExternalAuthView {

            override fun <T : Any> wrapProgress(single: Single<T>): Single<T> {
                val progressDialog = AuthProgressDialog(
                    ServiceLocator.uiRouter().createProgressDialogSource(context = activity, isLight = false)
                )
                return single.doOnSubscribe { progressDialog.show() }.doFinally { progressDialog.dismiss() }
            }

            override fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate =
                DefaultCommonApiErrorViewDelegate(activity)
        }
    }
}
