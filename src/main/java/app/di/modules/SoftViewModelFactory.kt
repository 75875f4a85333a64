/*
 * Koin factory that builds a SoftViewModel from one dependency resolved from the scope by type;
 * the definition parameters go unused.
 */
package app.di.modules

import android.app.Application
import com.galsavia.desktop.module.soft.viewModel.SoftViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SoftViewModelFactory : Function2<Scope, DefinitionParameters, SoftViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): SoftViewModel {
        return SoftViewModel(scope.get())
    }
}
