package ru.lorrevio.client.ui;

/**
 * Opens a chat, or a profile reached from a message, by idXXX.
 */
public interface OpenChatSupplier {
    public void openChatFor(int idXXX);
    public void openProfileFromMessage(int idXXX);
}
