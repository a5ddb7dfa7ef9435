/*
 * Adds status checks on ContactRequestStatus, and the JvmName keeps the Java class name as
 * ContactRequestStatusKt.
 */
@file:JvmName("ContactRequestStatusKt")

package ru.lorrevio.client.model.api.v5.chat

/**
 * True for SENT, RECEIVED and DECLINE, and false for UNSENT and APPROVE.
 */
fun ContactRequestStatus.isBlocked(): Boolean =
    isSent() || isDeclined()

fun ContactRequestStatus.isDeclined(): Boolean =
    this == ContactRequestStatus.DECLINE

/**
 * Covers a request in either direction, sent or received.
 */
fun ContactRequestStatus.isSent(): Boolean =
    this == ContactRequestStatus.RECEIVED || this == ContactRequestStatus.SENT

fun ContactRequestStatus.isUnsent(): Boolean =
    this == ContactRequestStatus.UNSENT
