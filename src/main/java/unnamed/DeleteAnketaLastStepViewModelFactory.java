/*
 * Supplies a DeleteAnketaLastStepViewModel to the Dagger graph from a single provider of the
 * RemoveProfileController. get() reads the provider and passes the controller to newInstance,
 * which wraps the view model's constructor so code outside Dagger can use it.
 */
package unnamed;

import ru.lorrevio.client.feature.deleteprofile.data.repository.RemoveProfileController;
import ru.lorrevio.client.feature.deleteprofile.presentation.last_step.DeleteAnketaLastStepViewModel;

public final class DeleteAnketaLastStepViewModelFactory implements Factory<DeleteAnketaLastStepViewModel> {
    public final Provider4<RemoveProfileController> controllerProvider;

    public DeleteAnketaLastStepViewModelFactory(Provider4<RemoveProfileController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    public static DeleteAnketaLastStepViewModelFactory create(Provider4<RemoveProfileController> controllerProvider) {
        return new DeleteAnketaLastStepViewModelFactory(controllerProvider);
    }

    public static DeleteAnketaLastStepViewModel newInstance(RemoveProfileController removeProfileController) {
        return new DeleteAnketaLastStepViewModel(removeProfileController);
    }

    @Override
    public DeleteAnketaLastStepViewModel get() {
        // The provider is read on every call, and each call builds a new view model.
        return newInstance(this.controllerProvider.get());
    }
}
