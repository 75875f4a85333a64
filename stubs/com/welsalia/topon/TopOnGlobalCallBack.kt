// Stand-in for the maker's TopOn callback holder (com.welsalia.topon.TopOnGlobalCallBack): the ad kinds.
package com.welsalia.topon

object TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL }
}
