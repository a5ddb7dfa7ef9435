package ru.lorrevio.client.ui.widget.rating;

/**
 * The room around a participant's card, in pixels: the screen's width and height less these give
 * the space the card's photo can take.
 */
public class ParticipantCardOffset {

    public float width;

    public float height;
}
