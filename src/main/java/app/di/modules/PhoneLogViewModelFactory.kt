/*
 * Koin factory that builds a PhoneLogViewModel from one dependency resolved from the scope by
 * type; the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.phone.viewModel.PhoneLogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhoneLogViewModelFactory : Function2<Scope, DefinitionParameters, PhoneLogViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PhoneLogViewModel {
        return PhoneLogViewModel(scope.get())
    }
}
