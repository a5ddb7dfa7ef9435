package ru.lorrevio.client.v2.view.widget.indicator

/**
 * One slot of AnimatedPageIndicator: the current page, another page, or a shrunk slot at an edge
 * that hints at more pages.
 */
class Indicator {

    var state: State = State.INACTIVE

    enum class State {
        ACTIVE, INACTIVE, MEDIUM, SMALL
    }
}
