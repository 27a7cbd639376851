// Stand-in for Play Billing's shaded ImmutableList (t = copyOf).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C_2 {
    public static <T> List<T> t(List<T> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
