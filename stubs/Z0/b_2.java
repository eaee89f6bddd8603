// Stands in for Play Core's app-update component builder (k = context module, p = build).
package Z0;

public final class b_2 {
    public i.a_2 k;

    public f3.c_2 p() {
        return new f3.c_2(new e2.c_2(new d2.e_2(k.context)));
    }
}
