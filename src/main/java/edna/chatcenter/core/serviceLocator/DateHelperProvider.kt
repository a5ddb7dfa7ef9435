/*
 * A stateless factory object that returns a new DateHelper on each invoke.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.DateHelper

object DateHelperProvider : () -> DateHelper {
    override fun invoke(): DateHelper {
        return DateHelper()
    }
}
