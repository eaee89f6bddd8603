// Stands in for androidx.fragment.app.Fragment for screens that override onViewCreated(View).
package e0;

import android.os.Bundle;
import android.view.View;

public class BaseFragment extends E_2 {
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
