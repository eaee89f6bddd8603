package app.diffuser.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PlaceAccessoryBinding;

import io.lightray.garnevel.R;

import t5.z_2;

/** Builds the place-accessory screen's binding from its inflated root. */
public final class PlaceAccessoryBindingFactory implements h5.l_2 {
    public static final PlaceAccessoryBindingFactory FACTORY = new PlaceAccessoryBindingFactory();

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        return new PlaceAccessoryBinding((ConstraintLayout) view, (ImageButton) z_2.g(view, R.id.closeButton),
                (FrameLayout) z_2.g(view, R.id.crosshairsOverlayContainer), (TextView) z_2.g(view, R.id.instructionText),
                (TextView) z_2.g(view, R.id.primaryButton), z_2.g(view, R.id.safeArea),
                (TextView) z_2.g(view, R.id.secondaryButton), (VideoView) z_2.g(view, R.id.videoView));
    }
}
