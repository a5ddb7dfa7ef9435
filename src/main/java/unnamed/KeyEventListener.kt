/*
 * A BaseView that handles key-down and key-up events, each method returning a Boolean.
 */
package unnamed

import android.view.KeyEvent

interface KeyEventListener : BaseView {

    fun handleKeyDown(event: KeyEvent): Boolean

    fun handleKeyUp(event: KeyEvent): Boolean

}
