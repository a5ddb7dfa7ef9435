package com.vk.auth.base

/** A screen that a sign-in flow starts on: the screens of the flow's first step. */
abstract class LandingFragment<P : Any> : BaseAuthFragment<P>()
