package unnamed

import ru.lorrevio.client.model.Gender
import java.util.Locale

/**
 * Url to the video of the gesture by gender and video name
 * ex: MALE hello will transform to .../upload/gestures/MALE/hello.mp4
 */
class GestureVideoUrl(
    private val userGender: Gender,
    private val verificationGestureName: String
) {

    /**
     * Gender is upper-cased and the name lower-cased, so FEMALE with "Wave" gives
     * .../gestures/FEMALE/wave.mp4.
     */
    override fun toString(): String {
        return "https://images.media.example/upload/gestures/${userGender.toString().uppercase(Locale.ROOT)}/" +
                "${verificationGestureName.lowercase(Locale.ROOT)}.mp4"
    }

}
