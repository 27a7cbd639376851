package com.tv.remote.samsung.cast;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's IR emitter for tests (Robolectric has no ConsumerIrManager shadow): whether there is
 * one, and each transmit's carrier frequency and pattern. Register with @Config(shadows = ...).
 */
@Implements(ConsumerIrManager.class)
public class ShadowIrEmitter {
    public static boolean hasIrEmitter = true;
    public static final List<Integer> frequencies = new ArrayList<>();
    public static final List<int[]> patterns = new ArrayList<>();

    public static void reset(boolean emitter) {
        hasIrEmitter = emitter;
        frequencies.clear();
        patterns.clear();
    }

    /** The real constructor looks up the system IR service, which Robolectric lacks. */
    @Implementation
    protected void __constructor__(Context context) {}

    @Implementation
    protected boolean hasIrEmitter() {
        return hasIrEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        patterns.add(pattern.clone());
    }
}
