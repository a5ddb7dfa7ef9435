package ru.lorrevio.client.v3.mvp.notice.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * Контракт уровня абстракции для презентера контейнера
 * состояний уведомления пользователя о невозможности продолжения использования приложения.
 */
interface INoticeContainerPresenter : ILifecyclePresenter {

	/**
	 * Метод, вызываемый из вью в ответ на нажатие на кнопку "Повторить"
	 */
	fun onRetryButtonClick()

	/**
	 * Метод, вызываемый из вью в ответ на нажатие на кнопку "Выйти из аккаунта"
	 */
	fun onLogoutClick()

	/**
	 * Метод, вызываемый из вью в ответ на кнопку "Назад".
	 */
	fun onBackPressed()

	/**
	 * Метод, вызываемый из вью в ответ на нажатие на кнопку "Назад" в action bar-е.
	 */
	fun onNavigationButtonClick()
}
