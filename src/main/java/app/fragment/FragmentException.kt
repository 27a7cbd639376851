/*
 * Base runtime exception that carries the fragment the failure concerns.
 */
package app.fragment

import androidx.fragment.app.Fragment

public abstract class FragmentException(
    @JvmField public val fragment: Fragment,
    message: String
) : RuntimeException(message)
