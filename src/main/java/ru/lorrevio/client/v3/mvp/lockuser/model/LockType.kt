/*
 * Kinds of account lock; their ordinals travel through Bundle arguments.
 */
package ru.lorrevio.client.v3.mvp.lockuser.model

enum class LockType {
    ANKETA,
    NAME,
    IP,
    TRACKER;
}
