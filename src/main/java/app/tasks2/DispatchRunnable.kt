/*
 * Runs one of seventeen deferred jobs, picked by the integer kind fixed at construction and
 * applied to the untyped payload, which each branch casts to the type it expects. Kinds 0 through
 * 16 each have their own branch, and any other value, including negative ones, falls through to
 * the content-fetch branch. The branches share no state through this class; each reads and writes
 * only objects reachable from its payload. Some branches call assertOnWorker before touching
 * measurement state, so those kinds must be run on that worker. The two typed constructors fix the
 * kind from the payload type, so callers need not know those codes.
 */
package app.tasks2

import actions.EventAction
import adevents.FailedAdLoader
import adevents.FailedAdRequest
import adevents.FailedQuery
import adlog.AdLog
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.RemoteException
import app.consent.TaggedHolder
import app.style.BaseStyle
import app.tasks.ScreenBeamResultCallback
import billing.BillingRequest
import billing.Responses
import builders.FormFactory
import checks.Checks
import com.afollestad.materialdialogs.color.view.PreviewFrameView
import com.google.android.gms.internal.ads.A5_2
import com.google.android.gms.internal.ads.E7_2
import com.google.android.gms.internal.ads.U0_2
import com.google.android.gms.internal.ads.ic
import com.google.android.gms.internal.ads.u9
import com.google.android.gms.internal.ads.yc
import com.google.android.gms.measurement.internal.zzp
import com.tv.remote.samsung.cast.views.activities.SplashActivity
import content.ContentFetcher
import events.EventDispatcher
import factories.DerivedProvider
import java.util.Collections
import jobs.RefreshTask
import lifecycle.BackgroundEvent
import listeners.FailureRelay
import listeners.InstanceProvider
import markers.InitToken
import measurement.BridgeTask
import measurement.Components
import measurement.ControllerHandle
import measurement.DelayedAction
import measurement.EventFilter
import measurement.Flags
import measurement.InstallState
import measurement.LifecycleTracker
import measurement.LocalStore
import measurement.MeasurementHost
import measurement.ServiceTask
import measurement.SessionStore
import measurement.UploadController
import measurement.UploadPlanner
import providers.DelegateProvider
import review.DialogButtonAction
import review.ReviewFlowCallback
import splash.ContinueAction
import work.PendingWork

