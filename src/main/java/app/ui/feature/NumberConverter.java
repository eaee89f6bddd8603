/*
 * Converts a Number to a W3 value: null, NaN Double and NaN Float become the shared r_2.m value.
 * Every other number, including infinities, is wrapped in a t_2.
 */
package app.ui.feature;

import W3.q_2;
import W3.r_2;
import W3.t_2;
import W3.u_2;

public final class NumberConverter implements u_2 {
    @Override
    public final q_2 a(Object obj) {
        Number number = (Number) obj;
        q_2 convertResult = r_2.m;
        return (number == null || ((number instanceof Double) && Double.isNaN(number.doubleValue())) || ((number instanceof Float) && Float.isNaN(number.floatValue()))) ? convertResult : new t_2(number);
    }
}
