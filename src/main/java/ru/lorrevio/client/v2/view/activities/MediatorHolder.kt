package ru.lorrevio.client.v2.view.activities

/**
 * Интерфейс держателя посредника.
 */
interface MediatorHolder<out MediatorClass> {

    /**
     * @return посредник
     */
    val mediator: MediatorClass
}
