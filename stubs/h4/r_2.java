// Stands in for the shrunk Balloon click listener that wraps a Kotlin lambda taking the clicked view.
package h4;

import android.view.View;

import com.skydoves.balloon.OnBalloonClickListener;

import kotlin.jvm.functions.Function1;

public final class r_2 implements OnBalloonClickListener {
    private final Function1<? super View, ?> function;

    public r_2(Function1<? super View, ?> function) {
        this.function = function;
    }

    @Override
    public void onBalloonClick(View view) {
        function.invoke(view);
    }
}
