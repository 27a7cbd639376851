// Stand-ins for obfuscated members of served Material classes, named by library branches of TaskRunnable; no app path reaches them.
package app.tasks

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

fun CarouselLayoutManager.l0() {
}

val SideSheetBehavior<*>.i: ViewDragHelper?
    get() = null

fun SideSheetBehavior<*>.w(state: Int) {
}

fun ViewDragHelper.continueSettling(): Boolean = false

val TextInputLayout.u: View
    get() = this
