package app.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment

// kind 1: the container is not a FragmentContainerView; any other kind: added through a <fragment> tag
@Suppress("SpellCheckingInspection")
public class FragmentContainerException(
    fragment: Fragment,
    @JvmField public val container: ViewGroup,
    kind: Int
) : FragmentException(
    fragment,
    when (kind) {
        /**
         * Only kind 1 gives this message; every other value, 0 included, means the tag case.
         */
        1 -> "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
        else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    }
)
