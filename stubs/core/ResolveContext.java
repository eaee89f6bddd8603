// Stands in for the Firebase Realtime Database ServerValues.DeferredValueProvider: the existing data at
// a path of the write tree, which a server-value increment adds to.
package core;

import android.view.View;

import app.ui3.AppUtils;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.r0_2;
import snapshot.ChildKey;

public final class ResolveContext extends AppUtils {
    private final WriteTree writeTree;
    private final Path path;

    public ResolveContext(WriteTree writeTree, Path path) {
        this.writeTree = writeTree;
        this.path = path;
    }

    @Override
    public AppUtils withChildPath(w3.c_2 childKey) {
        ChildKey key = childKey instanceof ChildKey ? (ChildKey) childKey : ChildKey.fromString(childKey.key);
        return new ResolveContext(writeTree, path.child(key));
    }

    @Override
    public w3.s_2 getNode() {
        return (w3.s_2) writeTree.calcCompleteEventCache(path);
    }

    // AppUtils also declares the abstract members of the other classes merged into it; a value
    // provider has none of them.
    @Override
    public boolean hasPendingWork() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putValue(Object target, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetValue(r0_2 future, j0_2 expect, j0_2 update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetObject(r0_2 future, Object expect, Object update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean compareAndSetKey(r0_2 future, q0_2 expect, q0_2 update) {
        throw new UnsupportedOperationException();
    }

    @Override
    public q0_2 readKey(r0_2 future) {
        throw new UnsupportedOperationException();
    }

    @Override
    public j0_2 readValue(r0_2 future) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void swapKeys(q0_2 oldKey, q0_2 newKey) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setOwner(q0_2 waiter, Thread thread) {
        throw new UnsupportedOperationException();
    }

    @Override
    public View findViewById(int id) {
        throw new UnsupportedOperationException();
    }
}
