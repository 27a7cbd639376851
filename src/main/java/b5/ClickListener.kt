package b5

/** ChoseTvActivity's back icon (kind 4): the same listener as the other screens' back icons. */
typealias ClickListener = handlers.ClickListener
