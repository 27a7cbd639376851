/*
 * Runs one of many unrelated jobs on whatever thread executes it, and the int kind set at
 * construction picks the job. The four Object slots hold that job's inputs, and the matching case
 * in run casts them back. Each constructor puts its arguments into the slots in a different order,
 * so a caller must use the overload whose order matches the slots its case reads.
 * Callback-connection kinds 6 and 7 get a client from a factory while holding the connection's
 * lock, log each failure and pass it to notifyConnectFailed, which uses kind to choose the handler
 * type. The other cases start ad loads, copy bytes between two transports, fetch a cache entry
 * over a binder, release an audio track, store work progress, close a menu, and forward
 * measurement events.
 */
package app.connection;

import E2.F_2;

import G3.L;
import G3.j;
import G3.m_2;
import G3.y_2;

import R2.p_2;

import V1.k;
import V1.n_2;
import V1.v_2;

import X3.u_2;

import Z1.z_2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import app.consent.ConsentListener;

import app.style.StyleBase;

import com.google.android.gms.internal.ads.A9;
import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.Up;
import com.google.android.gms.internal.ads.V5_2;
import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Z5;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.kE;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.ol;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.wE;
import com.google.android.gms.internal.ads.yk;
import com.google.android.gms.internal.ads.zb;
import com.google.android.gms.internal.ads.zzbas;
import com.google.android.gms.internal.ads.zzbav;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzp;

import f0.w_2;

import j1.i_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import m2.D_2;
import m2.g_2;

import q3.DialogClickAction;

import s7.d_2;
import s7.e_2;

import t2.f_2;

import t4.C_2;
import t4.P0_2;
import t4.f0_2;
import t4.h0_2;
import t4.k1_2;
import t4.l1_2;
import t4.p1;
import t4.w0_2;

import w3.x0_2;

/**
 * Runnable that performs one of several tasks, chosen by {@code kind}.
 */
public final class ConnectionTask implements Runnable {
    /**
     * Chooses the branch in run, and in notifyConnectFailed the value 6 chooses the t2.a handler
     * over k; any value without its own case in run, that is anything outside 0 to 21, falls to
     * the default measurement-event branch.
     */
    public final int kind;
    /**
     * Untyped slots that each case casts to its own types, so an argument of the wrong type only
     * fails, with ClassCastException, when run reaches that case.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Sets up kind 9, which copies data from input to output until input reports no more bytes.
     */
    public ConnectionTask(d_2 input, d_2 output, String name) {
        kind = 9;

        primary = input;
        secondary = output;
        tertiary = name;
        // The metric key that case 9 passes to f_2.z around each chunk it copies, made by v_2.a
        // from the fixed prefix and the bridge name.
        quaternary = v_2.a("SERVER_METHOD_CALL_PROCESSING_TIME_", name);
    }

    /**
     * Sets up kind 17; unlike the generic constructors, the service object goes last into
     * quaternary and the receiver into primary.
     */
    public ConnectionTask(AppMeasurementDynamiteService appMeasurementDynamiteService, T_2 receiver, zzbh event, String str) {
        this.kind = 17;

        this.primary = receiver;
        this.secondary = event;
        this.tertiary = str;
        this.quaternary = appMeasurementDynamiteService;
    }

    /**
     * Stores item2 in tertiary and item3 in secondary, not in argument order; the cases that use
     * this order read the second argument as tertiary.
     */
    public ConnectionTask(Object item1, Object item2, Object item3, Object item4, int workQueue) {
        kind = workQueue;

        primary = item1;
        tertiary = item2;
        secondary = item3;
        quaternary = item4;
    }

    /**
     * When a call's second and third arguments have the static type String, Java picks this
     * overload over the all-Object one because it is more specific. It then fills the slots in a
     * different order: companionSecond goes to primary and item2 goes to quaternary, so a
     * string-keyed caller must match what its case reads.
     */
    public ConnectionTask(Object item2, String companionFirst, String companionSecond, Object zzbhItem, int workQueue) {
        kind = workQueue;

        quaternary = item2;
        tertiary = companionFirst;
        primary = companionSecond;
        secondary = zzbhItem;
    }

