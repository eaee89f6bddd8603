// Stands in for the shrunk BalloonAnimation.
package h4;

import com.skydoves.balloon.BalloonAnimation;

public enum n_2 {
    NONE(BalloonAnimation.NONE), FADE(BalloonAnimation.FADE);

    final BalloonAnimation animation;

    n_2(BalloonAnimation animation) {
        this.animation = animation;
    }
}
