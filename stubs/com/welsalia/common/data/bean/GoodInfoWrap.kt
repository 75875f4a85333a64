// Stand-in for the maker's VIP price row (com.welsalia.common.data.bean.GoodInfoWrap).
package com.welsalia.common.data.bean

class GoodInfoWrap(val id: String, val name: String, val price: String)
