/*
 * Implements IChargedAccountViewPresenter with an empty body and adds no members of its own.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter

class ChargedAccountViewPresenter : IChargedAccountViewPresenter {
    
    
}
