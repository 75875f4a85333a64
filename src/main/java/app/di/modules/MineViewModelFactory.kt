package app.di.modules

import com.galsavia.desktop.module.mine.MineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MineViewModel from the Application found in the Koin scope.
 */
object MineViewModelFactory : Function2<Scope, DefinitionParameters, MineViewModel> {

    /**
     * params is ignored. Each call builds a new instance from scope.get(), which resolves the
     * Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel {
        return MineViewModel(scope.get())
    }
}
