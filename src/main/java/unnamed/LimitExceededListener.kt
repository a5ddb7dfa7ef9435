/*
 * Notice callback whose response and error handlers both do nothing.
 */
package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice

class LimitExceededListener : ProfileCallback<INotice>
{
    override fun onResponse(response: INotice) {}

    override fun onError(error: ProcessErrorInfo?) {}
}
