/*
 * Contract for views switching between loading, content and error display.
 */
package ru.lorrevio.client.v2.view.support.content;

public interface LceView {

	void showLoading();

	void showContent();

	void showError();

}
