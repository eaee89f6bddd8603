// Stands in for com.google.android.material.tabs.TabLayout.Tab under its shortened name (d = position), as handed to Z1.c_2.
package Z1;

import com.google.android.material.tabs.TabLayout;

public final class e_2 {
    public final TabLayout.Tab tab;
    /** position of the tab when the listener is called */
    public final int d;

    public e_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.d = tab.getPosition();
    }
}
