// Alias of AndroidX AccessibilityNodeInfoCompat (a = the wrapped node, b = addAction).
package M;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class k_2 extends AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public k_2(AccessibilityNodeInfo info) {
        super(info);
        this.a = info;
    }

    public void b(f_2 action) {
        addAction(action);
    }
}
