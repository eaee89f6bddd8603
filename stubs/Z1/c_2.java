// Stands in for com.google.android.material.tabs.TabLayout.OnTabSelectedListener under its shortened name (b = selected, a = unselected, c = reselected).
package Z1;

import com.google.android.material.tabs.TabLayout;

public interface c_2 extends TabLayout.OnTabSelectedListener {
    void a(e_2 tab);

    void b(e_2 tab);

    void c(e_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        b(new e_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        a(new e_2(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        c(new e_2(tab));
    }
}
