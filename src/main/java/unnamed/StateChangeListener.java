/*
 * When a change event matches the state machine, restarts it by calling reset and then start. It
 * calls reset for every reset notification, without checking the event.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StateChangeListener implements StateMachine.Listener {

    @Override
    public void onStateChanged(@NonNull StateMachine stateMachine, @NonNull StateEvent event) {
        if (stateMachine.matches(event)) {
            stateMachine.reset();
            stateMachine.start();
        }
    }

    @Override
    public void onStateReset(@NonNull StateMachine stateMachine, @NonNull StateEvent event) {
        stateMachine.reset();
    }
}
