package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;

/**
 * The answer to loading a settings form: the form, or the error through {@link #onError}.
 */
public interface FormGetCallback extends Callbacks.ControllerCallback {

    void onFormReceived(FormBuilder formBuilder);
}
