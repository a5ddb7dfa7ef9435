package ru.lorrevio.client.v3.mvp.contacts.model.contacts
