package ru.lorrevio.client.ui;

/**
 * Opens a chat, or a profile reached from a message, by the contact's position.
 */
public interface OpenChatSupplier {
    public void openChatFor(int position);
    public void openProfileFromMessage(int position);
}
