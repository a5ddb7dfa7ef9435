/*
 * Moves cookies between API domains when the endpoint settings change. The public methods update
 * EndpointRepository, read its baseDomain before and after the change, and pass both to
 * migrateCookies. That method re-homes cookies in the shared MambaCookieManager store under a
 * leading-dot form of the new host. A mode or www change carries over only the CSRF cookie, while
 * migrateForNewDomain switches to PRODUCTION and copies every cookie from a fixed old API address.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.provider

import java.net.URI
import ru.lorrevio.client.api.retrofit.MambaCookieManager
import ru.lorrevio.client.v3.ui.settings.developer.EndpointMode
import unnamed.isSameIgnoreCase
import unnamed.logVerbose

class EndpointChangeInteractor(private val endpointRepository: EndpointRepository) {

    companion object {
        /**
         * Name of the CSRF cookie; when csrfOnly is set, it is the only cookie carried over.
         */
        private const val CSRF_COOKIE_NAME = "s_post"
    }


    /**
     * Копирует куки со старого домена на новый.
     * При csrfOnly переносится только CSRF кукис.
     */
    private fun migrateCookies(
        oldDomain: String,
        newDomain: String,
        csrfOnly: Boolean
    ) {
        val oldUri = URI.create(oldDomain)
        val newUri = URI.create(newDomain)
        val manager = MambaCookieManager.getInstance()
        val cookieStore = manager.cookieStore
        val oldCookies = cookieStore.get(oldUri)
        val cookiesStr = StringBuilder()
            .append("migrateCookies\n")
            .append("old = $oldDomain, new = $newDomain\n")
            .append("csrfOnly = $csrfOnly\n")

        oldCookies.forEach { cookie ->
            cookiesStr.append("${cookie.name}\n")
        }

        logVerbose(this, "migrateCookies, old = $oldDomain, new = $newDomain,\n $cookiesStr")

        val domain = ".${newUri.host}"
        oldCookies.forEach {
            if (csrfOnly) {
                if (it.name == CSRF_COOKIE_NAME) {
                    it.domain = domain
                    cookieStore.add(newUri, it)
                    // This return leaves migrateCookies itself, not just the lambda, so only the
                    // first matching cookie is moved and the rest of the list is skipped.
                    return
                }
            } else {
                it.domain = domain
                cookieStore.add(newUri, it)
            }
        }

    }

    private fun onEndpointModeChanged(oldDomain: String, newDomain: String) {
        logVerbose(this, "onEndpointChanged, old = $oldDomain, new = $newDomain")

        // Nothing is migrated when the two domains match ignoring case.
        if (isSameIgnoreCase(oldDomain, newDomain)) {
            return
        }

        migrateCookies(oldDomain, newDomain, true)
    }

    fun changeEndpointMode(endpointMode: EndpointMode) {
        // The old domain must be read before the assignment, because the mode setter recomputes
        // baseDomain at once; the same order is kept in changeWww.
        val oldDomain = endpointRepository.baseDomain
        endpointRepository.currentEndpointMode = endpointMode
        onEndpointModeChanged(oldDomain, endpointRepository.baseDomain)
    }


    fun changeWww(www: Int) {
        val oldDomain = endpointRepository.baseDomain
        endpointRepository.currentWww = www
        onEndpointModeChanged(oldDomain, endpointRepository.baseDomain)
    }


    /**
     * Устанавливаем адрес prod.
     * Переносим все cookie со старого адреса API:
     * - берем хост нового домена
     * - подставляем перед ним точку
     * - устанавливаем полученный домен для cookie и сохраняем.
     */
    fun migrateForNewDomain() {
        logVerbose(this, "migrateForNewDomain")

        endpointRepository.currentEndpointMode = EndpointMode.PRODUCTION
        migrateCookies("https://api.backend.example", endpointRepository.baseDomain, false)
    }
}
