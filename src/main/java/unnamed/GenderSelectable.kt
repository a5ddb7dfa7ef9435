/*
 * Declares a source configured from a Bundle that exposes genders as LiveData.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.Gender

interface GenderSelectable {

    fun setArguments(arguments: Bundle)

    fun getGenders(): LiveData<Result2<Gender>>
}
