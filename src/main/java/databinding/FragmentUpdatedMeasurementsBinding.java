/*
 * Holds the updated-measurements screen's views, with each preset row as a nested Row of four
 * views. Row.bind finds a row's views by id inside a given view. The outer constructor takes three
 * such Rows together with the buttons and safe area, and getRoot returns the ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_updated_measurements: three preset rows, the two buttons, the close button
 * (extraSection) and the safe area.
 */
public final class FragmentUpdatedMeasurementsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton extraSection;
    public final TextView firstButton;
    public final Row firstMeasurement;
    public final View safeArea;
    public final TextView secondButton;
    public final Row secondMeasurement;
    public final Row thirdMeasurement;

    /**
     * firstButton and secondButton are both TextViews, and the three measurement arguments are all
     * Rows, so the compiler cannot catch a swap within either group.
     */
    public FragmentUpdatedMeasurementsBinding(ConstraintLayout rootView, ImageButton extraSection, TextView firstButton, Row firstMeasurement, View safeArea, TextView secondButton, Row secondMeasurement, Row thirdMeasurement) {
        this.rootView = rootView;
        this.extraSection = extraSection;
        this.firstButton = firstButton;
        this.firstMeasurement = firstMeasurement;
        this.safeArea = safeArea;
        this.secondButton = secondButton;
        this.secondMeasurement = secondMeasurement;
        this.thirdMeasurement = thirdMeasurement;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /** One item_updated_measurement row: icon, name, info text and the "updated" badge. */
    public static final class Row {
        public final ImageView icon;
        public final TextView labelText;
        public final TextView countText;
        public final TextView badge;

        public Row(ImageView icon, TextView labelText, TextView countText, TextView badge) {
            this.icon = icon;
            this.labelText = labelText;
            this.countText = countText;
            this.badge = badge;
        }

        public static Row bind(View view) {
            // findViewById searches only the given view and its descendants and returns null for
            // an id it does not find. A row layout lacking one of these ids therefore yields a Row
            // with that field null, not an error.
            return new Row(view.findViewById(io.lightray.garnevel.R.id.measurementIcon), view.findViewById(io.lightray.garnevel.R.id.measurementLabel),
                    view.findViewById(io.lightray.garnevel.R.id.measurementInfo), view.findViewById(io.lightray.garnevel.R.id.measurementBadge));
        }
    }
}