    /**
     * allowCoreThread is never read; the extra boolean only selects this slot order. For example,
     * case 17 calls it as (measurement, event, str, receiver, 20, false), which gives
     * quaternary=measurement, primary=event, tertiary=str and secondary=receiver, exactly the
     * slots case 20 reads.
     */
    public ConnectionTask(Object item1, Object item2, Object item3, Object item4, int workQueue, boolean allowCoreThread) {
        kind = workQueue;

        quaternary = item1;
        primary = item2;
        tertiary = item3;
        secondary = item4;
    }

    /**
     * Logs one of three messages. For U1.b_2 or e_2 it logs the field a as the reason and passes
     * no throwable. Any other exception goes to f_2.f as the throwable. connectCallback uses this
     * for its single attempt.
     */
    public static void logConnectFailure(Exception e, g_2 callback) {
        if (e instanceof U1.b_2) {
            f_2.f("CallbackConnectionCache", "Exception (WPTException), when attempting to connect to callback:" + f_2.l(callback) +
                ", reason=" + ((U1.b_2) e).a + ", message=" + e.getMessage(), null);
            return;
        }

        if (e instanceof e_2) {
            f_2.f("CallbackConnectionCache", "Exception (TTransportException), when attempting to connect to callback:" + f_2.l
                (callback) + ", reason=" + ((e_2) e).a + ", message=" + e.getMessage(), null);
            return;
        }

        f_2.f("CallbackConnectionCache", "Failed to connect to callback: " + f_2.l(callback), e);
    }

    /**
     * Writes the same messages as logConnectFailure; the retrying paths use it, createClient and
     * case 7.
     */
    public static void logConnectError(Exception e, g_2 callback) {
        if (e instanceof U1.b_2) {
            f_2.f("CallbackConnectionCache", "Exception (WPTException), when attempting to connect to callback:" + f_2.l(callback) +
                ", reason=" + ((U1.b_2) e).a + ", message=" + e.getMessage(), null);
            return;
        }

        if (e instanceof e_2) {
            f_2.f("CallbackConnectionCache", "Exception (TTransportException), when attempting to connect to callback:" + f_2.l(callback) +
                ", reason=" + ((e_2) e).a + ", message=" + e.getMessage(), null);
            return;
        }

        f_2.f("CallbackConnectionCache", "Failed to connect to callback: " + f_2.l(callback), e);
    }

    /**
     * Job for kind 6, with a single attempt. While holding the connection's monitor it reads flag
     * c, and only if c is true it asks the factory for a client while also holding the factory's
     * monitor. If the factory throws p7.d_2, the error is logged and reported, and the factory's
     * a() is called. The handler in tertiary is called only after the connection lock is released.
     */
    private final void connectCallback() {
        Object client;
        synchronized ((V1.b_2) this.secondary) {
            V1.b_2 connection = (V1.b_2) this.secondary;
            boolean connected;
            // Taking a monitor this thread already holds is allowed in Java and adds nothing here;
            // it just gives a consistent read of c.
            synchronized (connection) {
                connected = connection.c;
            }
            client = null;
            if (connected) {
                t2.b_2 factory = ((V1.b_2) this.secondary).a;
                synchronized (factory) {
                    try {
                        // Lets the catch below take the checked exception.
                        if (false) {
                            throw (p7.d_2) null;
                        }
                        client = factory.b(2000);
                    } catch (p7.d_2 e) {
                        logConnectFailure(e, (g_2) this.primary);
                        notifyConnectFailed(e);

                        factory.a();
                    }
                }
            }
        }
        // client stays null if c was false or the factory threw. Nothing is then called, and when
        // c was false nothing is reported either.
        if (client != null) {
            try {
                // Calls the handler while holding the client's monitor, so other code that locks
                // the same client object runs one at a time with this call.
                synchronized (client) {
                    ((t2.a) this.tertiary).c(client);
                }
            } catch (Exception e) {

                // Any exception from the handler, runtime ones included, reaches here, but
                // notifyConnectFailed acts only on U1.b_2 and e_2.
                logConnectFailure(e, (g_2) this.primary);
                notifyConnectFailed(e);
            }
        }
    }

