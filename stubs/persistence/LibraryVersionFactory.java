// Stands in for Firebase platforminfo's LibraryVersionComponent.fromContext factory lambda: the
// library's version, read from the container's Context by the extractor.
package persistence;

import android.content.Context;

import registration.LibraryVersion;
import storage.VersionExtractor;

public final class LibraryVersionFactory implements V2.e_2 {
    public final String name;
    public final int kind;
    public final VersionExtractor extractor;

    public LibraryVersionFactory(String name, int kind, VersionExtractor extractor) {
        this.name = name;
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public Object a(V2.c_2 container) {
        return new LibraryVersion(name, extractor.extract((Context) container.b(Context.class)));
    }
}
