package app.model;

/** Clicks on a measurement page of the main screen. */
public interface MainFragmentListener {
    /** The page header: show the page's info card. */
    void onInfoClick(MeasurementItem item);

    /** The min/max rows: start the range over. */
    void onItemClick(MeasurementItem item);
}
