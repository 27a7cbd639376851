package initializers

import android.content.ClipboardManager
import android.content.Context

/** Lazy value maker; kind 6 gives the clipboard service of the context in target. */
class LazyInitializer(val kind: Int, val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return (target as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    }
}
