package app.setup

// Module definition block that declares nothing.
object ModuleSetup : Function1<L7.a, Unit> {
    override fun invoke(module: L7.a) = Unit
}
