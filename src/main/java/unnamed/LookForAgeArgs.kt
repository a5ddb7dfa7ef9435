package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.api.graphql.account.LookForField

/**
 * The result bundle of the "who I look for" screen: the chosen look-for field.
 */
object LookForAgeArgs {

    private const val KEY_LOOK_FOR_FIELD = "look_for_field"

    fun putLookForField(bundle: Bundle, field: LookForField) {
        bundle.putParcelable(KEY_LOOK_FOR_FIELD, field)
    }
}
