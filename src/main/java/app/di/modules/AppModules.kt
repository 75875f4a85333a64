/*
 * Builds the two Koin modules the app loads. One registers every view-model factory in this
 * package, and the other holds the network API as a singleton. Each module body is a private
 * object that acts as the module declaration function. View models go through a local extension
 * that adds a factory definition and then marks it as a view model.
 */
package app.di.modules

import com.galsavia.desktop.data.net.MyApi
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

object AppModules {

    val viewModelModule: Module = module(moduleDeclaration = ViewModelModuleDefinition)

    val apiModule: Module = module(moduleDeclaration = ApiModuleDefinition)

    private object ViewModelModuleDefinition : Function1<Module, Unit> {

        override fun invoke(module: Module) {
            module.run {

                // Each call adds a factory definition, so every injection creates a new instance.
                // The definition's type is the reified result type of the factory object passed
                // in, so two factories returning the same type would share one definition key.
                viewModel(BaseViewModelFactory)

                viewModel(HomePageViewModelFactory)

                viewModel(AddViewModelFactory)

                viewModel(EditViewModelFactory)

                viewModel(MessageViewModelFactory)

                viewModel(VipViewModelFactory)

                viewModel(MineViewModelFactory)

                viewModel(ContactViewModelFactory)

                viewModel(MessageListViewModelFactory)

                viewModel(PhoneLogViewModelFactory)

                viewModel(PhoneDialViewModelFactory)

                viewModel(AddPhoneViewModelFactory)

                viewModel(PhoneBookModelFactory)

                viewModel(MessageInfoViewModelFactory)

                viewModel(MediaListViewModelFactory)

                viewModel(SoftViewModelFactory)

                viewModel(FirstViewModelFactory)
            }
        }

    }

    private object ApiModuleDefinition : Function1<Module, Unit> {

        override fun invoke(module: Module) {
            module.run {
                // A single definition runs MyApiProvider once per Koin container and shares the
                // resulting MyApi with every consumer.
                single(definition = MyApiProvider)
            }
        }
    }

}

/** Registers a factory-kind view-model definition on this module. */
private inline fun <reified T : Any> Module.viewModel(noinline factory: Function2<Scope, DefinitionParameters, T>) {
    val definition = this.factory(definition = factory)
    definition.setIsViewModel()
}
