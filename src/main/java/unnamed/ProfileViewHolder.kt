/*
 * Declares a presenter bound to a ProfileView that also implements ViewContract.
 */
package unnamed

class ProfileViewHolder internal constructor(view: ProfileView) :
    LifecyclePresenter<ProfileView?>(view), ViewContract
