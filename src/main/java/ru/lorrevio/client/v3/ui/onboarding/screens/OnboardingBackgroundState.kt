/*
 * Holds onboarding navigation state: a route and the latest navigation event, both kept in Compose
 * state so that readers recompose when they change. navigateTo records the target in currentRoute
 * and publishes an event whose useMirror flag carries the back direction. Only currentRoute is
 * written to a Parcel. Restoring builds a new instance that uses the saved route as its initial
 * route and has no pending event.
 */
package ru.lorrevio.client.v3.ui.onboarding.screens

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf

import ru.lorrevio.client.v3.ui.onboarding.OnboardingRoute

import unnamed.OnboardingNavigationEvent

class OnboardingBackgroundState(
    initialRoute: OnboardingRoute,
) : Parcelable {
    /**
     * routeState is separate from currentRoute: navigateTo never changes it, and only its own
     * setter does.
     */
    private val routeStateHolder = mutableStateOf(initialRoute)

    var routeState: OnboardingRoute
        get() = routeStateHolder.value
        set(value) {
            routeStateHolder.value = value
        }

    private val eventStateHolder = mutableStateOf<OnboardingNavigationEvent?>(null)

    var eventState: OnboardingNavigationEvent?
        get() = eventStateHolder.value
        set(value) {
            eventStateHolder.value = value
        }

    /**
     * This is a plain field, not Compose state, so reading it does not trigger recomposition.
     */
    var currentRoute: OnboardingRoute = initialRoute
        private set

    fun navigateTo(toRoute: OnboardingRoute, navigateBack: Boolean) {
        currentRoute = toRoute
        eventState = OnboardingNavigationEvent(
            route = toRoute,
            useMirror = navigateBack
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The route is saved by its enum name and read back with valueOf, so renaming a route
        // entry breaks restoring saved state.
        dest.writeString(currentRoute.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingBackgroundState> =
            BackgroundStateCreator()
    }

    class BackgroundStateCreator :
        Parcelable.Creator<OnboardingBackgroundState> {

        override fun createFromParcel(parcel: Parcel): OnboardingBackgroundState {
            return OnboardingBackgroundState(
                initialRoute = OnboardingRoute.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OnboardingBackgroundState?> {
            return arrayOfNulls(size)
        }
    }
}
