package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;

/**
 * The answer to asking for a profile form by tag: the form (also when the server sends it back with
 * field errors), or the error through {@link #onError}.
 */
public interface FormCallback extends Callbacks.ControllerCallback {

    void onFormBuilder(FormBuilder formBuilder);
}
