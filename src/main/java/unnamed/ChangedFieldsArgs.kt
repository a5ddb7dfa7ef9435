package unnamed

import android.os.Bundle
import ru.lorrevio.client.model.api.graphql.account.DatingField

/**
 * The dating fields changed in the cascade, handed back in the result Bundle of the closed screen.
 */
object ChangedFieldsArgs {

    private const val KEY_CHANGED_FIELDS = "changedFields"

    fun putChangedFields(bundle: Bundle, changedFields: ArrayList<DatingField>) {
        bundle.putParcelableArrayList(KEY_CHANGED_FIELDS, changedFields)
    }

}
