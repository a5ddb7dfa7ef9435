package unnamed

import ru.lorrevio.client.feature.deleteprofile.presentation.completed.DeleteAnketaCompleteFragment

/**
 * Where the profile deletion goes once the profile is deleted (DeleteAnketaLastStepFragment on
 * SuccessRemovedEvent).
 */
object ProfileRemovedNavigation {

    /**
     * The "profile deleted" screen, [DeleteAnketaCompleteFragment]; it takes no arguments. It
     * clears the back stack (as the registration's last screen does): its button is the only way
     * out of it.
     */
    class Screen : BottomMenuItem() {

        override val tabType: BackStackDestination.BackStackReset = BackStackDestination.BackStackReset

        override fun instantiateFragment(): DeleteAnketaCompleteFragment = DeleteAnketaCompleteFragment()
    }
}
