/*
 * Runs one of many small UI, lifecycle, media and loading jobs, picking the job from the integer
 * what and casting obj to the type that job needs. Each instance holds only these two values, so
 * whoever posts it must pair each code with an object of the matching type, or run() throws
 * ClassCastException. Codes 0 to 24 each have their own branch, and every other code falls through
 * to UpdateTask.execute(). Some branches touch shared state: the pump's semaphore, the font
 * loader's lock and callback, and the static connection fields in AppConstant.
 */
package app.tasks

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import buffers.FileMapper
import com.connectsdk.service.webos.lgcast.common.utils.Logger
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService
import com.google.android.gms.internal.ads.pA
import com.google.android.gms.internal.ads.yc
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.tv.remote.samsung.cast.views.activities.DashboardActivity
import com.tv.remote.samsung.cast.views.activities.InAppSubscriptionActivity
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import compat.ActivityRecreator
import compat.RecreatorLifecycleCallbacks
import app.databinding.ActivityDashboardBinding
import app.databinding.ActivityInAppSubscriptionBinding
import emoji.FontMetadataLoader
import endicons.ClearTextDelegate
import endicons.DropdownDelegate
import executors.SerialExecutor
import fragments.HostFragment
import jobs.PostedAction
import logging.AppLog
import metadata.MetadataReader
import recording.RecorderController
import sheets.SettlingTracker
import streams.InputStreams
import tracing.TraceState
import typefaces.TypefaceFactory
import ui.BackPressHost
import ui.DrawnExecutor
import widgets.PositionTracker
import widgets.UpdateTask
import work.WorkScheduler
import java.io.ByteArrayInputStream

/**
 * Both properties are fixed when the task is built, so one instance always runs the same branch on
 * the same object each time it is run.
 */
