// Stands in for androidx.lifecycle.ViewModel under its shortened name.
package androidx.lifecycle;

public abstract class e0_2 extends ViewModel {
}
