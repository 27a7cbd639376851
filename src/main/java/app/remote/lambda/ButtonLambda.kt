/*
 * One class bundles many unrelated one-argument callbacks. The constructor's kind picks a branch
 * in invoke, target holds the object that branch works on (an activity, fragment, store, view or
 * Koin application), and p1 is the value the caller passes in. Each branch casts target and p1
 * without checking, so a kind paired with the wrong target or argument throws ClassCastException.
 * Branch 17 creates a branch-0 instance itself to register the Application context in a temporary
 * Koin module before loading AppModules.appModule. Branches 0 and 2 to 17 return Unit; branch 1
 * returns a String, 18 a Boolean and the fallback an EntryCallback.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.remote.lambda

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.cast.listeners.AudioItemClickListener
import app.cast.listeners.PhotosSheetClickListener
import app.cast.listeners.TvConnectCallback
import app.cast.listeners.VideosActionClickListener
import app.cast.modules.AppModules
import app.databinding.FourPanelBinding
import androidx.databinding.DataBindingUtil
import callbacks.EntryCallback
import com.afollestad.materialdialogs.color.view.PreviewFrameView
import org.koin.core.definition.indexKey
import com.tv.remote.samsung.cast.R
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.ChoseTvActivity
import com.tv.remote.samsung.cast.views.activities.IrBottomNavigationActivity
import com.tv.remote.samsung.cast.views.activities.PhotoTvCastActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.RemoteActivity
import com.tv.remote.samsung.cast.views.activities.ScreenBeamActivity
import com.tv.remote.samsung.cast.views.activities.ScreenMirrorActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import com.tv.remote.samsung.cast.views.fragment.ChannelFragment
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment
import com.tv.remote.samsung.cast.views.fragment.TrackpadFragment
import com.tv.remote.samsung.cast.views.general.APIService
import com.tv.remote.samsung.cast.views.general.AppConstant
import com.tv.remote.samsung.cast.views.general.ApplicationClass
import com.tv.remote.samsung.cast.views.general.RemoteKeys
import com.tv.remote.samsung.cast.views.general.RetrofitClient
import com.tv.remote.samsung.cast.views.model.ChannelModel
import org.koin.core.KoinApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.logger.PrintLogger
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import com.google.android.material.bottomsheet.BottomSheetDialog
import jobs.PendingJob
import kotlin.jvm.internal.Lambda
import navigation.DeepLinkPattern
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import okhttp3.logging.HttpLoggingInterceptor
import com.afollestad.materialdialogs.MaterialDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.FailedState
import store.FileBackedStore
import org.koin.core.logger.Level
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * Lambda<Any?>(1) declares an arity of one, matching the single p1 parameter; kind and target are
 * fixed at construction and read on every call.
 */
class ButtonLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Dispatches on kind; any value outside 0 to 18, negatives included, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Registers the application context as a single definition bound to Context and Application
                p1 as Module
                val context = target as Context
                // The context goes into DialogBindingLambda with code 0, which becomes the
                // definition lambda of the BeanDefinition built below.
                val definition = DialogBindingLambda(0, context)
                val kClass = Application::class
                // Uses the root scope qualifier, so the definition belongs to the global scope
                // rather than a named one.
                val rootScope = ScopeRegistry.rootScopeQualifier
                val beanDefinition =
                    BeanDefinition(rootScope, kClass, null, definition, Kind.Singleton)
                val singleFactory = SingleInstanceFactory(beanDefinition)
                // The primary key is built from Application with no qualifier; the factory is
                // stored under it in the module's mappings.
                val key = indexKey(beanDefinition.primaryType, null, beanDefinition.scopeQualifier)
                (p1.mappings)[key] = singleFactory
                // Eager creation depends only on the module's own flag; branch 17 passes
                // Module(false), so there the factory is created lazily on first request.
                if (p1._createdAtStart) {
                    p1.eagerInstances.add(singleFactory)
                }
                val secondaryTypes = arrayOf(Context::class, Application::class)
                val existingTypes = beanDefinition.secondaryTypes
                // Capacity is the existing count plus the two new types. Existing secondary types
                // stay first. With an empty list the result is [Context, Application].
                val allTypes = ArrayList<Any?>(existingTypes.size + 2)
                allTypes.addAll(existingTypes)
                allTypes.addAll(secondaryTypes.asList())
                beanDefinition.secondaryTypes = allTypes as List<KClass<*>>
                // Each secondary type gets its own key pointing at the same factory, so resolving
                // Context or Application yields one shared singleton. The Application key is
                // written again with that same factory.
                for (s in secondaryTypes) {
                    val secondaryKey = indexKey(s, null, singleFactory.beanDefinition.scopeQualifier)
                    (p1.mappings)[secondaryKey] = singleFactory
                }
                return Unit
            }

            1 -> {
                // Uses reference equality, so a collection that contains itself prints "(this
                // Collection)" instead of recursing forever. A null p1 becomes "null" through
                // Kotlin's nullable toString.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            2 -> {
                // A non-null Throwable marks a failed completion and publishes a FailedState. A
                // null one publishes nothing.
                val thr = p1 as Throwable?
                if (thr != null) {
                    (target as FileBackedStore).stateHolder.publish(FailedState(thr))
                }
                // The store's path leaves openFiles on every completion, failed or not, and the
                // removal holds the shared fileLock.
                val domainLock = FileBackedStore.fileLock
                val domain = target as FileBackedStore
                synchronized(domainLock) { FileBackedStore.openFiles.remove(domain.storeFile().absolutePath) }
                return Unit
            }

            3 -> {
                // The Throwable is only type-checked. The job is cancelled whether p1 is null or
                // not.
                p1 as Throwable?
                (target as PendingJob).cancel()
                return Unit
            }

            4 -> {
                // The position is saved on the activity before the sheet opens, so the selection
                // is in place when any panel is tapped.
                val which = (p1 as Number).toInt()
                val activity = target as AudioActivity
                activity.selectedPosition = which
                val d = BottomSheetDialog(activity)
                val inflater = activity.layoutInflater
                // Inflated with a null parent and attachToParent false; the root is then set as
                // the sheet's content.
                val fourpanel = DataBindingUtil.inflate<FourPanelBinding>(inflater, R.layout.photos_click_bootomsheet, null, false)
                d.setContentView(fourpanel.root)
                d.show()
                // panelA uses the two-argument listener constructor. B, D and C pass 1, 2 and 3,
                // so panelD gets 2 and panelC gets 3, not alphabetical order.
                fourpanel.panelA.setOnClickListener(
                    AudioItemClickListener(
                        activity,
                        d
                    )
                )
                fourpanel.panelB.setOnClickListener(
                    AudioItemClickListener(
                        d,
                        activity,
                        1
                    )
                )
                fourpanel.panelD.setOnClickListener(
                    AudioItemClickListener(
                        d,
                        activity,
                        2
                    )
                )
                fourpanel.panelC.setOnClickListener(
                    AudioItemClickListener(
                        d,
                        activity,
                        3
                    )
                )
                return Unit
            }

            5 -> {
                p1 as Dialog
                val activity = target as ChoseTvActivity
                // Nothing happens if the activity is finishing, because showing a dialog on a
                // finishing activity can fail with a window token error.
                if (!activity.isFinishing) {
                    p1.show()
                    val baseUrl = AppConstant.baseUrl
                    // The Retrofit instance is built once and cached in RetrofitClient.retrofit.
                    // Later calls reuse it.
                    if (RetrofitClient.retrofit == null) {
                        // If AppConstant.baseUrl is null, builder stays null, retrofit stays null,
                        // and the create/getInfo/enqueue chain below does nothing while the dialog
                        // stays shown.
                        val builder =
                            if (baseUrl != null) Retrofit.Builder().baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create()) else null
                        val time = TimeUnit.SECONDS
                        // Call, connect and read timeouts are each 120 seconds, applied to the
                        // shared client builder.
                        RetrofitClient.clientBuilder.callTimeout(120L, time)
                            .connectTimeout(120L, time).readTimeout(120L, time)
                        val interceptor = HttpLoggingInterceptor()
                        // BODY level logs request and response lines, headers and bodies for every
                        // call through this client.
                        val level = HttpLoggingInterceptor.Level.BODY
                        interceptor.level = level
                        interceptor.level = level
                        RetrofitClient.clientBuilder.addInterceptor(interceptor)
                        builder?.client(RetrofitClient.clientBuilder.build())
                        RetrofitClient.retrofit = builder?.build()
                    }

                    val retrofit = RetrofitClient.retrofit
                    val res = retrofit?.create(APIService::class.java)?.getInfo()
                    // The request runs asynchronously. TvConnectCallback receives the activity and
                    // the dialog that was just shown.
                    res?.enqueue(TvConnectCallback(activity, p1))
                }
                return Unit
            }

            6 -> {
                p1 as Dialog
                val activity = target as IrBottomNavigationActivity
                // The dialog is stored on the activity before it is shown, so the activity holds a
                // reference to the open dialog.
                activity.irDialog = p1
                p1.show()
                return Unit
            }

            7 -> {
                val position = (p1 as Number).toInt()
                val activity = target as PhotoTvCastActivity
                // The safe call covers the case where no dialog is open. The index is updated
                // before showCurrentImage, which shows the image at the new position.
                activity.activityDialog?.dismiss()
                activity.currentIndex = position
                activity.showCurrentImage()
                return Unit
            }

            8 -> {
                // Same bottom-sheet flow as branch 4, but the position also goes into the global
                // AppConstant.photoStartIndex.
                val mode = (p1 as Number).toInt()
                val activity = target as PhtosActivity
                activity.selectedPosition = mode
                AppConstant.photoStartIndex = mode
                val d = BottomSheetDialog(activity)
                val inflater = activity.layoutInflater
                val b = DataBindingUtil.inflate<FourPanelBinding>(inflater, R.layout.photos_click_bootomsheet, null, false)
                d.setContentView(b.root)
                d.show()
                // The photo listener codes run 2, 3, 4 and 5 across panels A, B, D and C.
                b.panelA.setOnClickListener(
                    PhotosSheetClickListener(
                        activity,
                        d,
                        2
                    )
                )
                b.panelB.setOnClickListener(
                    PhotosSheetClickListener(
                        d,
                        activity,
                        3
                    )
                )
                b.panelD.setOnClickListener(
                    PhotosSheetClickListener(
                        d,
                        activity,
                        4
                    )
                )
                b.panelC.setOnClickListener(
                    PhotosSheetClickListener(
                        d,
                        activity,
                        5
                    )
                )
                return Unit
            }

            9 -> {
                p1 as MaterialDialog
                val activity = target as ScreenBeamActivity
                // The MaterialDialog is only type-checked. The launcher requests the notification
                // permission by its standard name.
                activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                return Unit
            }

            10 -> {
                // ScreenBeamActivity starts only when p1 is true. On false the call does nothing.
                if (p1 as Boolean) {
                    val activity = target as ScreenMirrorActivity
                    val intent = Intent(
                        activity,
                        ScreenBeamActivity::class.java
                    )
                    activity.startActivity(intent)
                }
                return Unit
            }

            11 -> {
                // Same flow as branch 8, using VideosActionClickListener with codes 1 to 3 after
                // the two-argument one on panelA.
                val which = (p1 as Number).toInt()
                val activity = target as VideosActivity
                activity.selectedPosition = which
                AppConstant.photoStartIndex = which
                val d = BottomSheetDialog(activity)
                val inflater = activity.layoutInflater
                val b = DataBindingUtil.inflate<FourPanelBinding>(inflater, R.layout.photos_click_bootomsheet, null, false)
                d.setContentView(b.root)
                d.show()
                b.panelA.setOnClickListener(VideosActionClickListener(activity, d))
                b.panelB.setOnClickListener(VideosActionClickListener(d, activity, 1))
                b.panelD.setOnClickListener(VideosActionClickListener(d, activity, 2))
                b.panelC.setOnClickListener(VideosActionClickListener(d, activity, 3))
                return Unit
            }

            12 -> {
                // The hex text comes without a leading '#'. Inputs shorter than 4 characters are
                // ignored before any parsing.
                val hex = p1 as String
                if (hex.length >= 4) {
                    val color = try {
                        // parseColor accepts only #RRGGBB or #AARRGGBB here. "FF0000" becomes
                        // opaque red, while "12345" passes the length check but throws, and the
                        // catch turns that into null.
                        Color.parseColor("#$hex")
                    } catch (e: Exception) {
                        null
                    }
                    if (color != null) {
                        val view = target as PreviewFrameView
                        // The view's color changes only when onHexChanged returns true for the
                        // parsed value.
                        if (view.onHexChanged.invoke(color)) {
                            view.setColor(color)
                        }
                    }
                }
                return Unit
            }

            13 -> {
                val index = (p1 as Number).toInt()
                val fragment = target as ChannelFragment
                // The index is used directly on channels, so an out-of-range value throws.
                val ch = fragment.channels[index] as ChannelModel
                // Only a RemoteActivity host is handled. With any other host, or none, the tap
                // does nothing.
                if (fragment.activity is RemoteActivity) {
                    val host = fragment.activity
                    val act = host as RemoteActivity
                    val id = ch.id
                    // Three outcomes: no Wi-Fi shows the card dialog, Wi-Fi without a TV
                    // connection opens ChoseTvActivity, and Wi-Fi with a connection sends the
                    // launch messages.
                    if (BaseActivity.isWifiConnected(act)) {
                        if (AppConstant.isConnected) {
                            // Two ms.channel.emit messages with event ed.apps.launch go to the
                            // host for the same appId, NATIVE_LAUNCH first and then DEEP_LINK. A
                            // null webSocket sends neither.
                            act.webSocket?.send(
                                "{\n    \"method\": \"ms.channel.emit\",\n    \"params\": {\n      \"data\": {\n        \"action_type\": \"NATIVE_LAUNCH\",\n        \"appId\": \"" + id + "\"\n      },\n      \"event\": \"ed.apps.launch\",\n      \"to\": \"host\"\n    }\n  }"
                            )

                            act.webSocket?.send(
                                "{\n    \"method\": \"ms.channel.emit\",\n    \"params\": {\n      \"data\": {\n        \"action_type\": \"DEEP_LINK\",\n        \"appId\": \"" + id + "\"\n      },\n      \"event\": \"ed.apps.launch\",\n      \"to\": \"host\"\n    }\n  }"
                            )
                        } else {
                            act.startActivity(ChoseTvActivity::class.java)
                        }
                    } else act.showCardDialog()
                }
                return Unit
            }

            14 -> {
                p1 as Dialog
                // Same as branch 6, but the dialog is stored on the fragment.
                val f = target as IrSamsung1Fragment
                f.dialog = p1
                p1.show()
                return Unit
            }

            15 -> {
                p1 as Dialog
                // Identical to branch 14 for the other IR fragment.
                val f = target as IrSamsung2Fragment
                f.dialog = p1
                p1.show()
                return Unit
            }

            16 -> {
                val which = (p1 as Number).toInt()
                val f = target as TrackpadFragment
                // The codes 1 to 4 map to right, left, down and up; any other value sends no key.
                // Each call runs with TrackpadFragment's companion object as receiver.
                when (which) {
                    1 -> with(TrackpadFragment) { f.forwardKey(RemoteKeys.KEY_RIGHT) }
                    2 -> with(TrackpadFragment) { f.forwardKey(RemoteKeys.KEY_LEFT) }
                    3 -> with(TrackpadFragment) { f.forwardKey(RemoteKeys.KEY_DOWN) }
                    4 -> with(TrackpadFragment) { f.forwardKey(RemoteKeys.KEY_UP) }
                }
                return Unit
            }

            17 -> {
                val koinApplication = p1 as KoinApplication
                // An ERROR-level PrintLogger makes isAt(Level.INFO) false, so with this logger the
                // timed load below is skipped and the untimed load runs.
                val printLogger = PrintLogger(Level.ERROR)
                val koinInstance = koinApplication.koin
                koinInstance.setupLogger(printLogger)
                val app = target as ApplicationClass
                // Logging at INFO happens only when the logger enables it.
                if (koinInstance.logger.isAt(Level.INFO)) {
                    val logger = koinInstance.logger
                    if (logger.isAt(Level.INFO)) {
                        logger.log(Level.INFO, "[init] declare Android Context")
                    }
                }
                // The context registration from branch 0 goes into a fresh module with
                // createdAtStart false. That module loads, with overriding allowed, before the app
                // module.
                val thisDef = ButtonLambda(0, app)
                val tempModule = Module(false)
                thisDef.invoke(tempModule)
                koinInstance.loadModules(
                    listOf(tempModule),
                    true
                )

                val modules = AppModules.appModule
                val flat = listOf(modules)
                if (koinInstance.logger.isAt(Level.INFO)) {
                    val start = System.nanoTime()
                    koinInstance.loadModules(flat, true)
                    val end = System.nanoTime()
                    // The nanosecond difference becomes milliseconds as a Double, for example
                    // 2,500,000 ns gives 2.5 ms.
                    val elapsedMs = (end - start) / 1_000_000.0
                    // This counts every key in the instance registry after both loads, so it
                    // includes the Context and Application entries, not only appModule's
                    // definitions.
                    val definitionsCount =
                        koinInstance.instanceRegistry.instances.size
                    koinInstance.logger.log(Level.INFO, "loaded $definitionsCount definitions in $elapsedMs ms")
                } else {
                    // The same load without timing, when INFO logging is off.
                    koinInstance.loadModules(flat, true)
                }

                return Unit
            }

            18 -> {
                // True when the key is not one of the pattern's path, query or fragment arguments
                val key = p1 as String
                val deepLink = target as DeepLinkPattern
                // Argument names from every query entry are flattened into one list, then combined
                // with the path arguments and the fragment arguments for the membership test.
                val fromA =
                    (deepLink.queryArguments.value).values
                        .flatMap { it.argumentNames }
                val fromB = (deepLink.fragmentArguments.value)
                // For a pattern whose path argument is "id" and whose query holds "q", the key
                // "id" gives false and "page" gives true.
                return !(deepLink.pathArguments + fromA + fromB).contains(key)
            }

            else -> {
                // Any other kind wraps the navigator and back stack entry in an EntryCallback with
                // code 1 and returns it instead of Unit.
                val entry = p1 as NavBackStackEntry
                val navigator = target as FragmentNavigator
                return EntryCallback(navigator, 1, entry)
            }
        }
    }
}
