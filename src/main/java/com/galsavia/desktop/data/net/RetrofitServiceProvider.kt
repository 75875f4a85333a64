/*
 * Every read of myApi calls genRetrofitClient and builds a new MyApi proxy from it.
 */
package com.galsavia.desktop.data.net

import provider.BaseRetrofitServiceProvider

class RetrofitServiceProvider : BaseRetrofitServiceProvider() {

  val myApi: MyApi
    get() = genRetrofitClient().create(MyApi::class.java)
}
