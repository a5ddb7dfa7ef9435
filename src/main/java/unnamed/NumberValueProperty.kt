/*
 * Animatable float property that reads and writes a number variable's Double value. It narrows the
 * value to Float on read and logs each set.
 */
package unnamed

import android.util.Log

object NumberValueProperty : FloatProperty<EventChannel.NumberVariable>("value") {

    override fun get(target: EventChannel.NumberVariable): Float {
        return (target.getValue() as Double).toFloat()
    }

    override fun setFloatValue(target: EventChannel.NumberVariable, value: Float) {
        Log.i("NumberValueProperty", "set variable value: $value")
        target.setValue(value.toDouble())
    }
}
