/*
 * Classifies a touch from press to release as a four-way swipe and reports it through callback as
 * a code from 1 to 4. Only the press point is kept between events, and the release compares it
 * with the end point, letting the larger axis decide.
 */
package app.remote.listeners

import android.view.MotionEvent
import android.view.View
import app.remote.lambda.ButtonLambda
import kotlin.math.abs

class SwipeTouchListener : View.OnTouchListener {

    /**
     * This must be set before the first release, or reading it throws.
     */
    lateinit var callback: ButtonLambda

    var downX = 0f
    var downY = 0f
    var upX = 0f

    var touchedView: View? = null

    override fun onTouch(
        v: View,
        event: MotionEvent
    ): Boolean {

        touchedView = v

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

                downX = event.x
                downY = event.y

                // Returning true claims the press, which lets the later release reach this
                // listener.
                return true
            }

            MotionEvent.ACTION_UP -> {

                upX = event.x
                val upY = event.y

                val deltaX = downX - upX
                val deltaY = downY - upY

                val absDx = abs(deltaX)
                val absDy = abs(deltaY)

                // The deltas are start minus end and y grows downward, so code 1 means the finger
                // moved right, 2 left, 4 down and 3 up. Ties go to the vertical branch. For
                // example, a press at (50,300) and a release at (260,320) give deltaX -210 and
                // deltaY -20, which yields code 1.
                if (absDx > absDy) {

                    // Moves of 100 pixels or less fall through and return false without a
                    // callback.
                    if (absDx > 100) {

                        if (deltaX < 0) {

                            callback(1)
                            return true
                        }

                        if (deltaX > 0) {

                            callback(2)
                            return true
                        }
                    }

                } else {

                    if (absDy > 100) {

                        if (deltaY < 0) {

                            callback(4)
                            return true
                        }

                        if (deltaY > 0) {

                            callback(3)
                            return true
                        }
                    }
                }

                return false
            }

            else -> return false
        }
    }
}
