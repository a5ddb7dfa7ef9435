package com.vk.silentauth.client

/** What a silent-auth provider reports about its sources; a combined provider lists its providers'. */
sealed class CombinedInfo {
    class ListCombinedInfo(val infos: List<CombinedInfo>) : CombinedInfo()
}
