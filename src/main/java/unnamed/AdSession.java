/*
 * Abstract ad session. createSession checks that it runs on the main thread and that both
 * arguments are non-null, then returns an AdSessionImpl. Callers register views, start and finish
 * through the abstract methods.
 */
package unnamed;

import android.view.View;

public abstract class AdSession {
    public abstract void addFriendlyObstruction(View view);

    public abstract void finish();

    public static AdSession createSession(AdSessionConfiguration adSessionConfiguration, AdSessionContext adSessionContext) {
        Preconditions4.checkMainThread();
        Preconditions4.checkNotNull(adSessionConfiguration, "AdSessionConfiguration is null");
        Preconditions4.checkNotNull(adSessionContext, "AdSessionContext is null");
        return new AdSessionImpl(adSessionConfiguration, adSessionContext);
    }

    public abstract String getSessionId();

    public abstract void registerAdView(View view);

    public abstract void start();
}
