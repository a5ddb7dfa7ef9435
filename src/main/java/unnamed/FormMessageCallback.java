package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;

/**
 * The answer to submitting a profile form: saved (with the server's message), the form back with
 * field errors, or the error through {@link #onError}.
 */
public interface FormMessageCallback extends Callbacks.ControllerCallback {

    void onSuccess(String message);

    void onFormError(FormBuilder formBuilder);
}
