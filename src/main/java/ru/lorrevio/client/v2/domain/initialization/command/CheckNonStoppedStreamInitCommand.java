/*
 * Startup step that checks whether the stream controller can restore a previous stream and, if so,
 * asks the user to continue it or finish it. Dependencies come from the initialization component
 * for the start point, injected in the constructor. Continuing navigates into the broadcast
 * stream. Finishing clears the session's stream-started flag, then stops the stream and unbinds
 * the mediator.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.StubActivityMediator;

/**
 * Проверка stream-а на "зависший"
 */
public class CheckNonStoppedStreamInitCommand extends ActivityInitCommand {

    @Inject
    StreamController streamController;

    @Inject
    ISessionSettingsGateway sessionSettingsGateway;

    @Inject
    Navigator navigator;

    /**
     * One mediator per command, passed to both stopStream and unbind, so unbind receives the same
     * object that stopStream was given.
     */
    private final StubActivityMediator mediator = new StubActivityMediator();

    public CheckNonStoppedStreamInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
        // Until this line the three @Inject fields are null, so nothing earlier in construction
        // may use them.
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {
        if (streamController.canRestoreLastStream()) {
            // Shown only when a restorable stream exists. The dialog is not cancelable, so back
            // presses and outside taps leave it open and the user must choose one of the two
            // buttons.
            new AlertDialog.Builder(getActivity())
                    .setTitle(getActivity().getString(R.string.stream_non_stopped_dialog_title))
                    .setMessage(getActivity().getString(R.string.stream_non_stopped_dialog_description))
                    .setPositiveButton(getActivity().getString(R.string.stream_non_stopped_dialog_continue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openBroadcastStream();
                        }
                    })
                    .setNegativeButton(R.string.stream_stop_dialog_finish, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            stopAndUnbindStream();
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }

        // Runs as soon as show() returns, not after a button is pressed. The command therefore
        // completes while the dialog is still open, and the chosen action happens later.
        notifyOnFinish();
    }

    private void openBroadcastStream() {
        navigator.openBroadcastStream(getStartPoint());
    }

    private void stopAndUnbindStream() {

        // Cleared before the stop request, so the flag is false whether stopping succeeds or
        // fails.
        sessionSettingsGateway.setStreamStarted(false);

        streamController.stopStream(mediator, new Callbacks.ApiSuccessCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                writeError("Current stream stopping error");
                // Both outcomes unbind the same mediator, so unbind runs even when stopping fails.
                streamController.unbind(mediator);
            }

            @Override
            public void onSuccess() {
                writeLog("Current stream was stopped");
                streamController.unbind(mediator);
            }
        });
    }

}
