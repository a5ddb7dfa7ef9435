package ru.lorrevio.client.v3.ui.verification

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The photo verification alone (the verification screen as IntentFactory.getVerificationIntent opens it for the photo
 * only), on the stand-in, which picks no gesture: the error shows without the gesture's video and its info, and the
 * retry, tapped, starts the loading (the error hides), again without them.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationPhotoFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theVideoAndItsInfoStayHiddenOnTheErrorAndWhileLoading() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getVerificationIntent(onlyPhotoVerification = true)
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        val retry = waitFor("the error") { activity.findViewById<View>(R.id.error_retry_button)?.takeIf { it.isShown } }
        listOf(R.id.stub_video, R.id.stub_info).forEach { assertFalse(activity.findViewById<View>(it).isShown) }

        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { retry.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50L * action, action, at[0] + retry.width / 2f, at[1] + retry.height / 2f, 0))
        }
        stepFor("the loading") { activity.findViewById<View>(R.id.page_error)?.takeIf { !it.isShown } }
        listOf(R.id.stub_video, R.id.stub_info).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
    }
}