    /**
     * Tries at most three times while holding the monitor of the factory passed in. After each
     * p7.d_2 it logs the error, calls a() on the current factory and builds a fresh t2.b_2 for the
     * same callback. These replacements stay local to this call and are never written back to the
     * connection. For example, if attempts 0 and 1 throw and attempt 2 succeeds, two replacements
     * are built and the client from the second one is returned.
     */
    public D_2 createClient(t2.b_2 factory) {
        D_2 client;
        synchronized (factory) {
            t2.b_2 current = factory;
            client = null;
            p7.d_2 exception = null;
            int i = 0;
            // Stops at the first non-null client or once i reaches 3.
            while (i < 3 && client == null) {
                try {
                    // Lets the catch below take the checked exception.
                    if (false) {
                        throw (p7.d_2) null;
                    }
                    f_2.e("CallbackConnectionCache", "Create client for service discovery callback: Retry= " + i, null);
                    client = (D_2) current.b(2000);
                } catch (p7.d_2 e) {
                    exception = e;

                    logConnectError(e, (g_2) this.primary);
                    i++;
                    current.a();
                    current = new t2.b_2((g_2) this.primary, new w_2(6));
                }
            }
            // After three failed attempts, exception holds the one thrown by the last attempt.
            if (client == null) {
                notifyConnectFailed(exception);
            }
        }
        return client;
    }

    /**
     * Returns null without trying when flag c is false. Otherwise createClient runs while this
     * thread holds the connection's monitor, so all its retries happen under both the connection
     * lock and the factory lock.
     */
    public D_2 createClientIfConnected() {
        D_2 client;
        synchronized ((V1.b_2) this.secondary) {
            V1.b_2 connection = (V1.b_2) this.secondary;
            boolean connected;
            synchronized (connection) {
                connected = connection.c;
            }
            client = connected ? createClient(((V1.b_2) this.secondary).a) : null;
        }
        return client;
    }

    /**
     * Acts only on U1.b_2 or e_2, so a null or any other exception does nothing. For U1.b_2 with a
     * equal to 1006, or e_2 with a equal to 1, it first calls ConsentListener.H with the callback.
     * It then passes the raw code to the handler, and a p7.d_2 from the handler is logged rather
     * than rethrown.
     */
    public void notifyConnectFailed(Exception exception) {
        switch (this.kind) {
            case 6:{
                if (exception instanceof U1.b_2) {
                    U1.b_2 e = (U1.b_2) exception;
                    g_2 callback = (g_2) this.primary;
                    t2.a handler = (t2.a) this.tertiary;
                    ConsentListener consentListener = (ConsentListener) this.quaternary;
                    // Only this code calls H; any other U1.b_2 code still reaches the handler
                    // below.
                    if (e.a == 1006) {
                        consentListener.H(callback);
                    }
                    try {
                        // Lets the catch below take the checked exception.
                        if (false) {
                            throw (p7.d_2) null;
                        }
                        handler.e(e.a);
                    } catch (p7.d_2 e1) {

                        f_2.f("CallbackConnectionCache", "handler.connectFail() throw exception", e1);
                    }

                } else if (exception instanceof e_2) {
                    e_2 transportException = (e_2) exception;
                    g_2 callback = (g_2) this.primary;
                    t2.a handler = (t2.a) this.tertiary;
                    ConsentListener consentListener = (ConsentListener) this.quaternary;
                    if (transportException.a == 1) {
                        consentListener.H(callback);
                    }
                    try {
                        if (false) {
                            throw (p7.d_2) null;
                        }
                        handler.e(transportException.a);
                    } catch (p7.d_2 e2) {

                        f_2.f("CallbackConnectionCache", "handler.connectFail() throw exception", e2);
                    }
                }
            }break;
            // Kind 7 from run reaches this branch, so tertiary must be a k, and the code goes to
            // k.b instead of t2.a.e.
            default: {
                if (exception instanceof U1.b_2) {
                    U1.b_2 e = (U1.b_2) exception;
                    g_2 callback = (g_2) this.primary;
                    k handler = (k)this.tertiary;
                    ConsentListener consentListener = (ConsentListener) this.quaternary;
                    if (e.a == 1006) {
                        consentListener.H(callback);
                    }
                    try {
                        if (false) {
                            throw (p7.d_2) null;
                        }
                        handler.b(e.a);
                    } catch (p7.d_2 e1) {

                        f_2.f("CallbackConnectionCache", "handler.connectFail() throw exception", e1);
                    }
                }

                else if (exception instanceof e_2) {
                    e_2 transportException = (e_2) exception;
                    g_2 callback = (g_2) this.primary;
                    k handler = (k)this.tertiary;
                    ConsentListener consentListener = (ConsentListener) this.quaternary;
                    if (transportException.a == 1) {
                        consentListener.H(callback);
                    }
                    try {
                        if (false) {
                            throw (p7.d_2) null;
                        }
                        handler.b(transportException.a);
                    } catch (p7.d_2 e2) {

                        f_2.f("CallbackConnectionCache", "handler.connectFail() throw exception", e2);
                    }
                }
            }break;
        }
    }

