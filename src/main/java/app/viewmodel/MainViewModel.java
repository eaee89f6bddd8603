/*
 * Holds the main screen's info card state and acts as the listener of the measurement pages. A tap
 * on an item's info fills the card and shows it, and a tap on the item runs a dispatch with that
 * item.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.dispatch2.DispatchRunnable;
import app.light.LightManager;
import app.model.MainFragmentListener;
import app.model.MeasurementItem;

/**
 * State of the main screen: the measurement info card (title, text, shown or not). It is also the
 * listener of the measurement pages.
 */
public final class MainViewModel implements MainFragmentListener {
    public String infoTitle;
    public String infoText;
    public final MutableLiveData infoVisible = new MutableLiveData(Boolean.FALSE);
    /**
     * allowedLive is the same LiveData object as infoVisible, so observers of either name see one
     * value.
     */
    public final MutableLiveData allowedLive = infoVisible;

    /** The screen shows a reading of the current mode. */
    public boolean hasItems() {
        // NaN from LightManager means no reading. Any other value, zero or infinity included,
        // counts as one.
        return !Double.isNaN(LightManager.getDisplayValue());
    }

    @Override
    public void onInfoClick(MeasurementItem item) {
        infoTitle = item.title;
        infoText = item.description;
        // Title and text are set before the value, so an observer reacting to visibility already
        // reads the new pair. setValue must run on the main thread.
        infoVisible.setValue(Boolean.TRUE);
    }

    /** Clears the min/max history of the readings (kept while sensing is paused). */
    @Override
    public void onItemClick(MeasurementItem item) {
        // run() is called directly, so the dispatch happens on the calling thread before this
        // returns.
        new DispatchRunnable(26, item).run();
    }
}
