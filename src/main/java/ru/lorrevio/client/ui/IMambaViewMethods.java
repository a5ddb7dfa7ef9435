/*
 * Contract for switching a view between loading, normal and trouble states, reacting to refresh,
 * and starting or stopping a progress animation.
 */
package ru.lorrevio.client.ui;

public interface IMambaViewMethods {

    public void showLoadingView();
    public void showNormalView();
    public void showTroubleView(String message);

    public void onRefreshPressed();

    public void startProgressActionAnimation();
    public void stopProgressActionAnimation();

}
