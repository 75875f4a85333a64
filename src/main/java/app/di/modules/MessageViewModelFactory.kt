package app.di.modules

import android.os.Bundle
import com.galsavia.desktop.module.message.viewModel.MessageViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds MessageViewModel from the Application found in the Koin scope and the Bundle in the lookup parameters.
 */
object MessageViewModelFactory : Function2<Scope, DefinitionParameters, MessageViewModel> {

    /**
     * Callers must pass a Bundle as a lookup parameter, because params.get() supplies the second
     * constructor argument.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): MessageViewModel {
        return MessageViewModel(scope.get(), params.get())
    }
}
