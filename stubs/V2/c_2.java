// Stands in for the Firebase ComponentContainer (b = get(Class), c = getProvider(Class),
// f = get(Qualified)).
package V2;

public interface c_2 {
    Object b(Class<?> type);

    B1.s_2 c(Class<?> type);

    Object f(s_2 qualified);
}
