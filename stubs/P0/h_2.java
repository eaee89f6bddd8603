// Stands in for Play Billing's BillingFlowParams under its shortened name (fields set by the inlined builder):
// a = developer-payload flag, b/c = obfuscated account/profile ids, d = subscription update, e = product params,
// f = SKU details (unused), g = vr purchase flow.
package P0;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public boolean a;
    public String b;
    public String c;
    public D.d_2 d;
    public List<f_2> e;
    public ArrayList f;
    public boolean g;
}
