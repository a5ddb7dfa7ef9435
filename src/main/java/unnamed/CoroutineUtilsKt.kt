package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchException

/**
 * Resumes [completion] with the failure [e] (unwrapped from a [DispatchException]) and rethrows it.
 */
internal fun resumeWithFailure(completion: Continuation<*>, e: Throwable) {
  // A DispatchException is unwrapped so the completion sees its cause, not the wrapper.
  val exception = if (e is DispatchException) e.cause else e
  completion.resumeWith(Result.failure(exception))
  // Rethrowing after resuming means this function never returns normally and the caller still sees
  // the failure.
  throw exception
}

/** Resumes the intercepted continuation with [Unit]; a failure is reported to [fatalCompletion]. */
fun Continuation<Unit>.resumeInterceptedSafely(fatalCompletion: Continuation<*>) {
  try {
    ContinuationResumer2.resumeCancellable(intercepted(), Result.success(Unit))
  } catch (e: Throwable) {
    resumeWithFailure(fatalCompletion, e)
  }
}

/** Starts this suspending block with [receiver]; a failure is reported to [completion]. */
fun <R, T> (suspend R.() -> T).startCoroutineSafely(receiver: R, completion: Continuation<T>) {
  // Creation and interception sit inside the try as well, so a failure while creating is also
  // reported to completion.
  try {
    ContinuationResumer2.resumeCancellable(
      createCoroutineUnintercepted(receiver, completion).intercepted(),
      Result.success(Unit)
    )
  } catch (e: Throwable) {
    resumeWithFailure(completion, e)
  }
}
