/*
 * Empty callback that can be passed wherever an onCommitted action should do nothing.
 */
package edna.chatcenter.ui.visual.fragments

internal val AddItemsToChatNoOp: () -> Unit = { }
