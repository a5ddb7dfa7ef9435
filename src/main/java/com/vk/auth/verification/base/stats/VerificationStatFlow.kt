package com.vk.auth.verification.base.stats

/** The flow that a verification is part of, as the restore flow and its stat events name it. */
enum class VerificationStatFlow { AUTH }
