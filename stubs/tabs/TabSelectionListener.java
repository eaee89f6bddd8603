// Stands in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener under a renamed name.
package tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new Tab(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new Tab(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new Tab(tab));
    }
}
