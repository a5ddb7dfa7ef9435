/*
 * Empty marker interface that presenters such as BasePresenter implement.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

interface IPresenter
