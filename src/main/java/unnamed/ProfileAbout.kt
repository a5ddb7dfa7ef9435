package unnamed

import ru.lorrevio.client.model.api.v6.AgeRange

interface ProfileAbout {
    /**
     * aboutMe, lookFor and ageRange may each be null.
     */
    val aboutMe: String?
    val lookFor: List<String>?
    val ageRange: AgeRange?
}
