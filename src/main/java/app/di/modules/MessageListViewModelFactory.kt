package app.di.modules

import com.galsavia.desktop.module.message.viewModel.MessageListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MessageListViewModel from the Application found in the Koin scope.
 */
object MessageListViewModelFactory : Function2<Scope, DefinitionParameters, MessageListViewModel> {

    /**
     * params is ignored. Each call builds a new instance from scope.get(), which resolves the
     * Application.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MessageListViewModel {
        return MessageListViewModel(scope.get())
    }
}
