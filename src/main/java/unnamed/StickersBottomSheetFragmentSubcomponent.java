package unnamed;

import ru.lorrevio.client.v3.ui.chat.sticker.StickersBottomSheetFragment;

/**
 * Binds StickersBottomSheetFragment to dagger.android.a, with a matching nested Builder.
 */
public interface StickersBottomSheetFragmentSubcomponent extends dagger.android.a<StickersBottomSheetFragment> {

    interface Builder extends dagger.android.a.a_2<StickersBottomSheetFragment> {}
}
