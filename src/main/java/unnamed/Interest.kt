/*
 * Immutable IInterest that pairs its text with an id, which may be null.
 */
package unnamed

import ru.lorrevio.client.model.api.IInterest

data class Interest(
    override val id: Long?,
    override val text: String,
) : IInterest
