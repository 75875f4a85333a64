// Stand-in for the maker's Retrofit service provider (provider.BaseRetrofitServiceProvider).
package provider

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofitServiceProvider {

    /** Builds a Retrofit client with Gson, against the base URL set in the `myapi.baseUrl` property. */
    fun genRetrofitClient(): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("myapi.baseUrl", "http://localhost/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
