/*
 * Holds one value whose kind is fixed by the int type chosen at construction, and most concrete
 * methods cast value to the kind they need. The kinds are a StyleContext for the scheduler,
 * logger, clock, queue and cache accessors, a bounded ArrayDeque for addEntry, and a ShadowConfig
 * that applyAttributes fills from a TypedArray and updateShadow turns into gradient stops. They
 * also include a DispatchRunnable for getBuffer, a condition list for isConstant and getValues, or
 * a case-insensitive TreeMap for the string methods. Callers must pair each method with an object
 * built with the matching type or value. Reading and writing are left to subclasses.
 */
package app.style;

import pool.Item;

import request.Request;
import request.RequestData;
import request.Callback;
import request.RequestHandler;
import request.DataRequestHandler;

import checks.Preconditions;

import util.Buffers;

import android.content.Context;
import android.content.res.TypedArray;

import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.pA;
import com.google.android.gms.internal.ads.yc;

import data.Value;

import report.Reporter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import codec.Token;
import codec.Record;
import codec.Entry;
import codec.Node;
import codec.ParseException;

import decode.DecodeException;

import encode.EncodeException;

import lifecycle.Lifecycle;

import runtime.Logger;
import runtime.CacheStore;
import runtime.Scheduler;
import runtime.StyleContext;
import runtime.Streamable;
import runtime.Queue;

import text.Messages;

import time.Clock;

public abstract class BaseStyle implements StyleNode, Lifecycle, Callback, Streamable {

    public final int type;
    /**
     * Only the constructors assign value in this class, and the runtime class of value decides
     * which of the methods below can be used.
     */
    public Object value;

    /**
     * Stores value as given without checking it against type, so the caller keeps the two
     * consistent; toString, for instance, expects a List when type is 3.
     */
    public BaseStyle(final int type, final Object value) {
        this.type = type;
        this.value = value;
    }

    // the type decides what kind of object is held in value
    public BaseStyle(final int type) {
        this.type = type;
        switch (type) {
            // Type 1 leaves value null.
            case 1: {
                break;
            }
            case 2: {
                // reading the field makes sure Buffers is initialized
                char[] digits = Buffers.DIGITS;
                // Sized for the 20 entries that addEntry allows.
                value = new ArrayDeque<>(20);
                break;
            }
            case 5: {
                value = new effect.ShadowConfig();
                break;
            }
            case 8: {
                // The runnable receives this while the object is still being built, before any
                // subclass field initializer or constructor body has run.
                value = new app.tasks2.DispatchRunnable(16, this);
                break;
            }
            default: {
                // Types 0, 3, 4, 6, 7 and any other number land here, including DefaultStyle's
                // type 0. Keys compare ignoring case, so "Key" and "key" are one entry.
                value = new TreeMap(String.CASE_INSENSITIVE_ORDER);
            }
        }
    }

    /**
     * Type 7 ties this object to a StyleContext, and the accessors below read their fields from
     * it.
     */
    public BaseStyle(final StyleContext context) {
        type = 7;
        Preconditions.checkNotNull(context);
        value = context;
    }

    public abstract double readDouble() throws IOException, EncodeException;

    public abstract Node readObject() throws IOException, ParseException, DecodeException;

    public abstract boolean readBoolean() throws ParseException, DecodeException;

    public abstract byte readByte() throws ParseException, DecodeException;

    public abstract void setListener(final yc listener);

    @Override
    public Scheduler getScheduler() {
        // The scheduler passes through StyleContext.checkInitialized before it is handed out;
        // getReporter, getContext and getClock return their fields with no such check.
        final Scheduler scheduler = ((StyleContext) value).scheduler;
        StyleContext.checkInitialized(scheduler);
        return scheduler;
    }

    @Override
    public Reporter getReporter() {
        return ((StyleContext) value).reporter;
    }

    public abstract void endWrite() throws DecodeException;

    public abstract void flushWrite();

    public abstract short readShort() throws ParseException, DecodeException;

    public abstract void endArray() throws ParseException, DecodeException;

    public abstract String getName();

    public abstract String readText() throws IOException, EncodeException;

    public abstract void skipValue() throws ParseException, DecodeException;

    public abstract byte[] readBytes() throws IOException, ParseException, DecodeException;

