package unnamed

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import ru.lorrevio.client.v3.ui.widget.cardstackview.Direction
import ru.lorrevio.client.v3.ui.widget.cardstackview.StackFrom
import ru.lorrevio.client.v3.ui.widget.cardstackview.SwipeableMethod

/**
 * Mutable settings for the card stack, with the default values shown.
 */
class CardStackSetting {
    // Colloca le carte in basso o in alto.
    var stackFrom: StackFrom = StackFrom.NONE
    // Determina quante carte possono essere visualizzate in una sola volta.
    var visibleCount: Int = 3
    // Determina la distanza tra le carte
    var translationInterval: Float = 8.0f
    // Determina il rapporto di scala della carta con l'indice inferiore rispetto alla carta con l'indice superiore
    var scaleRatio: Float = 0.95f
    // Determina la soglia in cui la carta segue / ritorna nella posizione originale o scorre via quando l'utente la tocca
    var swipeThreshold: Float = 0.3f
    // Determina l'angolo di rotazione della carta quando viene trascinata
    var maxDegree: Float = 20.0f
    // Determina i percorsi a cui una carta può essere rimossa
    var directions: List<Direction> = Direction.defaults()
    // Attiva lo scorrimento orizzontale della carta
    var horizontalSwipeEnabled: Boolean = true
    // Attiva lo scorrimento verticale della carta
    var verticalSwipeEnabled: Boolean = true
    // Seleziona il metodo di scorrimento
    var swipeableMethod: SwipeableMethod = SwipeableMethod.AUTOMATIC_AND_MANUAL

    var overlayAnimationSetting: OverlayAnimationSetting = OverlayAnimationSetting()

    var overlaySetting: OverlaySetting = OverlaySetting()

    var rotationSetting: RotationSetting = RotationSetting()

    var interpolator: Interpolator = LinearInterpolator()

    /**
     * Despite the name, this accepts a swipe in either horizontal direction listed in directions.
     * Positive dx needs RIGHT and negative dx needs LEFT. The comparison is strict: with threshold
     * 0.3, dx of exactly 0.3 does not count as a swipe.
     */
    fun canSwipeRight(dx: Float): Boolean {
        if (directions.contains(Direction.RIGHT) && dx > swipeThreshold) return true
        return directions.contains(Direction.LEFT) && dx < -swipeThreshold
    }

    /**
     * Positive dy needs BOTTOM and negative dy needs TOP. The threshold is applied strictly, as in
     * canSwipeRight.
     */
    fun canSwipeDown(dy: Float): Boolean {
        if (directions.contains(Direction.BOTTOM) && dy > swipeThreshold) return true
        return directions.contains(Direction.TOP) && dy < -swipeThreshold
    }
}
