/*
 * Koin factory for MessageInfoViewModel. Its first constructor argument is resolved from the
 * scope, and its second is read from the definition parameters that the caller passes at injection
 * time.
 */
package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MessageInfoViewModelFactory : Function2<Scope, DefinitionParameters, MessageInfoViewModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): MessageInfoViewModel {
        return MessageInfoViewModel(scope.get(), params.get())
    }
}
