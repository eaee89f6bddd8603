// Stands in for the Realtime Database's PersistenceManager under its shortened name (its members as
// NoopPersistenceManager implements them): b = updateTrackedQueryKeys, d = setTrackedQueryKeys,
// f = serverCache, g/h/s = setQueryActive/Inactive/Complete, i = runInTransaction,
// k = applyUserWriteToServerCache(merge), l = removeUserWrite, m = saveUserOverwrite,
// p = updateServerCache(merge), q = updateServerCache(node), r = saveUserMerge,
// t = applyUserWriteToServerCache(node).
package r3;

import java.util.HashSet;
import java.util.concurrent.Callable;

public interface b_2 {
    void b(t3.f_2 query, HashSet<?> added, HashSet<?> removed);

    void d(t3.f_2 query, HashSet<?> keys);

    t3.a_2 f(t3.f_2 query);

    void g(t3.f_2 query);

    void h(t3.f_2 query);

    Object i(Callable<?> callable);

    void k(core.Path path, core.CompoundWrite merge);

    void l(long writeId);

    void m(core.Path path, w3.s_2 node, long writeId);

    void p(core.Path path, core.CompoundWrite merge);

    void q(t3.f_2 query, w3.s_2 node);

    void r(long writeId, core.CompoundWrite merge, core.Path path);

    void s(t3.f_2 query);

    void t(core.Path path, w3.s_2 node);
}
