package com.vk.superapp.api.dto.qr

/** The server's answer to a sign-in that the user allowed in the modal sign-in confirmation. */
class AllowQrAuthResult
