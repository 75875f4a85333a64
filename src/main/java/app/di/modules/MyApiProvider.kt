/*
 * Supplies MyApi by creating a new RetrofitServiceProvider and reading its myApi. Because it is
 * registered as a single, it runs once per container.
 */
package app.di.modules

import com.galsavia.desktop.data.net.MyApi
import com.galsavia.desktop.data.net.RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyApiProvider : Function2<Scope, DefinitionParameters, MyApi> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MyApi {
        return RetrofitServiceProvider().myApi
    }
}
