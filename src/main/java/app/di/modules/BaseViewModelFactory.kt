/*
 * Koin factory that creates an MYBaseViewModel from one dependency resolved from the scope by its
 * constructor type; the parameters are ignored.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.base.MYBaseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BaseViewModelFactory : Function2<Scope, DefinitionParameters, MYBaseViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MYBaseViewModel {
        return MYBaseViewModel(scope.get())
    }
}
