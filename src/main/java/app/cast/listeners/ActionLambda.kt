/*
 * Runs one of two jobs behind a single one-argument function, chosen by which constructor built
 * it. The three-argument constructor builds a ListSortTask for the given media screen and stores
 * it on that screen before executing it. The screen is then responsible for the task's dialog and
 * list. The two-argument constructor makes a measuring callback that is meant to be invoked once
 * per child view. Each call raises a shared counter to the tallest height seen so far.
 */
package app.cast.listeners

import android.app.Dialog
import android.view.View
import com.tv.remote.samsung.cast.base.BaseActivity
import com.tv.remote.samsung.cast.views.activities.AudioActivity
import com.tv.remote.samsung.cast.views.activities.PhtosActivity
import com.tv.remote.samsung.cast.views.activities.VideosActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Types 0-2 start a sort task for the audio, photo or video screen with the given dialog;
// type 3 measures a child view and keeps the tallest measured height.
class ActionLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * The type must match the activity's class: 0 with AudioActivity, 1 with PhtosActivity, 2 with
     * VideosActivity. Any other pairing throws ClassCastException when invoke runs.
     */
    constructor(recyclerView: BaseActivity<*>, filter: FilterModes, type: Int) : super(1) {
        this.type = type
        this.recyclerView = recyclerView
        this.filter = filter
    }

    /**
     * The IntRef is shared with the caller, which reads its element after all children are
     * measured.
     */
    constructor(widthMeasureSpec: Int, obj: Ref.IntRef) : super(1) {
        this.type = 3
        this.widthMeasureSpec = widthMeasureSpec
        this.recyclerView = obj
    }

    /**
     * The argument must be a non-null Dialog for types 0-2 and a non-null View for type 3. A null
     * argument throws at the !! check.
     */
    override fun invoke(obj: Any?): Any {
        var obj = obj
        var obj2 = this.recyclerView
        when (this.type) {
            0 -> {
                obj = obj as Dialog?
                var asyncTaskForFiles =
                    ListSortTask(obj2 as AudioActivity, obj2 as AudioActivity, filter, obj!!)
                // Storing the task on the screen lets the activity keep a reference to the sort
                // that is running.
                obj2.filterTask = asyncTaskForFiles
                asyncTaskForFiles.execute(*arrayOf())
            }

            1 -> {
                obj = obj as Dialog?
                var asyncTaskForFiles =
                    ListSortTask(obj2 as PhtosActivity, obj2 as PhtosActivity, filter, obj!!)
                obj2.fileTask = asyncTaskForFiles
                asyncTaskForFiles.execute(*arrayOf())
            }

            2 -> {
                obj = obj as Dialog?
                var asyncTaskForFiles =
                    ListSortTask(obj2 as VideosActivity, obj2 as VideosActivity, filter, obj!!)
                obj2.fileTask = asyncTaskForFiles
                asyncTaskForFiles.execute(*arrayOf())
            }

            else -> {
                obj = obj as View?
                val makeMeasureSpec1: Int =
                    View.MeasureSpec.makeMeasureSpec(0, 0)
                obj!!.measure(this.widthMeasureSpec, makeMeasureSpec1)
                val measuredHeight = obj.getMeasuredHeight()
                // For example, heights 40, 120 and 80 leave element at 120.
                if (measuredHeight > (obj2 as Ref.IntRef).element) {
                    obj2.element = measuredHeight
                }
            }
        }
        return Unit
    }

    private var type = 0
    private var widthMeasureSpec = 0
    /**
     * This is only set by the first constructor, and type 3 never reads it.
     */
    private lateinit var filter: FilterModes
    /**
     * Holds either the activity or the IntRef, depending on the constructor.
     */
    private var recyclerView: Any
}
