package unnamed

import android.os.Bundle
import kotlin.reflect.KProperty

/**
 * A Bundle property delegate whose receiver is the Bundle itself (BundleArgs' `var Bundle.x by ...`
 * extension properties): [provideDelegate] fixes the key when the property is bound, [getValue] and
 * [setValue] read and write it. BundleProperty is the same contract on an untyped receiver.
 */
interface BundleDelegateProvider<T> {

    // Bound inside BundleArgs, provideDelegate gets BundleArgs (no Bundle yet), so it takes Any? as BundleProperty's does.
    operator fun provideDelegate(thisRef: Any?, prop: KProperty<*>): BundleDelegateProvider<T>

    operator fun getValue(thisRef: Bundle?, prop: KProperty<*>): T

    operator fun setValue(thisRef: Bundle?, property: KProperty<*>, value: T)
}
