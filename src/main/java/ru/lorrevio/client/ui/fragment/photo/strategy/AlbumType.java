/*
 * Names three album kinds as plain enum constants: OWN, ALIEN and SOCIAL.
 */
package ru.lorrevio.client.ui.fragment.photo.strategy;

public enum AlbumType {
    OWN, ALIEN, SOCIAL
}
