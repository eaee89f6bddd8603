/*
 * Places the crosshair overlay only after the fragment's views have been measured, so a computed
 * centre uses their real sizes. The one callback casts target to AdjustCrosshairsFragment, sets
 * crosshairsStartPosition on it, and adds a new overlay view to the fragment's overlay container.
 */
package H1;

import android.graphics.PointF;
import android.view.View;

import app.ui.feature.AppSettings;

import io.lightray.garnevel.diffuser.AdjustCrosshairsFragment;

import overlay.CrosshairOverlayView;

/**
 * Runs once on the next layout (doOnLayout). Kind 1: places the adjust-crosshairs screen's
 * draggable crosshairs at the saved point, else at the centre computed from the laid-out views.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so this runs only once; otherwise every later layout pass would add
        // another overlay.
        view.removeOnLayoutChangeListener(this);
        AdjustCrosshairsFragment fragment = (AdjustCrosshairsFragment) target;
        PointF savedPosition = AppSettings.getSavedPoint();
        fragment.crosshairsStartPosition = savedPosition == null ? AdjustCrosshairsFragment.computeCrosshairsCenter(fragment) : savedPosition;
        PointF start = fragment.crosshairsStartPosition;
        // A new PointF is passed, so the overlay's point and crosshairsStartPosition are separate
        // objects.
        fragment.overlay = new CrosshairOverlayView(fragment.requireContext(), new PointF(start.x, start.y), true,
                fragment.getBinding().crosshairsOverlayContainer, false);
        fragment.getBinding().crosshairsOverlayContainer.addView(fragment.overlay);
    }
}
