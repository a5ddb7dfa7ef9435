package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.api.graphql.account.NameField

/**
 * The result bundle of the name change screen: the saved name field.
 */
object NameResultBundle {

    private const val KEY_RESULT = "name_result"

    fun putResult(bundle: Bundle, field: NameField) {
        bundle.putParcelable(KEY_RESULT, field)
    }
}
