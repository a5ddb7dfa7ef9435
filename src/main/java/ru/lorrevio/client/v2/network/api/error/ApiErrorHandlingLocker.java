/*
 * Records, per view mediator, which integer error types are locked, so callers can ask whether a
 * type is already being handled there. One lazily created shared instance holds a concurrent map
 * from weak mediator references to type lists. lock adds a type, isLocked looks it up, and unlock
 * drops all of a mediator's types.
 */
package ru.lorrevio.client.v2.network.api.error;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class ApiErrorHandlingLocker {

    public static final String TAG = "ApiErrorHandlingLocker";

    public static ApiErrorHandlingLocker sInstance;

    /**
     * WeakReference keeps identity equals, so keys are found by scanning and comparing referents
     * with ==, not by get.
     */
    public Map<WeakReference<ViewMediator>, List<Integer>> mProcessedErrors = new ConcurrentHashMap<>();

    /**
     * Drops entries whose mediator was collected; the concurrent key set allows removal during
     * this iteration.
     */
    private void clearUnlockedErrors() {
        if (mProcessedErrors.isEmpty()) {
            return;
        }
        for (WeakReference<ViewMediator> controllerWeakReference : mProcessedErrors.keySet()) {
            if (controllerWeakReference.get() == null) {
                // Удалим разлоченные контроллеры. Все ошибки разлочены
                mProcessedErrors.remove(controllerWeakReference);
            }
        }
    }

    public static synchronized ApiErrorHandlingLocker getInstance() {
        if (sInstance == null) {
            sInstance = new ApiErrorHandlingLocker();
        }
        return sInstance;
    }

    /**
     * True only when a live key refers to this very mediator and its list holds errorType; an
     * empty map or an unknown or collected mediator gives false. Example: after lock(m, 5),
     * isLocked(m, 5) is true and isLocked(m, 6) is false.
     */
    public synchronized boolean isLocked(ViewMediator viewMediator, int errorType) {
        if(mProcessedErrors.isEmpty()) {
            return false;
        }

        for (WeakReference<ViewMediator> controllerWeakReference : mProcessedErrors.keySet()) {
            final ViewMediator tempMediator = controllerWeakReference.get();
            if (tempMediator != null) {
                if (tempMediator == viewMediator) {
                    final List<Integer> lockedErrors = mProcessedErrors.get(controllerWeakReference);
                    if (lockedErrors != null) {
                        for (Integer lockedErrorType : lockedErrors) {
                            if (lockedErrorType == errorType) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Purges dead keys, then appends errorType to the first live key for this mediator, or else
     * adds a new weak key with a one-element list. Types are not deduplicated: locking 5 twice
     * stores 5 twice.
     */
    public synchronized void lock(ViewMediator viewMediator, int errorType) {
        LogHelper.i(TAG, "Locked error " + errorType + " on mediator: " + viewMediator.getClass().getSimpleName());
        clearUnlockedErrors();
        if (!mProcessedErrors.isEmpty()) {
            for (WeakReference<ViewMediator> controllerWeakReference : mProcessedErrors.keySet()) {
                final ViewMediator tempMediator = controllerWeakReference.get();
                if (tempMediator != null) {
                    if (tempMediator == viewMediator) {
                        List<Integer> lockedErrors = mProcessedErrors.get(controllerWeakReference);
                        if (lockedErrors == null) {
                            lockedErrors = new ArrayList<>();
                        }
                        lockedErrors.add(errorType);
                        return;
                    }
                }
            }
        }
        final List<Integer> errors = new ArrayList<>();
        errors.add(errorType);
        mProcessedErrors.put(new WeakReference<ViewMediator>(viewMediator), errors);
    }

    /**
     * Removes every live key whose referent is this mediator, releasing all its types at once;
     * with an empty map it returns before logging.
     */
    public synchronized void unlock(ViewMediator viewMediator) {
        if (mProcessedErrors.isEmpty()) {
            return;
        }

        LogHelper.i(TAG, "Unlocked all errors on mediator: " + viewMediator.getClass().getSimpleName());

        for (WeakReference<ViewMediator> controllerWeakReference : mProcessedErrors.keySet()) {
            final ViewMediator tempMediator = controllerWeakReference.get();
            if (tempMediator != null) {
                if (tempMediator == viewMediator) {
                    mProcessedErrors.remove(controllerWeakReference);
                }
            }
        }
    }
}
