/*
 * Dagger Android injector for DeleteAnketaLastStepFragment, with a nested factory that creates it;
 * it declares no members of its own.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.feature.deleteprofile.presentation.last_step.DeleteAnketaLastStepFragment;

public interface DeleteAnketaLastStepInjector extends AndroidInjector<DeleteAnketaLastStepFragment> {

  interface DeleteAnketaLastStepInjectorBuilder extends AndroidInjector.Factory<DeleteAnketaLastStepFragment> {

  }
}
