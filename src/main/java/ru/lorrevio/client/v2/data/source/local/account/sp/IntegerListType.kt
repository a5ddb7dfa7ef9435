package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.reflect.TypeToken

// Type reference for a stored list of integers
class IntegerListType : TypeToken<ArrayList<Int>>() {
}