/** Runs one of several deferred tasks on [payload], chosen by [kind]. */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run; it cannot change after construction, so one instance always does
     * the same job.
     */
    val kind: Int
    /**
     * Untyped input for the chosen branch; a payload of the wrong type makes run throw
     * ClassCastException, while kinds 2 and 13 accept null.
     */
    var payload: Any? = null

    /**
     * Builds a runnable with no payload, which only suits kind 2, the one branch that never reads
     * the payload.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.payload = null
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Fixes kind 5, so running it drains the upload queue of the controller inside the handle.
     */
    constructor(payload: ControllerHandle, b: Boolean) {
        this.kind = 5
        this.payload = payload
    }

    /**
     * Fixes kind 7, the full start-up sequence for the upload controller.
     */
    constructor(payload: UploadController, unused: InitToken) {
        this.kind = 7
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Error code 4 marks the timeout; it is built before the listener is read, so it
                // exists even when nobody is left to receive it.
                val error = ErrorDetails(4, "Web view timed out.")
                // getAndSet(null) reads and clears the pending listener in one call, so only the
                // first path to take it reports anything and this timeout is reported at most
                // once.
                val listener = (payload as FormLoader).pendingListener.getAndSet(null) as FailureListener?
                if (listener != null) {
                    listener.onLoadFailed(error.toError())
                }
            }

            1 -> {
                // Consent gate: the continue action runs at once if consent info is ready, or else
                // after a consent form loads or fails to load.
                val flow = payload as ReviewFlowCallback
                val activity = flow.activity as SplashActivity
                val resultCallback = flow.resultCallback as ScreenBeamResultCallback
                val proceedAction = ContinueAction(resultCallback)
                // Readiness short-circuits everything below, so no form graph is built when no
                // form is needed.
                if (((ConsentComponent.from(activity).consentInfoProvider as CachedProvider).get() as ConsentInfo).isReady()) {
                    proceedAction.proceed()
                } else {
                    // ThreadGuard.check() runs before the callbacks are made and again before the
                    // form reference is read.
                    val formSource = (ConsentComponent.from(activity).formSourceProvider as CachedProvider).get() as FormSource
                    ThreadGuard.check()
                    val onLoaded = TaggedHolder(activity, 4, proceedAction)
                    val onFailed = FailureRelay(28, proceedAction)
                    ThreadGuard.check()
                    // A null form info means no form can be shown; the failure relay then gets
                    // error code 3 and the flow still reaches proceedAction.
                    val formInfo = formSource.formRef.get() as FormInfo?
                    if (formInfo == null) {
                        onFailed.deliverError(ErrorDetails(3, "No available form can be built.").toError())
                    } else {
                        // Wires a one-off provider graph from the builder's component for this
                        // single form load.
                        val builder = formSource.builderProvider.get() as FormBuilder
                        val component = builder.component
                        val rootModule = component.rootModule as InstanceProvider
                        val derivedProvider = CachedProvider.wrap(DerivedProvider(22, rootModule))
                        val formInfoProvider = InstanceProvider(29, formInfo)
                        // Starts empty on purpose: formFactory below takes it before it holds a
                        // loader, which lets the loader depend on a factory that itself depends on
                        // the loader.
                        val loaderDelegate = DelegateProvider(29, false)
                        val module = component.rootModule as InstanceProvider
                        val appProvider = component.appProvider as CachedProvider
                        val executors = component.executors as ExecutorHolder
                        val handlerProvider = component.handlerProvider as CachedProvider
                        val formFactory = FormFactory(
                            module,
                            derivedProvider,
                            appProvider,
                            executors,
                            loaderDelegate,
                            handlerProvider,
                            3
                        )
                        // Ties the first factory to the derived provider; loaderProvider receives
                        // this holder, which closes the cycle through loaderDelegate.
                        val factoryHolder = TaggedHolder(derivedProvider, 5, formFactory)
                        val rendererProvider = component.rendererProvider as CachedProvider
                        val loaderProvider = CachedProvider.wrap(
                            FormFactory(
                                module,
                                rendererProvider,
                                derivedProvider,
                                handlerProvider,
                                formInfoProvider,
                                factoryHolder,
                                2
                            )
                        )
                        // The delegate may be set only once.
                        if (loaderDelegate.delegate as CachedProvider? != null) {
                            // Reached only if the delegate was already filled; throwing here
                            // prevents a second loader from replacing the first.
                            throw IllegalStateException()
                        }
                        // Filling the delegate must happen before get(), or the loader lookup
                        // below would find nothing to return.
                        loaderDelegate.delegate = loaderProvider
                        (loaderDelegate.get() as FormLoader).load(onLoaded, onFailed)
                    }
                }
            }

            2 -> {
                // Sends a fixed "TagUnset" event with action code 10 and ignores the payload.
                EventDispatcher.dispatch("TagUnset", EventAction(10))
            }

            3 -> {
                val preview = this.payload as PreviewFrameView
                // Places the cursor after the last character of the hex field, so a text of length
                // 6 gets selection index 6.
                preview.hexValueView.setSelection(preview.hexValueView.textLength)
            }

            4 -> {
                (payload as PendingWork).execute()
            }

            5 -> {
                ((payload as ControllerHandle).controller as UploadController).processQueue()
            }

            6 -> {
                // Background transition: it logs, sets the persisted and in-memory background
                // flags, ends the session timer, then may push app info to the service.
                val event = payload as BackgroundEvent
                val holder = event.tracker as TaggedHolder
                (holder.secondary as LifecycleTracker).assertOnWorker()
                val tracker = holder.secondary as LifecycleTracker
                tracker.logger().info.log("Application going to the background")
                tracker.prefs().backgroundedFlag.set(true)
                tracker.assertOnWorker()
                // Both the persisted flag and this field are set, so the background state is
                // visible to later reads in either place.
                tracker.backgrounded = true
                val host = tracker.host as MeasurementHost
                // In remote mode the session timer is left untouched.
                if (!host.config.isRemoteMode()) {
                    val endTimerFirst = host.config.isEnabled(null, Flags.endTimerFirst)
                    val eventTime = event.eventTime
                    val timer: U0_2 = tracker.sessionTimer
                    // The flag picks the order: when true, timer.a runs before the delayed action
                    // resets; when false, the reset comes first.
                    if (endTimerFirst) {
                        timer.a(eventTime, false, false)
                        (timer.s as DelayedAction).reset()
                    } else {
                        (timer.s as DelayedAction).reset()
                        timer.a(eventTime, false, false)
                    }
                }
                val logger = tracker.logger()
                val timestamp = event.timestampMillis
                logger.verbose.logValue("Application backgrounded at: timestamp_millis", timestamp)
                val config = host.config
                val syncFlag = Flags.syncOnBackground
                // The sync flag is checked on this host's config and again on the bridge host's
                // config; both must be enabled.
                if (config.isEnabled(null, syncFlag)) {
                    val bridge = tracker.bridge()
                    bridge.assertOnWorker()
                    bridge.assertInitialized()
                    val bridgeHost = bridge.host as MeasurementHost
                    if (bridgeHost.config.isEnabled(null, syncFlag)) {
                        val client = Components.serviceClient(bridgeHost)
                        // A client not in remote mode always posts; a remote one posts only when
                        // serviceVersion() returns at least 242600, so 242599 skips the post.
                        if (!client.isRemoteMode() || client.owner().serviceVersion() >= 242600) {
                            val sender = Components.serviceClient(bridgeHost)
                            val appInfo: zzp = sender.buildAppInfo(true)
                            sender.post(ServiceTask(sender, appInfo, 2))
                        }
                    }
                }
            }

            7 -> {
                // Start-up runs on the scheduler's worker, which this assertion enforces before
                // any component is created.
                val controller = payload as UploadController
                controller.scheduler().assertOnWorker()

                // Order matters: each component is initialized before being stored on the
                // controller, the store comes first, and the handle is created last.
                controller.buttonAction = DialogButtonAction(controller)

                val localStore = LocalStore(controller)
                localStore.initialize()
                controller.store = localStore

                val config = controller.config()
                val source = controller.configSource
                Checks.notNull(source)
                // Checks.notNull enforces a non-null config source before the config takes it.
                config.configSource = source

                val installState = InstallState(controller)
                installState.initialize()
                controller.installState = installState

                val planner = UploadPlanner(controller)
                planner.initialize()
                controller.planner = planner

                val eventFilter = EventFilter(controller, 1)
                eventFilter.initialize()
                controller.eventFilter = eventFilter

                val sessionStore = SessionStore(controller)
                sessionStore.initialize()
                controller.sessionStore = sessionStore

                controller.handle = ControllerHandle(controller)

                // A mismatch between the initialized and expected counts only logs a warning;
                // start-up continues.
                if (controller.initializedCount != controller.expectedCount) {
                    val logger = controller.logger()
                    val initialized = controller.initializedCount
                    val expected = controller.expectedCount
                    logger.warning.logValues(initialized, expected, "Not all upload components initialized")
                }
                // Set unconditionally, so the controller counts as initialized even after the
                // warning above.
                controller.initialized = true

                controller.scheduler().assertOnWorker()
                val store = controller.store
                // requireInitialized guards each read of controller.store before the store is
                // prepared and used.
                UploadController.requireInitialized(store)
                store.prepare()
                val activeStore = controller.store
                UploadController.requireInitialized(activeStore)
                activeStore.assertOnWorker()
                activeStore.assertInitialized()
                if (activeStore.isAvailable()) {
                    val maxAge = Flags.triggerUriMaxAge
                    // A maximum age of 0 turns purging off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val database: SQLiteDatabase = activeStore.database()
                        // This removes rows whose timestamp is more than maxAge from now in either
                        // direction: with now 1000000 and maxAge 500, a row at 999400 (gap 600) is
                        // deleted and one at 999600 (gap 400) stays.
                        val delete = database.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), "${maxAge.get(null)}")
                        )
                        // The debug log is written only when rows were actually removed.
                        if (delete > 0) {
                            val logger = activeStore.logger()
                            logger.debug.logValue("Deleted stale trigger uris. rowsDeleted", delete)
                        }
                    }
                }
                // A first-open time of 0 counts as unset, so it is stamped once and later
                // start-ups keep the original value.
                if (controller.installState.firstOpenTime.get() == 0L) {
                    val firstOpenTime = controller.installState.firstOpenTime
                    firstOpenTime.set(System.currentTimeMillis())
                }
                // The queue is drained only after every component is in place.
                controller.processQueue()
            }

            8 -> {
                val host = payload as MeasurementHost
                val appInfo = host.appInfo
                MeasurementHost.checkInitialized(appInfo)
                appInfo.assertOnWorker()
                // Only an eligibility value of exactly 1 starts the trigger work; any other value
                // logs a notice.
                if (appInfo.triggerEligibility() == 1L) {
                    val bridge = host.bridge
                    MeasurementHost.checkActive(bridge)
                    val task = BridgeTask(3)
                    task.target = bridge
                    // The target is set before start, so the new thread always sees the bridge.
                    Thread(task).start()
                } else {
                    val logger = host.logger
                    MeasurementHost.checkCreated(logger)
                    logger.notice.log("registerTrigger called but app not eligible")
                }
            }

            9 -> {
                ((payload as yc).x as ThreadLocal<Boolean>).set(true)
            }

            10 -> {
                // Kinds 10 and 11 both report failure code 1 to a listener that may be absent;
                // RemoteException is logged, while other exceptions escape run.
                val listener = (payload as FailedAdLoader).owner.listener
                if (listener != null) {
                    try {
                        listener.notifyFailed(1)
                    } catch (e2: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e2)
                    }
                }
            }

            11 -> {
                val listener = (payload as FailedAdRequest).listener
                if (listener != null) {
                    try {
                        listener.notifyFailed(1)
                    } catch (e2: RemoteException) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e2)
                    }
                }
            }

            12 -> {
                // Completes the query with an empty list, so the caller gets a result instead of
                // waiting.
                val callback: u9? = (payload as FailedQuery).callback
                if (callback != null) {
                    try {
                        callback.X1(Collections.emptyList())
                    } catch (e2: RemoteException) {
                        AdLog.warn("Could not notify onComplete event.", e2)
                    }
                }
            }

            13 -> {
                // The payload itself is the listener and may be null, in which case nothing
                // happens.
                val listener = payload as ic?
                if (listener != null) {
                    try {
                        listener.y(1)
                    } catch (e2: RemoteException) {
                        AdLog.error("#007 Could not call remote method.", e2)
                    }
                }
            }

            14 -> {
                val request = payload as BillingRequest
                val client = request.client
                // The client state is reset before the timeout response is logged and the request
                // completes with that same response object.
                client.setState(0)
                val timeout = Responses.timeout
                client.logResult(24, 6, timeout)
                request.complete(timeout)
            }

            15 -> {
                (payload as RefreshTask).perform()
            }

            16 -> {
                Thread.currentThread()
                (payload as BaseStyle).flushWrite()
            }

            else -> {
                // Content fetch for every kind outside 0 to 16: it proceeds only when the fetcher
                // is enabled and the content is uncached or not current.
                val fetcher = payload as ContentFetcher
                if (fetcher.enabled) {
                    if (!fetcher.isCached() || !fetcher.isCurrent()) {
                        // The value read from E7_2.b decides whether fetching goes ahead at all.
                        val shouldFetch = E7_2.b.p() as Boolean


                        if (shouldFetch) {
                            // Holding fetcher.lock keeps two runs from each creating their own
                            // hash thread.
                            synchronized(fetcher.lock) {
                                // Without a main looper the thread is neither created nor started.
                                if (Looper.getMainLooper() != null) {
                                    if (fetcher.hashThread == null) {
                                        fetcher.hashThread = A5_2()
                                    }
                                    val hashThread: A5_2 = fetcher.hashThread
                                    // Starts the content hash thread only once.
                                    val alreadyStarted = synchronized(hashThread.s) {
                                        // Flag a is checked and set under the lock on s, so
                                        // start() is called at most once per thread object even
                                        // when several runs race.
                                        if (hashThread.a) {
                                            AdLog.debug("Content hash thread already started, quitting...")
                                            true
                                        } else {
                                            hashThread.a = true
                                            false
                                        }
                                    }
                                    if (!alreadyStarted) {
                                        hashThread.start()
                                    }
                                    // This is logged even when the thread was already running, so
                                    // it marks the request, not a new start.
                                    AdLog.info("start fetching content...")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
