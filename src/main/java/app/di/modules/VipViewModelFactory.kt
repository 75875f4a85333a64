package app.di.modules

import com.galsavia.desktop.module.mine.vip.VipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds VipViewModel from the Application found in the Koin scope.
 */
object VipViewModelFactory : Function2<Scope, DefinitionParameters, VipViewModel> {

    /**
     * params is ignored. Each call builds a new instance from scope.get(), which resolves the
     * Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): VipViewModel {
        return VipViewModel(scope.get())
    }
}
