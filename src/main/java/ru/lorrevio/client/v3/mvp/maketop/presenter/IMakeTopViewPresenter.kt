package ru.lorrevio.client.v3.mvp.maketop.presenter

/**
 * The make-top screen's presenter under the name its fragment module binds: the same interface
 * MakeTopViewPresenter implements and MakeTopFragment holds.
 */
typealias IMakeTopViewPresenter = unnamed.IMakeTopPresenter
