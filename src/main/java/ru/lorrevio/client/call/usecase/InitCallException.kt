package ru.lorrevio.client.call.usecase

/**
 * Бросается в том случае когда, по каким-то причинам не получается инициировать звонок
 */
class InitCallException : Throwable()
