// Stands in for androidx.lifecycle.MutableLiveData under its shortened name (d/e/f/i hand on to the real members).
package androidx.lifecycle;

public class E_2<T> extends MutableLiveData<T> {
    public E_2() {
    }

    public E_2(T value) {
        super(value);
    }

    /** getValue */
    public final T d() {
        return getValue();
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue */
    public final void f(T value) {
        postValue(value);
    }

    /** setValue */
    public final void i(T value) {
        setValue(value);
    }
}
