/*
 * Property delegate for a view's drawn state: the callback runs only when the new value differs
 * from the old by equals, so assigning an equal value never redraws.
 */
package action

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** A view's drawn property: holds its value and runs onChange (the view's invalidate) when a new one is set. */
class ViewAction(initialValue: Any?, private val onChange: () -> Any?) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (oldValue != newValue) {
            onChange()
        }
    }
}
