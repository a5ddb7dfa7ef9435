package com.vk.superapp.sessionmanagment.api.domain

/** A signed-in account's session kept by the kit's session management; the tree lists them and reads no field. */
class Session
