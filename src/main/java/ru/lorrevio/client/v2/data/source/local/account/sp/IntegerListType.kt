package ru.lorrevio.client.v2.data.source.local.account.sp

import unnamed.cmh

// Type reference for a stored list of integers
class IntegerListType : cmh<ArrayList<Int>>() {
}
