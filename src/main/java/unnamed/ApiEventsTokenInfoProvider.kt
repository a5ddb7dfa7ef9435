/*
 * Token info provider that can also be told to ignore API events.
 */
package unnamed

import ru.ok.android.sdk.api.token.ApiTokenInfoProvider

interface ApiEventsTokenInfoProvider : ApiTokenInfoProvider {
    fun setIgnoreApiEvents(ignoreApiEvents: Boolean)
}