    /**
     * Job for kind 12. The finally block runs even if flush or release throws. It posts the ol
     * notice only when a listener exists and the handler's looper thread is still alive. It then
     * decrements the shared count wE.b0 while holding wE.Z. When the count reaches zero, it calls
     * shutdown on wE.a0 and sets it to null. For example, a count of 2 drops to 1 with no
     * shutdown, and a count of 1 drops to 0 and triggers it.
     */
    private final void releaseAudioTrack() {

        AudioTrack audioTrack = (AudioTrack) this.primary;
        np listener = (np) this.tertiary;
        Handler handler = (Handler)this.secondary;
        kE config = (kE) this.quaternary;

        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // listener is null-checked but handler is not, so handler must be set whenever this
            // task is built.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ol(listener, 17, config));
            }
            synchronized (wE.Z) {
                int i = wE.b0 - 1;
                wE.b0 = i;
                // Clearing wE.a0 at zero means whatever increments b0 has to supply a new wE.a0
                // before the next use.
                if (i == 0) {
                    wE.a0.shutdown();
                    wE.a0 = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Starts an interstitial load with the request held in action.a. An
            // IllegalStateException is handed to the reporter that zb.a returns for this context,
            // with the label, and is not rethrown. Cases 3, 4, 15 and 16 follow the same pattern.
            case 0: {
                Context primary = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                DialogClickAction action = (DialogClickAction) this.secondary;
                b_2 callback = (b_2) this.quaternary;

                try {
                    new A9(primary, adUnitId).d(action.a, callback);
                } catch (IllegalStateException e) {

                    zb a = zb.a(primary);
                    a.b("InterstitialAd.load", e);
                }
            } break;
            // Calls registry.e() first, then checks key against registry.a while holding
            // registry.d. E3 runs only when the key is absent and owner.b() returns false.
            case 1: {
                m_2 owner = (m_2) this.primary;
                String key = (String) this.tertiary;
                j service = (j) this.secondary;
                zzbyy payload = (zzbyy) this.quaternary;
                y_2 registry = owner.b;
                registry.e();
                boolean contains;
                synchronized (registry.d) {
                    contains = registry.a.contains(key);
                }
                if (!contains && !owner.b()) {
                    Context context = owner.a_2;
                    service.E3(new e4.b_2(context), payload, null);
                }
            } break;
            // Passes the same item through tracker.d twice: first with the deque in secondary
            // tagged "to", then with the one in quaternary tagged "of".
            case 2: {
                L tracker = (L) this.primary;
                yk item = (yk) this.tertiary;
                tracker.d(item, (ArrayDeque) this.secondary, "to");
                tracker.d(item, (ArrayDeque) this.quaternary, "of");
            } break;
            // Same pattern as case 0, but with kc and the label "RewardedAd.load".
            case 3: {
                Context primary = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                DialogClickAction action = (DialogClickAction) this.secondary;
                kl kl = (kl) this.quaternary;

                try {
                    new kc(primary, adUnitId).b(action.a, kl);
                } catch (IllegalStateException e) {

                    zb a = zb.a(primary);
                    a.b("RewardedAd.load", e);
                }
            } break;

            // Same pattern as case 0, but with pc and the label "RewardedInterstitialAd.load".
            case 4:{
                Context primary = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                DialogClickAction action = (DialogClickAction) this.secondary;
                kl kl = (kl) this.quaternary;

                try {
                    new pc(primary, adUnitId).b(action.a, kl);
                } catch (IllegalStateException e) {

                    zb a = zb.a(primary);
                    a.b("RewardedInterstitialAd.load", e);
                }

            }break;
            // Does nothing unless manager.k_2 is true. Otherwise it calls U on the resolver,
            // registers the service type with i0, and then hands m the record that X builds from
            // the type, name and subtype, in that order.
            case 5: {
                F_2 manager = (F_2) this.quaternary;
                if (manager.k_2) {
                    Q1.g_2 registry = (Q1.g_2) manager.s;
                    // getClass() works as a null check: it throws NullPointerException when
                    // manager.s is null, before anything is logged.
                    registry.getClass();
                    String serviceType = (String) this.tertiary;
                    String serviceName = (String) this.primary;
                    String subtype = (String) this.secondary;
                    f_2.s("JmdnsManager", "Requesting to resolve service Service Type: " + serviceType + " Service Name: " + serviceName + " Subtype: " + subtype, null);

                    z_2 resolver = registry.f;
                    resolver.U();
                    resolver.i0(serviceType);
                    resolver.m(resolver.X(serviceType, serviceName, subtype));
                }
            }break;
            case 6:{
                this.connectCallback();
            }break;
            // Job for kind 7, which unlike kind 6 retries the handler call. After each exception
            // from k.c, it logs the error, counts one failure, calls a() on the connection's
            // factory, stores a fresh factory on the connection and fetches a new client, which
            // may retry up to three more times inside createClient. For example, if the first call
            // throws and the second returns true, handled becomes true and nothing is reported.
            case 7: {

                D_2 client = this.createClientIfConnected();
                if (client != null) {
                    int i = 0;
                    boolean handled = false;
                    Exception ex = null;
                    while (i < 3 && client != null && !handled) {
                        try {
                            synchronized (client) {
                                handled = ((k) tertiary).c(client);
                                f_2.e("CallbackConnectionCache", "Service discovery callback invokes successfully", null);
                            }
                        } catch(Exception e) {
                            ex = e;

                            logConnectError(e, (g_2) primary);
                            // Unlike createClient, the replacement factory here is written to the
                            // connection's field a, so later tasks on the same connection use it.
                            i++;

                            ((V1.b_2) secondary).a.a();
                            ((V1.b_2) secondary).a = new t2.b_2((g_2) primary, new w_2(6));

                            // If the connection's flag c has been cleared in the meantime, this
                            // returns null and the loop ends with handled false.
                            client = createClientIfConnected();
                        }
                    }
                    notifyConnectFailed(handled ? null : ex);
                }
            }
                // A callback that succeeded on a retry reports no failure; notifyConnectFailed
                // does nothing when the exception is null.
                break;
            // Job for kind 8. When the explorer list is non-empty, it logs and calls discovery.c.p
            // before the two static n_2 calls. A p7.d_2 from any step is logged, and no further
            // call runs after the one that threw.
            case 8:{
                ArrayList explorers = (ArrayList) this.primary;
                try {
                    // An empty list skips the log and the p call, but A and B still run.
                    boolean empty = explorers.isEmpty();
                    x2.a filter = (x2.a) this.tertiary;
                    Boolean sameAccount = filter.c;
                    n_2 discovery = (n_2) this.quaternary;
                    if (!empty) {
                        // Throws NullPointerException when filter.c is null; the catch below takes
                        // only p7.d_2, so that exception leaves run.
                        sameAccount.getClass();
                        f_2.e("EndpointDiscoveryService",
                                String.format("turn on timed active transport searches, same account: %b, explorers: %s",
                                sameAccount, explorers), null);
                        discovery.c.p(null, explorers, sameAccount);
                    }
                    n_2.A(discovery, filter, (g_2) this.secondary, explorers);
                    n_2.B(discovery);
                } catch (p7.d_2 e) {
                    f_2.f("EndpointDiscoveryService", "Exception in making specific searches", e);
                }
            }break;
            // If either transport is null, nothing but the start log runs and neither a() is
            // called. Otherwise it copies chunks of at most 4096 bytes until k returns zero or
            // less. Each chunk is written with m and followed by c, with f_2.z marks 2 and 3
            // around it. The finally block calls a() on output and then on input, whether the copy
            // ended normally or with an error.
            case 9:{
                String metricName = (String) this.quaternary;
                String name = (String) this.tertiary;
                d_2 input = (d_2) this.primary;
                // String.valueOf turns a null input into the text "null", so the log line is built
                // safely before the null check.
                String inputText = String.valueOf(input);
                d_2 output = (d_2) this.secondary;
                f_2.e("TThreadPoolServiceRouter.TransportBridge", "Starting bridge " + name + ", in=" + inputText + ", out_=" + output, null);
                if (input != null && output != null) {
                    try {
                        byte[] buf = new byte[4096];
                        while (true) {
                            // For example, a stream that delivers 4096, 4096 and 1808 bytes and
                            // then returns 0 gives three writes and ends with no error mark.
                            int read = input.k(buf, 0, 4096);
                            if (read <= 0) {
                                break;
                            }
                            f_2.z(metricName, 2, 0.0);
                            output.m(buf, 0, read);
                            output.c();
                            f_2.z(metricName, 3, 0.0);
                        }
                    } catch (e_2 transportException) {
                        // Every error path records mark 4 under the metric key before it is
                        // logged.
                        f_2.z(metricName, 4, 0.0);

                        int errorCode = transportException.a;
                        // Only codes 4 and 1 are logged through f_2.e without the throwable; any
                        // other e_2 code is logged through f_2.f with it.
                        if (errorCode == 4) {
                            f_2.e("TThreadPoolServiceRouter.TransportBridge", name + " closed connection. EOF Reached. Message : " + transportException.getMessage(), null);
                        } else if (errorCode == 1) {
                            f_2.e("TThreadPoolServiceRouter.TransportBridge", name + " closed connection. Socket Not Open. Message : " + transportException.getMessage(), null);
                        } else {
                            f_2.f("TThreadPoolServiceRouter.TransportBridge", "Transport error on " + name, transportException);
                        }
                    } catch (Exception e) {
                        f_2.z(metricName, 4, 0.0);
                        f_2.f("TThreadPoolServiceRouter.TransportBridge",
                                "Error occurred during processing of message in " + name + " message:" + e.getMessage(), e);
                    } finally {
                        output.a();
                        input.a();
                    }
                }
            }break;
            // Job for kind 10. It gets the binder stub from connection.x() and writes the request
            // into a fresh parcel. It sends transaction 2 when connection.G() is true and 1
            // otherwise, then reads a zzbas back. An entry without contents, a stream that is
            // already at its end, an IOException or a RemoteException all end with callback.b and
            // p_2.r on cache.u. A successful read calls callback.a instead and returns.
            case 10:{
                fq cache = (fq) this.primary;
                V5_2 connection = (V5_2) this.tertiary;
                bd callback = (X5_2) this.quaternary;
                try {
                    j5_2 service = (W5_2) connection.x();
                    boolean alternate = connection.G();
                    zzbav request = (zzbav) this.secondary;
                    zzbas entry;
                    if (alternate) {
                        Parcel data = service.L1();
                        l5_2.c(data, request);
                        Parcel reply = service.D2(data, 2);
                        entry = (zzbas) l5_2.a(reply, zzbas.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel data = service.L1();
                        l5_2.c(data, request);
                        Parcel reply = service.D2(data, 1);
                        entry = (zzbas) l5_2.a(reply, zzbas.CREATOR);
                        reply.recycle();
                    }
                    // This failure path returns at once; it reports a RuntimeException but makes
                    // the same two calls as the catch below.
                    if (!entry.k()) {
                        callback.b(new RuntimeException("No entry contents."));
                        p_2.r((p_2) cache.u);
                        return;
                    }
                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = entry.i();
                    Z5 z5 = new Z5(cache, autoCloseInputStream);
                    // Reads one byte to check that the stream is not empty; -1 raises an
                    // IOException, which the catch below turns into a callback failure.
                    int read = z5.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }

                    // Put the probe byte back so the stream is read whole.
                    z5.unread(read);
                    boolean firstFlag;
                    // The fields k and u are read while holding entry's monitor, but r() and n()
                    // are called without it.
                    synchronized (entry) {
                        firstFlag = entry.k;
                    }
                    boolean secondFlag = entry.r();
                    long entryValue;
                    synchronized (entry) {
                        entryValue = entry.u;
                    }
                    boolean thirdFlag = entry.n();
                    callback.a(new a6_2(z5, firstFlag, secondFlag, entryValue, thirdFlag));
                    return;
                } catch (IOException | RemoteException e) {
                    A3.k.g("Unable to obtain a cache service instance.", e);
                    callback.b(e);
                    p_2.r((p_2) cache.u);
                }
            }break;
            // Passes tertiary, secondary and quaternary straight to ln.c; primary is not read for
            // this kind.
            case 11: {
                ln.c((Up) this.tertiary, (Np) this.secondary, (vm) this.quaternary);
            }
            break;
            case 12: {
                this.releaseAudioTrack();
            }
            break;
            // Job for kind 13. It looks up the work spec by its id while the outer database work
            // runs between c() and f(). If the spec is missing, it throws, and the catch logs the
            // error and fails the future in secondary with k. If the spec exists, progress is
            // written only when its state b is 2, which the log text below calls running. In both
            // of those cases the future is completed with j(null) and h() is called before
            // returning.
            case 13: {
                UUID mWorkSpecId = (UUID) this.primary;
                String mWorkSpecIdAsString = mWorkSpecId.toString();
                a1.f_2 progressData = (a1.f_2) this.tertiary;
                a1.m_2.i().f(k1.n_2.c, "Updating progress for " + mWorkSpecId + " (" + progressData + ")");
                k1.n_2 updater = (k1.n_2) quaternary;
                // database and workDatabase are the same object, updater.a, seen through two
                // types.
                K0.j database = updater.a;
                WorkDatabase workDatabase = updater.a;
                database.c();
                try {
                    i_2 workSpec = workDatabase.n().j(mWorkSpecIdAsString);
                    if (workSpec != null) {
                        if (workSpec.b == 2) {
                            j1.g_2 progress = new j1.g_2(mWorkSpecIdAsString, progressData);
                            h1.g_2 progressDao = workDatabase.m();
                            // The progress DAO's own database calls b() and c() before the write,
                            // h() after it, and f() always, nested inside the outer sequence.
                            K0.j daoDatabase = (WorkDatabase_Impl) progressDao.k;
                            daoDatabase.b();
                            daoDatabase.c();
                            try {
                                ((j1.b_2) progressDao.s).e(progress);
                                daoDatabase.h();
                            } finally {
                                daoDatabase.f();
                            }
                        } else {

                            a1.m_2.i().m(k1.n_2.c, "Ignoring setProgressAsync(...). WorkSpec (" + mWorkSpecIdAsString + ") is not in a RUNNING state.");
                        }
                        ((l1.j) secondary).j(null);
                        workDatabase.h();
                        return;
                    } else {
                        // Thrown inside the try, so the catch below records it and fails the
                        // future in secondary.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable throwable) {
                    Throwable[] throwables = new Throwable[1];
                    throwables[0] = throwable;
                    a1.m_2.i().h(k1.n_2.c, "Error updating Worker progress", throwables);
                    ((l1.j) this.secondary).k(throwable);

                } finally {
                    // Runs on every path, including the early return after h(), so every c() above
                    // is matched by one f().
                    workDatabase.f();
                }
            }
            break;
            // Job for kind 14. When menuInfo is present, it raises owner.k's flag V only for the
            // duration of close(false) and lowers it afterwards. After that, whether or not
            // menuInfo was present, it performs the item's action with flag 4, but only for an
            // item that is enabled and has a sub menu.
            case 14: {
                n.e_2 menuInfo = (n.e_2) this.primary;
                if (menuInfo != null) {
                    J1.d_2 owner = (J1.d_2) this.quaternary;
                    ((n.f_2) owner.k).V = true;
                    menuInfo.b.close(false);
                    ((n.f_2) owner.k).V = false;
                }
                MenuItemImpl item = (MenuItemImpl) this.tertiary;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.secondary).performItemAction(item, null, 4);
                }
            }
            break;
            // Builds an S5_2 with the argument 3 and the t6.b_2 callback; case 16 differs only in
            // passing 1 and an hl callback, and both report failures as "AppOpenAd.load".
            case 15: {
                Context primary = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                DialogClickAction action = (DialogClickAction) this.secondary;
                t6.b_2 callback = (t6.b_2) this.quaternary;

                try {
                    x0_2 request = action.a;
                    new S5_2(primary, adUnitId, request, 3, callback).a();
                } catch (IllegalStateException e) {

                    zb a = zb.a(primary);
                    a.b("AppOpenAd.load", e);
                }
            }
            break;
            case 16: {
                Context primary = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                DialogClickAction action = (DialogClickAction) this.secondary;
                hl hl = (hl) this.quaternary;

                try {
                    x0_2 request = action.a;
                    new S5_2(primary, adUnitId, request, 1, hl).a();
                } catch (IllegalStateException e) {

                    zb a = zb.a(primary);
                    a.b("AppOpenAd.load", e);
                }
            }
            break;
            // Job for kind 17. It checks availability with T3.d_2.b.c against the fixed number
            // passed in. Any non-zero status answers the receiver with an empty byte array and
            // stops. Otherwise it queues a kind 20 task through measurement.p0, so the bundling
            // happens later on the path that task runs on.
            case 17: {
                P0_2 measurement = h0_2.k(((AppMeasurementDynamiteService)this.quaternary).a);
                StyleBase style = measurement.g0();
                int status = T3.d_2.b.c(((f0_2) style.k_2).a_2, 12451000);
                T_2 receiver = (T_2)this.primary;
                if (status != 0) {
                    measurement.j().F.f("Not bundling data. Service unavailable or out of date");
                    measurement.g0().G0(receiver, new byte[0]);
                    return;
                }
                zzbh event = (zzbh)this.secondary;
                String tertiary = (String)this.tertiary;
                // The six-argument constructor maps these to quaternary, primary, tertiary and
                // secondary, which are the slots case 20 reads.
                measurement.p0(new ConnectionTask(measurement, event, tertiary, receiver, 20, false));
                return;
            }
            // Gets a fresh zzp from A0(false) and queues a V1.f_2 task that carries the shared
            // result reference and both strings, passing tertiary before secondary.
            case 18:{
                P0_2 measurement = h0_2.k((f0_2) ((w0_2) this.quaternary).k_2);
                zzp params = measurement.A0(false);
                AtomicReference result = (AtomicReference) this.primary;
                String tertiary = (String) this.tertiary;
                String secondary = (String) this.secondary;
                measurement.p0(new V1.f_2(measurement, result, tertiary, secondary, params, 7, false));
            }break;
            // Holds result's monitor the whole time, so the finally block can call notify legally.
            // This wakes one thread waiting on result, whether the binder was missing, the call
            // succeeded or the remote call failed. When the binder is null, result keeps whatever
            // it held before.
            case 19: {
                AtomicReference result = (AtomicReference) this.primary;
                synchronized (result) {
                    try {
                        // Lets the catch below take the checked exception.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        P0_2 service = (P0_2)this.quaternary;
                        C_2 binder = service.x;
                        // x is read once into binder, so a later change to the field does not
                        // affect this call.
                        if (binder == null) {
                            service.j().B.f("Failed to get trigger URIs; not connected to service");
                        } else {
                            zzp params = (zzp) this.tertiary;
                            ((AtomicReference) this.primary).set(binder.L((Bundle) this.secondary, params));
                            ((P0_2)this.quaternary).z0();
                        }
                    } catch (RemoteException remoteException) {
                        ((P0_2)this.quaternary).j().B.g("Failed to get trigger URIs; remote exception", remoteException);
                    } finally {
                        ((AtomicReference) this.primary).notify();
                    }
                }
            }break;
            // Job for kind 20. It asks the binder to bundle the event for the given string, then
            // calls z0. A missing binder or a RemoteException leaves data null.
            case 20: {
                T_2 receiver = (T_2) this.secondary;
                P0_2 measurement = (P0_2) this.quaternary;
                byte[] data = null;
                try {
                    // Lets the catch below take the checked exception.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    C_2 binder = measurement.x;
                    // The return still passes through the finally block below, so the receiver is
                    // answered with null.
                    if (binder == null) {
                        measurement.j().B.f("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    data = binder.A0((zzbh) this.primary, (String) this.tertiary);
                    measurement.z0();
                } catch (RemoteException ex) {
                    measurement.j().B.g("Failed to send event to the service to bundle", ex);
                } finally {
                    // The receiver always gets an answer, null when nothing was bundled.
                    measurement.g0().G0(receiver, data);
                }
            }break;
            // Like case 18, but the V1.f_2 task gets tertiary, origin, params and the receiver,
            // with 6 in place of 7.
            case 21: {
                P0_2 measurement = h0_2.k(((AppMeasurementDynamiteService)this.quaternary).a);
                zzp params = measurement.A0(false);
                String origin = (String)this.secondary;
                T_2 receiver = (T_2)this.primary;
                String tertiary = (String)this.tertiary;
                measurement.p0(new V1.f_2(measurement, tertiary, origin, params, receiver, 6));
                return;
            }
            // Reached for every kind outside 0 to 21. It builds an event named by primary from the
            // Bundle in secondary, with the origin "auto" and the current wall-clock time, then
            // calls s on the service with that event and the string in tertiary.
            default: {
                l1_2 owner = (l1_2)this.quaternary;
                p1 params = ((k1_2)owner.a_2).c0();
                k1_2 service = ((k1_2)owner.a_2);
                // getClass() works as a null check: it throws NullPointerException when d()
                // returns null, before any time is read.
                service.d().getClass();

                long currentTimeMillis = System.currentTimeMillis();
                zzbh event = params.u0((String)this.primary, (Bundle)this.secondary, "auto", currentTimeMillis, false);

                u_2.i(event);
                service.s(event, (String)this.tertiary);
            }
            break;
        }
    }
}
