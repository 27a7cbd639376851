/*
 * Serves two unrelated lookups, both chosen by flagIndex. getValue calls k.get() on a holder and
 * then reads one value, casting it to Long, Int, Boolean or String; indexes 0 to 22 each have
 * their own value, and any other index reads l4_2.i. j builds a named request with a fresh
 * sequence number on call.b, then parses one reply from call.a: getMediaInfo for 25 and pause for
 * any other index. The companion creates navigation back stack entries with random ids.
 */
package app.config

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider

import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.W2_2
import com.google.android.gms.internal.measurement.a3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.gms.internal.measurement.l4_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.z3_2

import java.util.UUID

/**
 * Selects by [flagIndex] either one measurement flag value ([getValue])
 * or one remote media call ([j]).
 */
class FlagResolver(val flagIndex: Int) : ValueSupplier, v2.b_2 {

    /**
     * Reads the measurement flag that belongs to [flagIndex].
     */
    override fun getValue(): Any? {
        // Every branch calls k.get() on the holder paired with the value's class and discards the
        // result before reading. Branches using toInt() keep only the low 32 bits of the Long,
        // e.g. 4294967297 becomes 1. Branches 0, 4 and 10 return the Long unchanged, and branches
        // 11 and 19 may return a null String.
        return when (flagIndex) {
            0 -> {
                                U2_2.k.get()
                                W2_2.Z.a() as Long
            }
            1 -> {
                                U2_2.k.get()
                                (W2_2.Y.a() as Long).toInt()
            }
            2 -> {
                                U2_2.k.get()
                                (W2_2.m.a() as Long).toInt()
            }
            3 -> {
                                U2_2.k.get()
                                (W2_2.r.a() as Long).toInt()
            }
            4 -> {
                                d4_2.k.get()
                                f4_2.b.a() as Long
            }
            5 -> {
                                d4_2.k.get()
                                (f4_2.d.a() as Long).toInt()
            }
            6 -> {
                                U2_2.k.get()
                                (W2_2.s.a() as Long).toInt()
            }
            7 -> {
                                U2_2.k.get()
                                (W2_2.o.a() as Long).toInt()
            }
            8 -> {
                                U2_2.k.get()
                                (W2_2.n.a() as Long).toInt()
            }
            9 -> {
                                b3_2.k.get()
                                d3_2.b.a() as Boolean
            }
            10 -> {
                                U2_2.k.get()
                                W2_2.i.a() as Long
            }
            11 -> {
                                U2_2.k.get()
                                W2_2.y.a() as String?
            }
            12 -> {
                                b3_2.k.get()
                                d3_2.c.a() as Boolean
            }
            13 -> {
                                U2_2.k.get()
                                W2_2.c.a() as Boolean
            }
            14 -> {
                                z3_2.k.get()
                                B3_2.a.a() as Boolean
            }
            15 -> {
                                z3_2.k.get()
                                B3_2.c.a() as Boolean
            }
            16 -> {
                                a3_2.k.get()
                                (c3_2.a.a() as Long).toInt()
            }
            17 -> {
                                t3_2.k.get()
                                v3_2.a.a() as Boolean
            }
            18 -> {
                                u4_2.k.get()
                                w4_2.b.a() as Boolean
            }
            19 -> {
                                U2_2.k.get()
                                W2_2.C.a() as String?
            }
            20 -> {
                                R3_2.k.get()
                                T3_2.a.a() as Boolean
            }
            21 -> {
                                F3_2.k.get()
                                H3_2.a.a() as Boolean
            }
            22 -> {
                                j4_2.k.get()
                                l4_2.d.a() as Boolean
            }
            else -> {
                                j4_2.k.get()
                                l4_2.i.a() as Boolean
            }
        }
    }

