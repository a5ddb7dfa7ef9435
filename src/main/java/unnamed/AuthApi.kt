package unnamed

import unnamed.DataResult as ApiResult
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.OauthVendor
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v3.ui.onboarding.GoalValues
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import java.time.LocalDate

/**
 * Login methods report through AuthorizeCallback, while fetching and registration are suspend calls
 * returning result wrappers.
 */
interface AuthApi {
    /**
     * Осуществляет автовход в приложение с помощью [secretKey]
     *
     * @param[secretKey] - секретный ключ для автовхода
     * @param[callback] - callback запроса
     */
    fun loginWithSecretKey (
        secretKey: String,
        callback: AuthorizeCallback,
        resolveErrors: Boolean
    )

    /**
     * Выполняет логин в приложение
     *
     * @param[login] - логин пользователя
     * @param[password] - пароль
     * @param[callback] - callback запроса
     */
    fun doLogin (
        login: String,
        password: String,
        callback: AuthorizeCallback,
        resolveErrors: Boolean = true
    )

    fun clearSession()

    /** Logs out on the server; a null callback waits for no result. */
    fun logout(callback: LogoutCallback?)

    /**
     * Unlike doLogin and loginWithSecretKey, this takes no resolveErrors flag.
     */
    fun loginWithSocial (
        payload: SocialAuthResult.Success,
        callback: AuthorizeCallback
    )

    /**
     * Осуществляет автовход в приложение с помощью [secretKey] под пользователем со [uid]
     *
     * @param[secretKey] - секретный ключ для автовхода
     * @param[uid] - uid пользователя
     * @param[callback] - callback запроса
     */
    fun loginWithUid (
        secretKey: String,
        uid: String,
        callback: AuthorizeCallback
    )

    fun checkAuthState(callback: AuthStateCallback)
    /**
     * Загружает данные пользователя
     *
     * @param[username] - имя пользователя
     */
    suspend fun fetchUserData(
        username: String
    ): ApiResult<IApiData>

    /**
     * Result of registerUser: Empty, Closed, or Loaded carrying a FormBuilder.
     */
    sealed class FormState {
        object Empty : FormState()
        object Closed : FormState()
        class Loaded(val form: FormBuilder) : FormState()
    }

    suspend fun getOauthVendors(): RequestResult<List<OauthVendor>>

    /**
     * Зарегистрировать пользователя.
     *
     * @param userName имя пользователя
     * @param userEmail емейл пользователя
     * @param userGender пол пользователя
     * @param userBirth дата рожения пользователя
     * @param goal цели пользователя
     *
     * @return [FormState]
     */
    suspend fun registerUser(
        userName: String,
        userEmail: String,
        userGender: Gender,
        userBirth: LocalDate,
        goal: GoalValues,
    ): RequestResult<FormState>

    suspend fun loadRegistrationForm(): RequestResult<FormBuilder>

}
