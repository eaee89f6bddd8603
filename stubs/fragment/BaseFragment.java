// Stands in for androidx.fragment.app.Fragment with the child FragmentManager state that the inlined restore step reads.
package fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    /** The child FragmentManager and the state saved for it, as Fragment's restore lambda reads them. */
    public final FragmentManagerHolder childManager = new FragmentManagerHolder();
    public Bundle savedState;

    public BaseFragment() {
    }

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
