package ru.lorrevio.client.v3.ui.account.adapter