    @Override
    public boolean isConstant() {
        // value must be a list of conditions. The result is true for an empty list or for a single
        // condition that is met. With two or more conditions it is false even if all are met, and
        // get(0) is only reached when the size is exactly 1.
        final List<condition.Condition> values = (List<condition.Condition>) value;
        return values.isEmpty() || values.size() == 1 && values.get(0).isMet();
    }

    @Override
    public String toString() {
        // Only type 3 gets a custom form: a list of a and b prints as values=[a, b], and an empty
        // list appends nothing. Every other type falls back to Object's class-name-and-hash
        // string.
        switch (type) {
            case 3: {
                final StringBuilder sb = new StringBuilder();
                final List values = (List) value;
                if (!values.isEmpty()) {
                    StringBuilder labeled = sb.append("values=");
                    String joined = Arrays.toString(values.toArray());
                    labeled.append(joined);
                }
                return sb.toString();
            }
        }
        return super.toString();
    }

    public abstract int readInt() throws ParseException, DecodeException;

    public abstract long readLong() throws ParseException, DecodeException;

    public abstract void endRecord() throws ParseException, DecodeException;

    public abstract void startArray() throws DecodeException;

    public abstract void writeBoolean(boolean value) throws EncodeException;

    @Override
    public RequestHandler createHandler(final Request request) {
        // The request argument is not read; the handler is built from value alone, which must be
        // RequestData.
        return new DataRequestHandler(2, (RequestData) value);
    }

    public abstract void writeToken(Token token) throws EncodeException;

    public abstract Entry readEntry() throws IOException, EncodeException;

    public abstract void readNull() throws ParseException, DecodeException;

    public abstract void writeObject(Node node) throws EncodeException;

    // keeps at most 20 entries
    public void addEntry(Item entry) {
        // When 20 entries are already queued, the new one is discarded rather than evicting the
        // oldest, so offering a 21st entry leaves the deque unchanged.
        final ArrayDeque<Item> entries = (ArrayDeque<Item>) value;
        if (entries.size() < 20) {
            entries.offer(entry);
        }
    }

    public abstract Record readRecord() throws IOException, EncodeException;

    public abstract void writeRecord(Record record) throws EncodeException;

    public abstract void startRecord() throws DecodeException;

    public abstract Token readToken() throws IOException, EncodeException;

    public abstract void endObject() throws ParseException, DecodeException;

    public abstract Token readText2() throws IOException, EncodeException;

    public abstract void startObject() throws DecodeException;

    public abstract void skipNext() throws ParseException, DecodeException;

    public abstract void endText() throws DecodeException;

    public abstract void startText() throws DecodeException;

    public abstract BaseStyle self();

    public abstract void writeEntry(Entry entry) throws EncodeException;

    public abstract Value readValue() throws ParseException, DecodeException;

    public abstract void startEntry() throws DecodeException;

    public abstract void writeLong(long value) throws EncodeException;

    public abstract void writeText(String value) throws EncodeException;

    public abstract void writeInt(int value) throws EncodeException;

    public abstract void writeShort(short value) throws EncodeException;

    public handle.Handle getBuffer() {
        // value must be the DispatchRunnable made for type 8; it is passed to Zc.a.a and that
        // result is returned.
        return Zc.a.a((app.tasks2.DispatchRunnable) value);
    }

    @Override
    public List getValues() {
        // Returns the held list itself, not a copy, so changes the caller makes are seen by
        // isConstant.
        return (List<condition.Condition>) value;
    }

    public String getString(final String key) {
        // With the map made by the one-argument constructor, lookup ignores case, so
        // getString("COLOR") finds a value put under "color".
        String result = ((TreeMap<String, String>)value).get(key);
        // A missing key yields an empty string rather than null, so callers never need a null
        // check.
        if (result == null) result = "";
        return result;
    }

    /**
     * On a case-insensitive match, TreeMap keeps the first key spelling and only swaps the value.
     */
    public void putString(final String key, final String s) {
        ((TreeMap<String, String>)value).put(key, s);
    }

    @Override
    public Context getContext() {
        return ((StyleContext) value).context;
    }

    @Override
    public Clock getClock() {
        return ((StyleContext) value).clock;
    }

