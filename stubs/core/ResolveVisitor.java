// Stands in for the Firebase Realtime Database ServerValues child visitor: resolves each child's server
// values and writes the changed children into the holder's node.
package core;

import java.util.Map;

import app.support.FragmentHelper;
import app.ui3.AppUtils;
import com.google.crypto.tink.shaded.protobuf.p_2;
import snapshot.ChildKey;
import snapshot.ChildrenNode;
import snapshot.Node;

public final class ResolveVisitor implements ChildrenNode.ChildVisitor {
    private final AppUtils valueProvider;
    private final Map<String, Object> serverValues;
    private final p_2 holder;

    public ResolveVisitor(AppUtils valueProvider, Map<String, Object> serverValues, p_2 holder) {
        this.valueProvider = valueProvider;
        this.serverValues = serverValues;
        this.holder = holder;
    }

    @Override
    public void visitChild(ChildKey name, Node child) {
        Node resolved = FragmentHelper.INSTANCE.resolveServerValues(child, valueProvider.withChildPath(name), serverValues);
        if (resolved != child) {
            holder.k = ((Node) holder.k).updateImmediateChild(name, resolved);
        }
    }
}
