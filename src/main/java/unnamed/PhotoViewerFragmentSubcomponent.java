/*
 * Subcomponent type bound to PhotoViewerFragment, with a nested Builder typed to the same
 * fragment.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.photoviewer.PhotoViewerFragment;

public interface PhotoViewerFragmentSubcomponent extends dagger.android.a<PhotoViewerFragment> {

    interface Builder extends dagger.android.a.a_2<PhotoViewerFragment> {}
}
