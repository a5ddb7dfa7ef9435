package ru.lorrevio.client.v2.network.api.error

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity
import ru.lorrevio.client.v3.ui.verification.VerificationActivity
import unnamed.IgnorePolicies

/**
 * An error answer of the v5 and of the v6 API (told apart by the content type, as the server sends
 * them) parsed by ApiErrorFactory, then resolved through its strategy from a screen: each strategy,
 * injected by the application's component, opens the screen that deals with the error.
 */
@RunWith(RobolectricTestRunner::class)
class ApiErrorFactoryTest {

    private fun errorAnswer(api: String, body: String): ApiError {
        val response = Response.error<RetrofitResponse>(
            403, body.toResponseBody("application/json; charset=utf-8; api=$api".toMediaType())
        )
        return ApiErrorFactory.getInstance().createError(response, IgnorePolicies.pass())!!
    }

    private fun resolvedFrom(error: ApiError): String? {
        val screen = Robolectric.buildActivity(PhotoUploadRulesActivity::class.java).setup().get()
        assertEquals(true, error.resolve(screen, null))
        return shadowOf(screen).nextStartedActivity?.component?.className
    }

    @Test
    fun v5ErrorCodeOpensTheLockScreen() {
        val error = errorAnswer("v5", """{"errorCode":27,"message":"IP blocked"}""")

        assertEquals(ApiError.IP_BLOCKED, error.type)
        assertEquals("IP blocked", error.message)
        assertEquals(LockUserActivity::class.java.name, resolvedFrom(error))
    }

    @Test
    fun v6StringCodeOpensTheVerification() {
        val error = errorAnswer("v6", """{"code":"real_status","message":"Confirm you are real"}""")

        assertEquals(ApiError.NOT_REAL, error.type)
        assertEquals("Confirm you are real", error.message)
        assertEquals(VerificationActivity::class.java.name, resolvedFrom(error))
    }
}
