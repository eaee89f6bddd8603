/*
 * Activity-result callback that casts each delivered result to Boolean.
 */
package app.ui;

import androidx.activity.result.ActivityResultCallback;

public final class DeveloperModeObserver implements ActivityResultCallback<Object> {
    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
