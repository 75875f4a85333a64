/*
 * Koin factory for PhoneBookModel. Its first argument is resolved from the scope, and its second
 * is read from the definition parameters that the caller passes when injecting.
 */
package app.di.modules

import android.app.Application
import android.os.Bundle
import com.galsavia.desktop.module.phone.viewModel.PhoneBookModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PhoneBookModelFactory : Function2<Scope, DefinitionParameters, PhoneBookModel> {

    override fun invoke(scope: Scope, params: DefinitionParameters): PhoneBookModel {
        return PhoneBookModel(scope.get(), params.get())
    }
}
