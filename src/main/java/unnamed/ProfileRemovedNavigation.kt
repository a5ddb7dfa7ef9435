package unnamed

import ru.lorrevio.client.feature.deleteprofile.presentation.completed.DeleteAnketaCompleteFragment

/**
 * Where the profile deletion goes once the profile is deleted (DeleteAnketaLastStepFragment on
 * SuccessRemovedEvent).
 */
object ProfileRemovedNavigation {

    /** The "profile deleted" screen, [DeleteAnketaCompleteFragment]; it takes no arguments. */
    class Screen : BottomMenuItem() {

        override fun instantiateFragment(): DeleteAnketaCompleteFragment = DeleteAnketaCompleteFragment()
    }
}
