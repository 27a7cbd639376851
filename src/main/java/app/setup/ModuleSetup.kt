package app.setup

import org.koin.core.module.Module

// Module definition block that declares nothing.
object ModuleSetup : Function1<Module, Unit> {
    override fun invoke(module: Module) = Unit
}
