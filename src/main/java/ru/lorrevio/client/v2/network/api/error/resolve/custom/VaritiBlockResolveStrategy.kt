/*
 * Resolves an error by opening the Variti screen with details taken from the error's response.
 * Dependencies are injected in the init block while the instance is being built, so navigator is
 * set before doResolve can run.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom

import javax.inject.Inject
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.error.ApiError
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy
import ru.lorrevio.client.v2.network.api.retrofit.response.VaritiErrorResponse
import ru.lorrevio.client.v3.ui.variti.VaritiData
import unnamed.ActivityNavigator
import ru.lorrevio.client.v2.injection.Injector

class VaritiBlockResolveStrategy : BaseResolveErrorStrategy() {

    init {
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var navigator: Navigator

    override fun doResolve(startPoint: ActivityNavigator?, error: ApiError?) {
        // A null error or a response of another type falls back to a default VaritiData, and null
        // response fields become empty strings.
        val data = (error?.response as? VaritiErrorResponse?)?.let {
            VaritiData(
                sid = it.sid.orEmpty(),
                uid = it.uid.orEmpty(),
                requestId = it.requestId.orEmpty(),
                ip = it.ip.orEmpty(),
                datetime = it.datetime.orEmpty(),
            )
        } ?: VaritiData()

        // Without a start point it returns without opening anything.
        navigator.openVariti(startPoint ?: return, data)
    }
}
