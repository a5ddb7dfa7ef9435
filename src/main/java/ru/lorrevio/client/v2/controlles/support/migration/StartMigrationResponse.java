/*
 * Handles the reply to the start-migration call: on success it unbinds the MigrationCallback from
 * MigrationController and calls onMigrationCallSuccess, the same path FinishMigrationResponse
 * takes.
 */
package ru.lorrevio.client.v2.controlles.support.migration;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StartMigrationResponse extends BaseController.ControllerApiResponse<IApiData> {
        public final MigrationController controller;

        public StartMigrationResponse(final MigrationController controller, final ViewMediator mediator) {
            // The controller is the enclosing BaseController instance that the inner
            // ControllerApiResponse class requires.
            controller.super(mediator);

            this.controller = controller;
        }

        @Override
        public void onApiResponse(final IApiData iApiData) {
            Callbacks.MigrationCallback callback = (Callbacks.MigrationCallback) controller.unbindResponseCallback(
                    this, Callbacks.MigrationCallback.class);

            if (null != callback) {
                callback.onMigrationCallSuccess();
            }
        }

        @Override
        public void onBeforeErrorResolved(final ProcessErrorInfo info) {
            // Failures are only logged: this method neither unbinds the callback nor calls it, so
            // the callback gets no outcome from here for a failed start.
            LogHelper.v(MigrationController.TAG, "Migration step error");
        }
    }
