package ru.lorrevio.client.v2.view.support.content;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Определяет контракт хоста, который может предоставить Toolbar, для использования расширениваемыми компонентами.
 */
public interface IToolbarProvider {

	/**
	 * Returns null when the host has no toolbar to lend to components.
	 */
	@Nullable
	Toolbar getToolbar();
}
