package app.di.modules

import com.galsavia.desktop.module.message.viewModel.MessageListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MessageListViewModel from the Application found in the Koin scope.
 */
object MessageListViewModelFactory : Function2<Scope, DefinitionParameters, MessageListViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): MessageListViewModel {
        return MessageListViewModel(p1.get())
    }
}
