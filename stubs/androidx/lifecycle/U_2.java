// Stands in for androidx.lifecycle.ReportFragment under its shortened name (new U_2(kind): the merged-class
// kind argument, ignored; the no-argument constructor is the one the framework restores it with).
package androidx.lifecycle;

public class U_2 extends ReportFragment {
    public U_2() {
    }

    public U_2(int kind) {
    }
}
