package unnamed

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.lorrevio.client.model.api.graphql.account.DatingField
import ru.lorrevio.client.model.api.graphql.account.JobField

/**
 * Carries an edited profile field in a fragment result bundle, from the field's editor back to the
 * screen that opened it.
 */
object DatingFieldExtractor {

    private const val KEY_DATING_FIELD = "dating_field"

    fun put(bundle: Bundle, field: DatingField) {
        bundle.putParcelable(KEY_DATING_FIELD, field)
    }

    fun putResult(bundle: Bundle, field: DatingField) = put(bundle, field)

    fun putJobField(bundle: Bundle, field: JobField) = put(bundle, field)

    /** The field put in [bundle], or null when it holds none. */
    fun extract(bundle: Bundle): DatingField? =
        BundleCompat.getParcelable(bundle, KEY_DATING_FIELD, DatingField::class.java)
}
