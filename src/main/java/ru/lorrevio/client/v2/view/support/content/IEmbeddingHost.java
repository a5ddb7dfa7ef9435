package ru.lorrevio.client.v2.view.support.content;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A host that embeds a child fragment gets the child's outcome back through one of these two
 * callbacks.
 */
public interface IEmbeddingHost {

	/**
	 * Это будет вызвано в том случае, если fragment finished by resultCode != RESULT_OK;
	 */
	void onEmbeddedChildFinishedByError(@Nullable Fragment child);

	/**
	 * Возобновляет работу хоста с учетом полученного результата.
	 */
	void onEmbeddedChildResult(int requestCode, int resultCode, @Nullable Bundle data);
}