class TaskRunnable(val what: Int, val obj: Any?) :
    Runnable {
    override fun run() {
        // The branches are ordered by hand rather than by number, and the else branch catches
        // every code above 24 and any negative code.
        when (what) {
            2 -> {
                val dispatcherTask = obj as DispatcherTask
                dispatcherTask.dispatch()
            }

            0 -> {
                val inputStream = obj as ByteArrayInputStream
                InputStreams.process(inputStream)
            }

            4 -> {
                val layoutManager = obj as CarouselLayoutManager
                layoutManager.l0()
            }

            1 -> {
                // With a null sink nothing is acquired or taken, so the source is left untouched.
                val pump = obj as DataPump
                val semaphore = pump.lock
                val sink = pump.sink
                if (sink != null) {
                    try {
                        // The value is taken from the source only after the permit is held, so the
                        // take and the submit both run under the semaphore, and the finally
                        // returns the permit even if either of them throws.
                        semaphore.acquire()
                        try {
                            sink.submit(pump.source.take())
                        } finally {
                            semaphore.release()
                        }
                    } catch (interruptedException: InterruptedException) {
                        // Interrupted while waiting; nothing is submitted, a permit is released
                        // only once acquired, and the interrupt stays set.
                        Thread.currentThread().interrupt()
                    }
                }
            }

            5 -> {
                // obj is cast to View twice, once to reach its context and once to show input on
                // it, and the !! throws if no InputMethodManager service is returned.
                val inputMethodManager = ContextCompat.getSystemService(
                    (obj as View).context, InputMethodManager::class.java
                )
                inputMethodManager!!.showSoftInput(obj as View, InputMethodManager.SHOW_IMPLICIT)
            }

            3 -> {
                val activity = obj as Activity
                // A finishing activity is skipped entirely, so it is never recreated.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 on, the plain recreate() is used and all the reflection below is
                    // skipped.
                    if (sdkInt >= 28) {
                        ActivityRecreator.activityThreadClass
                        activity.recreate()
                    } else {
                        ActivityRecreator.activityThreadClass
                        // Only API 26 and 27 need the reflective relaunch call. For example, API
                        // 24 gives false and still goes through the callback path but calls
                        // recreate(), while API 27 with a null relaunchMethod fails the check
                        // below and ends at the plain recreate().
                        val needsRelaunch = if (sdkInt == 26) {
                            true
                        } else if (sdkInt == 27) {
                            true
                        } else {
                            false
                        }
                        val method = ActivityRecreator.relaunchMethod
                        // Relaunch through the activity thread where possible, else fall back to recreate().
                        if ((!needsRelaunch || method != null) &&
                            (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)
                        ) {
                            try {
                                // The token and the main thread are read by reflection, and a null
                                // for either skips straight to the fallback recreate().
                                val token = ActivityRecreator.tokenField.get(activity)
                                val activityThread =
                                    if (token != null) ActivityRecreator.mainThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.getApplication()
                                    val recreatorLifecycleCallbacks =
                                        RecreatorLifecycleCallbacks(activity)
                                    // The callbacks are registered before the relaunch so they see
                                    // the activity's lifecycle events during it.
                                    application.registerActivityLifecycleCallbacks(
                                        recreatorLifecycleCallbacks
                                    )
                                    val handler = ActivityRecreator.mainHandler
                                    handler.post(PostedAction(recreatorLifecycleCallbacks, 3, token))
                                    // Any Throwable from here, including one from the reflective
                                    // invoke, is swallowed by the outer catch and ends in the
                                    // fallback recreate().
                                    try {
                                        if (needsRelaunch) {
                                            method!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        // Because this post sits in a finally, the second
                                        // PostedAction is queued with the application and the
                                        // callbacks even when the relaunch or recreate throws.
                                        handler.post(
                                            PostedAction(
                                                application,
                                                4,
                                                recreatorLifecycleCallbacks
                                            )
                                        )
                                    }
                                    // Returning here keeps the fallback below from recreating the
                                    // activity a second time.
                                    return
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // This is reached when the reflective members are missing, the token or
                        // thread is null, or the block above threw.
                        activity.recreate()
                    }
                }
            }

            6 -> {
                val tracker = obj as SettlingTracker
                // The pending flag is cleared first, so settleTo below can mark a new pending
                // step.
                tracker.pending = false
                val behavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper reports more settling, settleTo is called again with the
                // same targetState. Once settling ends with state still 2, the target is handed to
                // w instead.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.state == 2) {
                    behavior.w(tracker.targetState)
                }
            }

            7 -> {
                val owner = obj as G_2
                // If k is 0, s is set and the registry gets ON_PAUSE. Then, if a is 0 and s is
                // true (set here or earlier), ON_STOP follows and u is set, so ON_STOP is only
                // sent once s has been recorded.
                val count: Int = owner.k
                val lifecycleRegistry = owner.A
                val shouldPause: Boolean
                if (count == 0) {
                    shouldPause = true
                } else {
                    shouldPause = false
                }
                if (shouldPause) {
                    owner.s = true
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                val otherCount: Int = owner.a
                if (otherCount == 0 && owner.s) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.u = true
                }
            }

            8 -> {
                (obj as ClearTextDelegate).animateIcon(true)
            }

            9 -> {
                val delegate = obj as DropdownDelegate
                // The checked state and popupDirty both copy whether the popup is showing at the
                // moment this runs.
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setChecked(popupShowing)
                delegate.popupDirty = popupShowing
            }

            10 -> {
                (obj as TextInputLayout).u.requestLayout()
            }

            11 -> {
                Logger.b(obj as String?)
            }

            // stopSelf() stops the service from inside itself. Code 12 targets the camera service
            // and 13 the mirroring service.
            12 -> {
                (obj as CameraService).stopSelf()
            }

            13 -> {
                (obj as MirroringService).stopSelf()
            }

            14 -> {
                (obj as e_2).m()
            }

            15 -> {
                val executor = obj as DrawnExecutor
                // If pending.run() throws, the field is not cleared and the same runnable stays
                // pending.
                val pending = executor.pendingRunnable
                if (pending != null) {
                    pending.run()
                    executor.pendingRunnable = null
                }
            }

            16 -> {
                BackPressHost.handleBack(obj as BackPressHost)
            }

            17 -> {
                val loader = obj as FontMetadataLoader
                // A null callback means nobody is waiting, so the fetch is skipped without calling
                // cleanUp.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }
                val failure = try {
                    val font = loader.fetchFont()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero code fails. For example, code 1 throws "fetchFonts result is
                    // not OK. (1)", which the catch turns into an onFailed call.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        TraceState.level
                        // The two trace sections are nested, and each finally ends one of them, so
                        // they stay balanced even when building the typeface or reading the
                        // metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFonts(loader.context, arrayOf(font), 0)
                        val buffer = FileMapper.map(loader.context, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            yc(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock with a safe call, because it may
                    // have been cleared since the check at the top.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(repo)
                    }
                    // Both the success and failure paths call cleanUp after the callback, and the
                    // return keeps the success path from reaching onFailed.
                    loader.cleanUp()
                    return
                } catch (throwable: Throwable) {
                    throwable
                }
                // failure holds whatever the try threw, including the "Unable to open file." error
                // raised when the buffer or typeface is null.
                synchronized(loader.lock) {
                    loader.callback?.onFailed(failure)
                }
                loader.cleanUp()
            }

            18 -> {
                val recorder = obj as RecorderController
                val tag = recorder.tag
                // The stop, reset and release steps run in that order. The first exception ends
                // the sequence and is only logged, which leaves mediaRecorder non-null.
                try {
                    AppLog.debug(tag + "try to stop media recorder...")
                    recorder.mediaRecorder?.stop()
                    AppLog.debug(tag + "stop done...")
                    recorder.mediaRecorder?.reset()
                    AppLog.debug(tag + "reset done...")
                    recorder.mediaRecorder?.release()
                    AppLog.debug(tag + "release done...")
                    // With a null recorder, each safe call is skipped but every log line still
                    // prints.
                    recorder.mediaRecorder = null
                    AppLog.debug(tag + "all things done...")
                } catch (e: Exception) {
                    AppLog.error(e)
                }
            }

            19 -> {
                val hostFragment = obj as HostFragment
                val childManager = hostFragment.childManager
                val savedState = hostFragment.savedState
                // The saved state is handed to the child manager's store and then cleared, so a
                // later run does not restore it again.
                childManager.stateStore.restore(savedState)
                hostFragment.savedState = null
            }

            20 -> {
                val scheduler = obj as WorkScheduler
                // The cast throws if the scheduler's executor is not a SerialExecutor. Otherwise a
                // QueuedTask with code 16 is queued on it.
                val task = QueuedTask(16, scheduler)
                (scheduler.executor as SerialExecutor).post(task)
            }

            21 -> {
                DashboardActivity.DEFAULT_INDEX
                val dashboardActivity = obj as DashboardActivity
                val manager = dashboardActivity.sessionManager
                // The icon is hidden only when a session manager exists and reports a purchase. A
                // null manager counts as not purchased and shows the icon.
                if (manager != null && manager.isPurchased()) {
                    (dashboardActivity.requireBinding() as ActivityDashboardBinding).icon.visibility = View.GONE
                } else {
                    (dashboardActivity.requireBinding() as ActivityDashboardBinding).icon.visibility = View.VISIBLE
                }
            }

            22 -> {
                InAppSubscriptionActivity.DEFAULT_INDEX
                val subscriptionActivity = obj as InAppSubscriptionActivity
                // If the application is not an ApplicationClass, nothing on the screen is changed.
                val app = subscriptionActivity.application as? ApplicationClass
                if (app != null) {
                    val binding = subscriptionActivity.requireBinding() as ActivityInAppSubscriptionBinding
                    binding.summary.text = "Monthly Payment " + app.monthlyPrice
                    // The heading and the note change only when the first offer has pricing phases
                    // and one of them has period "P1Y".
                    if (!app.productDetails?.offers.isNullOrEmpty() &&
                        !app.productDetails?.offers?.get(0)?.phases?.items.isNullOrEmpty()
                    ) {
                        app.productDetails?.offers?.get(0)?.phases?.items?.indexOfFirst { it.period == "P3D" }
                        val yearIndex =
                            app.productDetails?.offers?.get(0)?.phases?.items?.indexOfFirst { it.period == "P1Y" }
                        // Show the trial offer unless no yearly pricing phase was found.
                        if (yearIndex != -1) {
                            (subscriptionActivity.requireBinding() as ActivityInAppSubscriptionBinding).heading.text =
                                "Start Free Trial"
                            val noteBinding = subscriptionActivity.requireBinding() as ActivityInAppSubscriptionBinding
                            val builder = StringBuilder("Then ")
                            val price =
                                app.productDetails?.offers?.get(0)?.phases?.items?.get(yearIndex!!)?.formattedPrice
                            // For example, if the phases are P3D and then P1Y priced "29.99",
                            // yearIndex is 1 and the note reads "Then 29.99/year. Cancel anytime."
                            noteBinding.detailTwo.text = builder.append(price).append("/year. Cancel anytime.")
                        }
                    }
                }
            }

            23 -> {
                val dialog = obj as Dialog
                // The dialog is dismissed only if it is showing, but the disconnect and the resets
                // below run either way.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                // The device is disconnected before the global reference is cleared, and
                // isConnected is set to false even when no device was stored.
                AppConstant.connectedDevice?.disconnect()
                AppConstant.isConnected = false
                AppConstant.connectedDevice = null
            }

            // This branch only writes -1 to pendingPosition and reads nothing.
            24 -> {
                (obj as PositionTracker).pendingPosition = -1
            }

            else -> {
                (obj as UpdateTask).execute()
            }
        }
    }
}
