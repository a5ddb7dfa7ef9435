package ru.lorrevio.client.v2.view.photoupload;

/**
 * Contains possible photo sources in photo upload feature
 */

public enum PhotoSource {
    /**
     * Constant order sets ordinal(), so append new sources at the end.
     */
    UNKNOWN,
    CAMERA,
    GALLERY,
    FACEBOOK,
    VKONTAKTE,
    INSTAGRAM
}
