/*
 * Contract for loading or reloading message folders and finding a MessageFolder by its integer id.
 */
package ru.lorrevio.client.ui;

import ru.lorrevio.client.model.message.MessageFolder;

public interface IMessagesActivity {
	
	public void fullReloadFolders(MessageFolder fu);
	
	public void loadFolders();
	
	public void reloadOnlyFolders();
	
	public MessageFolder getMessageFolderFor(int folderId);
}
