package ru.lorrevio.client.v2.network.api.retrofit.response.v6
