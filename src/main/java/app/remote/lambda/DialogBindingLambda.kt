/*
 * Selects one two-argument behavior by the id fixed at construction, casting owner and both
 * arguments to the types that branch expects, so pairing an id with the wrong owner or arguments
 * throws ClassCastException. Branch 0 returns the owner as an Application, branch 1 folds an
 * element into a running count, and the remaining branches show a dialog and wire click listeners
 * on its bound views, returning Unit.
 */
package app.remote.lambda

import android.app.Application
import android.app.Dialog
import android.content.Context
import app.cast.listeners.ClickActionListener
import app.databinding.DiCastConnectedBinding
import app.databinding.DisconnectRemoteBinding
import app.databinding.TwoCardBinding
import app.remote.listeners.DialogDismissClickListener
import app.remote.listeners.DialogClickListener
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.VideoCastoOnPhoneActivity
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment
import com.tv.remote.samsung.cast.views.fragment.SettingsFragment
import I6.g_2
import Z6.S_2
import Z6.b0
import Z6.t_2

class DialogBindingLambda(
    private val id: Int,
    private val owner: Any,
) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        when (id) {
            0 -> {
                // Succeeds only when owner is itself an Application; an Activity or other Context
                // throws here.
                return (owner as Context) as Application
            }
            1 -> {
                // p1 is the running count and p2 the element being folded in; for example, count 2
                // with a matching element gives 3.
                val count = (p1 as Number).toInt()
                val element = p2 as g_2
                val key = element.key
                // Looks up, through owner, the entry stored under the same key; it may be null and
                // is what p2 is compared against.
                val collectElement = (owner as d7.h_2).k.f(key)
                // Elements under key t_2.k get the ancestry check below instead of an identity
                // comparison.
                if (key === t_2.k) {
                    val collectJob = collectElement as S_2?
                    var emissionJob: S_2? = element as S_2
                    // Walk up through scope coroutines until the collector's job or a foreign job is reached
                    while (true) {
                        if (emissionJob == null) {
                            break
                        }
                        if (emissionJob === collectJob || emissionJob !is e7.t_2) {
                            break
                        }
                        val handle = b0.k_2.get(emissionJob as b0) as Z6.i_2?
                        emissionJob = handle?.parent
                    }
                    // The loop stops only at collectJob, at null, or at a job that is not e7.t_2,
                    // so any other stopping point means the emission came from a different
                    // coroutine.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'".toString())
                    }
                    // With no collector-side job the count is returned unchanged, so count 0 stays
                    // 0.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other key must hold the very same instance; a mismatch returns Int.MIN_VALUE
                // whatever the count.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
            2 -> {
                val dialog = p1 as Dialog
                val binding = p2 as DiCastConnectedBinding
                // The dialog is shown before its card gets a listener; branch 3 differs only in
                // owner type and listener code 4.
                dialog.show()
                val activity = owner as DashboardActivity
                binding.cardView.setOnClickListener(DialogClickListener(activity, dialog, 3))
                return Unit
            }
            3 -> {
                val dialog = p1 as Dialog
                val binding = p2 as DiCastConnectedBinding
                dialog.show()
                val activity = owner as VideoCastoOnPhoneActivity
                binding.cardView.setOnClickListener(DialogClickListener(activity, dialog, 4))
                return Unit
            }
            4 -> {
                val dialog = p1 as Dialog
                val binding = p2 as TwoCardBinding
                val fragment = owner as IrSamsung1Fragment
                val activity = fragment.activity
                // A null result from getActivity() means nothing is shown, no listener is set, and Unit is
                // still returned.
                if (activity != null) {
                    // The listeners below are still attached when the activity is finishing and
                    // the dialog stays hidden.
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    binding.cardA.setOnClickListener(DialogDismissClickListener(activity, dialog, 0))
                    binding.cardB.setOnClickListener(ClickActionListener(activity, dialog, fragment, 2))
                }
                return Unit
            }
            5 -> {
                val dialog = p1 as Dialog
                val binding = p2 as TwoCardBinding
                val fragment = owner as IrSamsung2Fragment
                val activity = fragment.activity
                // Same flow as branch 4 for IrSamsung2Fragment, with listener codes 1 and 3.
                if (activity != null) {
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    binding.cardA.setOnClickListener(DialogDismissClickListener(activity, dialog, 1))
                    binding.cardB.setOnClickListener(ClickActionListener(activity, dialog, fragment, 3))
                }
                return Unit
            }
            else -> {
                // Every id outside 0 through 5, negative ones included, lands here.
                val dialog = p1 as Dialog
                val binding = p2 as DisconnectRemoteBinding
                val fragment = owner as SettingsFragment
                val activity = fragment.activity
                if (activity != null) {
                    if (!activity.isFinishing) {
                        dialog.show()
                    }
                    // cardB takes code 2 and cardA code 3, reversing the card order used in
                    // branches 4 and 5.
                    binding.cardB.setOnClickListener(DialogDismissClickListener(activity, dialog, 2))
                    binding.cardA.setOnClickListener(DialogDismissClickListener(activity, dialog, 3))
                }
                return Unit
            }
        }
    }
}
