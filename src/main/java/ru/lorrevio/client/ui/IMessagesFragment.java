/*
 * Single-method contract whose implementer reloads its list when asked.
 */
package ru.lorrevio.client.ui;

public interface IMessagesFragment {
	
	public void reloadList();
}
