// Stands in for Firebase platforminfo's LibraryVersionComponent.fromContext factory lambda: the
// library's version, read from the container's Context by the extractor.
package persistence;

import android.content.Context;

import registration.RegistrationImpl;
import storage.Persistence;

public final class PersistenceImpl implements V2.e_2 {
    public final String name;
    public final int kind;
    public final Persistence extractor;

    public PersistenceImpl(String name, int kind, Persistence extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public Object a(V2.c_2 container) {
        return new RegistrationImpl(name, extractor.extract((Context) container.b(Context.class)));
    }
}
