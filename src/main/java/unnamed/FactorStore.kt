package unnamed

import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse

/** The access factor that the server asked for last in a password check. */
class FactorStore {

    var factor: InitPasswordCheckResponse.AccessFactor? = null
        private set

    fun save(factor: InitPasswordCheckResponse.AccessFactor) {
        this.factor = factor
    }
}
