/*
 * Handles the reply to the finish-migration call: on success it unbinds the MigrationCallback from
 * MigrationController and calls onMigrationCallSuccess.
 */
package ru.lorrevio.client.v2.controlles.support.migration;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class FinishMigrationResponse extends BaseController.ControllerApiResponse<IApiData> {
        public final MigrationController controller;

        public FinishMigrationResponse(final MigrationController controller, final ViewMediator mediator) {
            // Names the controller as the enclosing BaseController instance that the inner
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
            // Errors are only logged: this method neither unbinds the MigrationCallback nor calls
            // it. StartMigrationResponse logs the same message, so the log line does not tell the
            // two steps apart.
            LogHelper.v(MigrationController.TAG, "Migration step error");
        }
    }
