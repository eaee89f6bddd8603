// Alias of Gson's DefaultDateTypeAdapter.DateType under the shortened name the sources use (a = the date
// class, b = DATE).
package Z3;

public class g_2 {
    public static final f_2 b = new f_2();
    public final Class a;

    public g_2(Class dateClass) {
        this.a = dateClass;
    }
}
