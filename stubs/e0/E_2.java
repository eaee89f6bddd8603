// Stands in for androidx.fragment.app.Fragment under its shortened name; the short members hand on to the real ones.
package e0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

public class E_2 extends Fragment {
    // mCalled: written by screens that inline super.onStart() in I(); onStart() below calls the real one.
    public boolean O;
    // mLayoutInflater: screens cache the inflater from F(null) here.
    public LayoutInflater V;
    // mArguments: kept equal to the arguments by setArguments, the only way they are set.
    public Bundle o;

    public E_2() {
    }

    public E_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        o = args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        M(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        I();
    }

    /** onViewCreated */
    public void M(View view) {
    }

    /** onStart */
    public void I() {
    }
}
