package unnamed

/** androidx's lifecycle owner, under the name some files import it by. */
typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
