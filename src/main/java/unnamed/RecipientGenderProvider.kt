package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.Gender

/** Loads the gift recipient's gender for the present screen (VipPresentViewModel provides it). */
interface RecipientGenderProvider {
    val recipientGender: LiveData<LoadingResult<Gender>>
}
