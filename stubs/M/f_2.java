// Alias of AndroidX AccessibilityNodeInfoCompat.AccessibilityActionCompat (e = ACTION_CLICK).
package M;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class f_2 extends AccessibilityNodeInfoCompat.AccessibilityActionCompat {
    public static final f_2 e = new f_2(AccessibilityNodeInfo.ACTION_CLICK);

    public f_2(int actionId) {
        super(actionId, null);
    }
}
