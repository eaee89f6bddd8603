/*
 * Drives the main screen through single readings while static fields on LightManager and
 * FoldStateHolder pick the cause, then checks the warning buttons and the animators the screen
 * drives. setUp fixes a returning user with no fold and no diffuser action before building the
 * activity, so each test starts with no warning shown. Each test changes a cause first and then
 * posts a reading with reading(), so the screen sees the new cause on the next value it observes.
 * tearDown destroys the activity so its observer of the shared static LiveData stops reacting
 * before later tests run.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.camera.DiffuserAction;
import app.garnevel.FoldState;
import app.garnevel.FoldStateHolder;
import app.light.LightManager;
import io.lightray.garnevel.R;
import io.lightray.garnevel.main.MainActivity;
import io.lightray.garnevel.main.view.MainFragment;
import io.lightray.garnevel.main.view.MainScreenReadingsTest;

/** The main screen's warnings: each reading shows the button and tooltip of a cause, and takes them away with it. */
@RunWith(RobolectricTestRunner.class)
public class MainWarningsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment fragment;

    /**
     * Runs before each test: the static state is set first because setup() takes the activity
     * through create, start and resume with whatever values are already in place.
     */
    @Before
    public void setUp() {
        MainScreenReadingsTest.returningUser();
        FoldStateHolder.foldState = FoldState.NO_FOLD_DEVICE;
        LightManager.diffuserAction = DiffuserAction.DO_NOTHING;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The first child of the nav host's fragment manager is cast to MainFragment, which holds
        // only while setup lands on the main screen.
        fragment = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy(); // its screen stops observing the readings later tests' samplers post
    }

    /**
     * Posts 1 as a measurement and drains the main looper, so the observer and anything it posts
     * run before the asserts; the number itself is never checked.
     */
    private void reading() {
        LightManager.measurementValue.setValue(1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void foldingShowsTheFoldWarningAndUnfoldingTakesItAway() {
        // FOLD_CLOSED then a reading shows the fold button and sets scrollAnimator.r; FOLD_OPEN
        // then a reading hides the button and clears it.
        FoldStateHolder.foldState = FoldState.FOLD_CLOSED;
        reading();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.foldWarningButton).getVisibility());
        assertTrue(fragment.scrollAnimator.r);
        FoldStateHolder.foldState = FoldState.FOLD_OPEN;
        reading();
        assertEquals(View.GONE, activity.findViewById(R.id.foldWarningButton).getVisibility());
        assertFalse(fragment.scrollAnimator.r);
    }

    @Test
    public void aDiffuserToAddShowsItsTooltipWithTheGetADiffuserButton() {
        LightManager.diffuserAction = DiffuserAction.ADD_DIFFUSER;
        reading();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.diffuserButton).getVisibility());
        assertTrue(fragment.slideAnimator.r);
        View tip = fragment.slideAnimator.getContentView();
        assertEquals(activity.getString(R.string.diffuser_add_tooltip), ((TextView) tip.findViewById(R.id.titleText)).getText().toString());
        assertEquals(activity.getString(R.string.diffuser_tooltip_action), ((TextView) tip.findViewById(R.id.summaryText)).getText().toString());
        // The cause is reset and a fresh reading posted, so the same observer that showed the
        // tooltip and button must now remove both.
        LightManager.diffuserAction = DiffuserAction.DO_NOTHING;
        reading();
        assertFalse(fragment.slideAnimator.r);
        assertEquals(View.GONE, activity.findViewById(R.id.diffuserButton).getVisibility());
    }
}