    /**
     * Sends the remote call that belongs to [flagIndex] ("getMediaInfo" for 25,
     * "pause" otherwise) and reads its reply.
     */
    override fun j(call: n2.a): Any? {
        // Both branches run the same exchange: increment call.c, write a message carrying the
        // request name and that number through the fixed sequence of writer calls, call c() on
        // output.k_2, then read exactly one reply.
        when (flagIndex) {
            25 -> {
                // Pre-increment, so the message carries the new number. For example, call.c of 6
                // becomes 7, and the reply must carry 7 too.
                val sequenceId = ++call.c
                val message = q7.k("getMediaInfo", 1.toByte(), sequenceId)
                val output = call.b
                output.Y(message)
                output.b0()
                output.Q()
                output.c0()
                output.Z()
                (output.k_2 as s7.d_2).c()
                val input = call.a
                val reply = input.G()
                // A reply whose b is 3 is read into an exception by p7.a.a; input.H() then
                // finishes the reply and the exception is thrown.
                if (reply.b.toInt() == 3) {
                    val exception = p7.a.a(input)
                    input.H()
                    throw exception
                }
                // A reply whose c differs from the number just sent fails with code 4, so a stale
                // reply is never taken as this call's result.
                if (reply.c != call.c) {
                    throw p7.a(4, "getMediaInfo failed: out of sequence response")
                }
                input.L()
                var mediaInfo: n2.e_2? = null
                var error: n2.d_2? = null
                // Reads result fields until one of type 0. Field 0 of type 12 becomes the media
                // info and field 1 of type 12 becomes an error. Any other id, or a known id with
                // another type, is skipped through q7.a.c.
                while (true) {
                    val fieldInfo = input.x()
                    val fieldType = fieldInfo.a
                    // A type 0 field ends the list: M and H finish the reply, and only then is the
                    // outcome decided.
                    if (fieldType.toInt() == 0) {
                        input.M()
                        input.H()
                        // A media info wins over an error if both arrived; only its a and k are
                        // copied into the returned w2.b_2.
                        if (mediaInfo != null) {
                            val source = mediaInfo.a
                            val metadata = mediaInfo.k
                            val result = w2.b_2()
                            result.a = source
                            result.b = metadata
                            return result
                        }
                        if (error != null) {
                            throw error
                        }
                        // With neither field present the call fails with code 5.
                        throw p7.a(5, "getMediaInfo failed: unknown result")
                    }
                    val fieldId = fieldInfo.b.toInt()
                    if (fieldId != 0) {
                        if (fieldId != 1) {
                            q7.a.c(input, fieldType)
                        } else if (fieldType.toInt() == 12) {
                            val exception = n2.d_2()
                            error = exception
                            exception.a(input)
                        } else {
                            q7.a.c(input, fieldType)
                        }
                    } else if (fieldType.toInt() == 12) {
                        // Reads the returned media info struct field by field
                        val info = n2.e_2()
                        mediaInfo = info
                        input.L()
                        // Inner fields 1, 2 and 3 fill a, k and s from input.K() when their type
                        // is 11. Any other id or type is skipped, and a type 0 field ends the
                        // inner loop.
                        while (true) {
                            val innerInfo = input.x()
                            val innerType = innerInfo.a
                            if (innerType.toInt() == 0) {
                                input.M()
                                break
                            }
                            val innerId = innerInfo.b.toInt()
                            if (innerId != 1) {
                                if (innerId != 2) {
                                    if (innerId != 3) {
                                        q7.a.c(input, innerType)
                                    } else if (innerType.toInt() == 11) {
                                        info.s = input.K()
                                    } else {
                                        q7.a.c(input, innerType)
                                    }
                                } else if (innerType.toInt() == 11) {
                                    info.k = input.K()
                                } else {
                                    q7.a.c(input, innerType)
                                }
                            } else if (innerType.toInt() == 11) {
                                info.a = input.K()
                            } else {
                                q7.a.c(input, innerType)
                            }
                            // y() closes each inner field, skipped ones included, before the next
                            // is read.
                            input.y()
                        }
                    } else {
                        q7.a.c(input, fieldType)
                    }
                    // y() closes each outer field the same way before the next x() call.
                    input.y()
                }
            }
            else -> {
                // The pause request uses the same send and sequence checks as getMediaInfo. It
                // recognises only field 1 of type 12, which is read into an n2.d_2 and thrown once
                // the reply ends.
                val sequenceId = ++call.c
                val message = q7.k("pause", 1.toByte(), sequenceId)
                val output = call.b
                output.Y(message)
                output.b0()
                output.Q()
                output.c0()
                output.Z()
                (output.k_2 as s7.d_2).c()
                val input = call.a
                val reply = input.G()
                if (reply.b.toInt() == 3) {
                    val exception = p7.a.a(input)
                    input.H()
                    throw exception
                }
                // An out-of-sequence pause reply fails with code 4, just as in the getMediaInfo
                // branch.
                if (reply.c != call.c) {
                    throw p7.a(4, "pause failed: out of sequence response")
                }
                input.L()
                var d: n2.d_2? = null
                while (true) {
                    val itemInfo = input.x()
                    val itemType = itemInfo.a
                    // On success with no error field the call returns null, since pause yields no
                    // value.
                    if (itemType.toInt() == 0) {
                        input.M()
                        input.H()
                        if (d != null) {
                            throw d
                        }
                        return null
                    }
                    if (itemInfo.b.toInt() != 1) {
                        q7.a.c(input, itemType)
                    } else if (itemType.toInt() == 12) {
                        val exception = n2.d_2()
                        d = exception
                        exception.a(input)
                    } else {
                        q7.a.c(input, itemType)
                    }
                    input.y()
                }
            }
        }
    }

    companion object {
        /**
         * Creates a navigation back stack entry tagged with a fresh random id.
         */
        @JvmStatic
        fun newBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModelStoreProvider: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            // Each entry gets a new random UUID string as its id, so two entries for the same
            // destination and arguments remain distinct.
            val entryId = UUID.randomUUID().toString()
            return NavBackStackEntry.create(
                context, destination, arguments,
                hostLifecycleState,
                viewModelStoreProvider,
                entryId,
                null,
            )
        }
    }
}
