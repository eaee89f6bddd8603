/*
 * Turns tab selection into a light-mode change and, during onboarding, moves from the swipe step
 * on to light-source selection. Unselecting and reselecting do nothing.
 */
package app.main;

import com.google.android.material.tabs.TabLayout;

import app.camera.LightMode;
import app.light.LightManager;
import app.model.OnboardingStep;
import app.state.AppState;
import app.support.FragmentHelper;

import io.lightray.garnevel.main.view.MainFragment;

/**
 * Tab listener of the main screen's measurement pager (kind 1): the page selected becomes the
 * light mode LightManager measures and stores (the pages are in LightMode id order); at the
 * onboarding's swipe step, the next step follows.
 */
public final class PagerTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final MainFragment fragment;

    public PagerTabListener(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used directly as a mode id, so tab 2 selects LightMode.fromId(2);
        // reordering the tabs changes which mode each one sets.
        LightManager.setMode(LightMode.fromId(tab.getPosition()));
        // The onboarding's swipe step goes on once the user has changed the page.
        if (AppState.currentStep == OnboardingStep.SWIPE_TO_CHANGE_MEASUREMENT) {
            FragmentHelper.showOnboardingStep(fragment, OnboardingStep.SELECT_LIGHT_SOURCE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Tapping the tab already selected does not call setMode again, so the stored mode stays as it
     * is.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
