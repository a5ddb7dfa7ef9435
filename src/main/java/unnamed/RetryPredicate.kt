package unnamed

import com.google.android.recaptcha.internal.j2
import kotlin.jvm.internal.Ref

class RetryPredicate(
    private val attemptCounter: Ref.IntRef,
    private val recaptchaClient: j2
) : Function1<Exception, Boolean> {
    /**
     * The counter is shared by reference and never incremented here. A retry needs fewer than five
     * attempts and j2.f to agree.
     */
    override fun invoke(exception: Exception): Boolean =
        attemptCounter.element < 5 && j2.f(recaptchaClient, exception)
}
