package ru.lorrevio.client.v2.data.source.local.account.sp

import com.google.gson.reflect.TypeToken as cmh

// Type reference for a stored list of integers
class IntegerListType : cmh<ArrayList<Int>>() {
}
