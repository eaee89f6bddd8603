// Stands in for ProfileInstallerInitializer's delayed lambda: writes the app's baseline profile in the background.
package app.dispatch3;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallTask implements Runnable {
    private final Context context;

    public ProfileInstallTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
