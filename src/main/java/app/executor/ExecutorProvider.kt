/*
 * One class implements three interfaces, and kind chooses what d returns. Kinds 0, 1 and 2 return
 * a different ExecutorsRegistrar field cast to ScheduledExecutorService. Any other kind returns
 * q5.j.INSTANCE.
 */
package app.executor

import com.google.firebase.concurrent.ExecutorsRegistrar
import java.util.concurrent.ScheduledExecutorService

class ExecutorProvider(val kind: Int) : p5.c_2, w4.c_2, N5.a {
    override fun a(provider: N5.b_2) {
        provider.get().javaClass
        throw ClassCastException()
    }

    override fun d(container: Q1.e_2): Any? = when (kind) {
        0 -> ExecutorsRegistrar.a_2.get() as ScheduledExecutorService
        1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        2 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        else -> q5.j.INSTANCE
    }

    override fun z(unused: w4.n_2) {
        // empty body
    }
}
