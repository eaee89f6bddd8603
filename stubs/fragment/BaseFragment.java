// Stands in for androidx.fragment.app.Fragment for screens that override onViewCreated(View).
package fragment;

import android.os.Bundle;
import android.view.View;

import e0.E_2;

public class BaseFragment extends E_2 {
    /** The child FragmentManager and the state saved for it, as Fragment's restore lambda reads them. */
    public final FragmentManagerHolder childManager = new FragmentManagerHolder();
    public Bundle savedState;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
