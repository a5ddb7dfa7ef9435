/*
 * Dagger Android injector contract for ScoresFragment, with a Builder acting as its factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.feature.teamo.presentation.scores.ScoresFragment;

public interface ScoresInjector
	extends AndroidInjector<ScoresFragment>
{
	interface Builder
		extends AndroidInjector.Factory<ScoresFragment>
	{
	}
}
