/*
 * Wraps a ChallengeClient; createTask hands the scope from the client's task runner and the given
 * block to a new f2 on each call, and its CheckResult annotation asks callers to handle errors
 * from the returned value.
 */
package unnamed;

import androidx.annotation.CheckResult;

public final class RecaptchaClientWrapper {
    public final ChallengeClient client;

    public RecaptchaClientWrapper(ChallengeClient client) {
        this.client = client;
    }

    @CheckResult(suggest = "Call .catch {} to acknowledge potential errors")
    public final com.google.android.recaptcha.internal.f2 createTask(TaskBlock block) {
        ChallengeClient client = this.client;
        return new com.google.android.recaptcha.internal.f2(client.getTaskRunner().getScope(), block);
    }

}
