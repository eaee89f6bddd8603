/*
 * Supplies the per-tab setup that TabLayoutMediator calls for each page.
 */
package pager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab strategy of a pager's tab strip, picked by kind. The main screen's pager (kind 15) shows one
 * plain indicator tab per page, with no text.
 */
public final class TabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfig(int kind) {
        this.kind = kind;
    }

    /**
     * Each tab is left as created, so there is one tab per page with no text or icon.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
