/*
 * Emits 10.0 down to 0.0 in 0.5 steps, every 500 ms.
 */
package app.calibration.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

fun countdown() = flow {
    var i = 10.0
    while (i >= 0) {
        emit(i)
        delay(500)
        i = i.minus(0.5)
    }
}