    public decode.ObjectNode getSerializable() {
        return (decode.ObjectNode) value;
    }

    public Queue getHeader() {
        // Returns the context's queue after StyleContext.checkNotNull; getCacheStore does the same
        // for its store.
        final Queue queue = ((StyleContext) value).queue;
        StyleContext.checkNotNull(queue);
        return queue;
    }

    public CacheStore getCacheStore() {
        final CacheStore cacheStore = ((StyleContext) value).cacheStore;
        StyleContext.checkNotNull(cacheStore);
        return cacheStore;
    }

    public void checkReady() {
        // Applies the same initialization check as getScheduler, then leaves the readiness test to
        // the scheduler itself.
        final Scheduler scheduler = ((StyleContext) value).scheduler;
        StyleContext.checkInitialized(scheduler);
        scheduler.checkReady();
    }

    // fills the colour and position arrays from the current settings
    public effect.ShadowConfig updateShadow() {
        // Both arrays are written in place at indexes 0 to 3, so shadow.colors and
        // shadow.positions must have at least four slots. The ShadowConfig itself is returned, not
        // a copy.
        final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
        final int direction = shadow.direction;
        final int startColor = shadow.startColor;
        final int endColor = shadow.endColor;
        final int[] colors = shadow.colors;
        // Direction 1 lays colours out as end, end, start, start. Every other direction mirrors
        // around the middle as start, end, end, start.
        if (direction == 1) {
            final int first = 0;
            colors[first + 1] = (colors[first] = shadow.endColor);
            colors[first + 3] = (colors[first + 2] = shadow.startColor);
        }
        else {
            colors[0] = startColor;
            colors[1] = (colors[2] = endColor);
            colors[3] = startColor;
        }
        final float[] positions = shadow.positions;
        if (direction == 1) {
            // For example, intensity 0.5 and dropoff 0.3 give stops 0, 0.5, 0.8 and 1. With
            // intensity 0.9 the third stop, 1.2, is clamped to 1.
            positions[0] = 0.0f;
            positions[1] = Math.min(shadow.intensity, 1.0f);
            positions[2] = Math.min(shadow.intensity + shadow.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        else {
            // For intensity 0.5 and dropoff 0.3, the mirrored stops are 0.1, 0.2495, 0.7505 and
            // 0.9. The 0.001 keeps the two middle stops apart even at intensity 0, at 0.4995 and
            // 0.5005. The max and min calls clamp the stops into 0 to 1.
            positions[0] = Math.max((1.0f - shadow.intensity - shadow.dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - shadow.intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((1.0f + shadow.intensity + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((1.0f + shadow.intensity + shadow.dropoff) / 2.0f, 1.0f);
        }
        return shadow;
    }

    @Override
    public Logger getLogger() {
        final Logger logger = ((StyleContext) value).logger;
        StyleContext.checkInitialized(logger);
        return logger;
    }

    public BaseStyle applyAttributes(final TypedArray typedArray) {
        // Each attribute is read only when the array has it, so absent indexes leave the current
        // ShadowConfig setting; value must be a ShadowConfig. A throw stops the pass midway,
        // leaving earlier attributes already applied.
        if (typedArray.hasValue(3)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            shadow.clockwise = typedArray.getBoolean(3, shadow.clockwise);
        }
        if (typedArray.hasValue(0)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            shadow.enabled = typedArray.getBoolean(0, shadow.enabled);
        }
        if (typedArray.hasValue(1)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // The float at index 1 is clamped to the range 0 to 1 and scaled to an alpha byte that
            // replaces the top 8 bits of startColor, keeping its RGB. For example, 0.5 gives
            // (int)127.5 = 127, so the colour becomes 0x7F000000 | rgb.
            shadow.startColor = ((int)(Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f))) * 255.0f) << 24 | (0xFFFFFF & shadow.startColor));
        }
        if (typedArray.hasValue(11)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // Same alpha replacement for endColor, read from index 11.
            shadow.endColor = ((int)(Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f))) * 255.0f) << 24 | (0xFFFFFF & shadow.endColor));
        }
        if (typedArray.hasValue(7)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // The long duration is narrowed to int only to serve as the fallback. A negative
            // reading is rejected before assignment, so duration stays non-negative.
            final long duration = typedArray.getInt(7, (int)shadow.duration);
            if (duration < 0L) {
                throw new IllegalArgumentException(Messages.format("Given a negative duration: ", duration));
            }
            shadow.duration = duration;
        }
        if (typedArray.hasValue(14)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // repeatCount and repeatMode are stored without any range check.
            shadow.repeatCount = typedArray.getInt(14, shadow.repeatCount);
        }
        if (typedArray.hasValue(15)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // The repeat delay follows the same narrowing and non-negative rule as duration.
            final long repeatDelay = typedArray.getInt(15, (int)shadow.repeatDelay);
            if (repeatDelay < 0L) {
                throw new IllegalArgumentException(Messages.format("Given a negative repeat delay: ", repeatDelay));
            }
            shadow.repeatDelay = repeatDelay;
        }
        if (typedArray.hasValue(16)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            shadow.repeatMode = typedArray.getInt(16, shadow.repeatMode);
        }
        if (typedArray.hasValue(5)) {
            // Only 1, 2 and 3 are kept; any other number, negatives included, becomes 0.
            switch (typedArray.getInt(5, ((effect.ShadowConfig) value).shape)) {
                case 1: {
                    ((effect.ShadowConfig) value).shape = 1;
                    break;
                }
                case 2: {
                    ((effect.ShadowConfig) value).shape = 2;
                    break;
                }
                case 3: {
                    ((effect.ShadowConfig) value).shape = 3;
                    break;
                }
                default: {
                    ((effect.ShadowConfig) value).shape = 0;
                    break;
                }
            }
        }
        if (typedArray.hasValue(17)) {
            // Only 1 survives, and every other number becomes 0, which updateShadow treats as the
            // mirrored layout.
            switch (typedArray.getInt(17, ((effect.ShadowConfig) value).direction)) {
                default: {
                    ((effect.ShadowConfig) value).direction = 0;
                    break;
                }
                case 1: {
                    ((effect.ShadowConfig) value).direction = 1;
                    break;
                }
            }
        }
        if (typedArray.hasValue(6)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            final float dropoff = typedArray.getFloat(6, shadow.dropoff);
            // A NaN fails the >= test and is rejected like a negative value, while 0 is allowed.
            // Intensity and the two ratios below follow the same rule.
            if (dropoff >= 0.0f) {
                ((effect.ShadowConfig) value).dropoff = dropoff;
            }
            else {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
        }
        if (typedArray.hasValue(9)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // getDimensionPixelSize converts the dimension to whole pixels. A negative result
            // throws while 0 passes, and height does the same.
            final int width = typedArray.getDimensionPixelSize(9, shadow.width);
            if (width >= 0) {
                ((effect.ShadowConfig) value).width = width;
            }
            else {
                throw new IllegalArgumentException(pA.g(width, "Given invalid width: "));
            }
        }
        if (typedArray.hasValue(8)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            final int height = typedArray.getDimensionPixelSize(8, shadow.height);
            if (height >= 0) {
                ((effect.ShadowConfig) value).height = height;
            }
            else {
                throw new IllegalArgumentException(pA.g(height, "Given invalid height: "));
            }
        }
        if (typedArray.hasValue(13)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            final float intensity = typedArray.getFloat(13, shadow.intensity);
            if (intensity >= 0.0f) {
                ((effect.ShadowConfig) value).intensity = intensity;
            }
            else {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
        }
        if (typedArray.hasValue(19)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            final float widthRatio = typedArray.getFloat(19, shadow.widthRatio);
            if (widthRatio >= 0.0f) {
                ((effect.ShadowConfig) value).widthRatio = widthRatio;
            }
            else {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
        }
        if (typedArray.hasValue(10)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            final float heightRatio = typedArray.getFloat(10, shadow.heightRatio);
            if (heightRatio >= 0.0f) {
                ((effect.ShadowConfig) value).heightRatio = heightRatio;
            }
            else {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
        }
        if (typedArray.hasValue(18)) {
            final effect.ShadowConfig shadow = (effect.ShadowConfig) value;
            // Rotation is stored unchecked, so any float, negative included, is accepted.
            shadow.rotation = typedArray.getFloat(18, shadow.rotation);
        }
        // self() lets a subclass return its own instance for chaining.
        return this.self();
    }
}
