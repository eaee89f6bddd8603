// Stands in for com.google.android.material.tabs.TabLayout.Tab under a renamed name, as handed to tabs.TabSelectionListener.
package tabs;

import com.google.android.material.tabs.TabLayout;

public final class Tab {
    public final TabLayout.Tab tab;
    /** position of the tab when the listener is called */
    public final int position;

    public Tab(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
    }
}
