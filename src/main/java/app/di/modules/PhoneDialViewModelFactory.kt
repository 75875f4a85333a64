/*
 * Koin factory that builds a PhoneDialViewModel from one dependency resolved from the scope by
 * type; the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhoneDialViewModelFactory : Function2<Scope, DefinitionParameters, PhoneDialViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PhoneDialViewModel {
        return PhoneDialViewModel(scope.get())
    }
}
