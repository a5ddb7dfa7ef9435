/*
 * Starts and finishes a migration through two network calls. Each method builds its own response
 * object, StartMigrationResponse or FinishMigrationResponse. It hands that object, the caller's
 * MigrationCallback and the prepared call to bindAndExecute. On success the response unbinds that
 * callback through unbindResponseCallback and reports onMigrationCallSuccess.
 */
package ru.lorrevio.client.v2.controlles.support.migration;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class MigrationController extends BaseController {
    public static final String TAG = MigrationController.class.getSimpleName();

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public MigrationController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Lets the response classes of this package unbind their callbacks.
     */
    public Callbacks.Callback unbindResponseCallback(ApiResponseCallback callback, Class callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    public void finishMigration(final ViewMediator viewMediator, Callbacks.MigrationCallback callback) {
        // networkCallsManager.finishMigration takes the response object as its argument, so the
        // response must be created first.
        ApiResponseCallback<IApiData> apiCallback = newFinishMigrationCallback(viewMediator);

        bindAndExecute(viewMediator, callback, networkCallsManager.finishMigration(apiCallback));
    }

    /**
     * Mirrors finishMigration except for the response type and the network call it runs.
     */
    public void startMigration(final ViewMediator viewMediator, final Callbacks.MigrationCallback callback) {
        ApiResponseCallback<IApiData> apiCallback = newStartMigrationCallback(viewMediator);

        bindAndExecute(viewMediator, callback, networkCallsManager.startMigration(apiCallback));
    }

    /**
     * Final factory methods for the two response types; each call returns a new object tied to
     * this controller and the given mediator.
     */
    public final ApiResponseCallback<IApiData> newFinishMigrationCallback(final ViewMediator mediator) {
        return new FinishMigrationResponse(this, mediator);
    }

    public final ApiResponseCallback<IApiData> newStartMigrationCallback(final ViewMediator mediator) {
        return new StartMigrationResponse(this, mediator);
    }

}
