// Stands in for Firebase platforminfo's LibraryVersionComponent.VersionExtractor: reads an SDK version
// from the app's context.
package storage;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
