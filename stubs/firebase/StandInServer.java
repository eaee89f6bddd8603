// Stand-in plumbing for the Firebase services that are not served here (Remote Config, Realtime
// Database): they read their data over HTTP from the host the string setting
// firebase_stand_in_url names (this machine by default).
package firebase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import app.core.AppGlobals;
import io.lightray.garnevel.R;

public final class StandInServer {
    private StandInServer() {
    }

    /** The body at the path of these segments, or null when the server has nothing there (404). */
    public static String get(int timeoutMillis, String... path) throws IOException {
        StringBuilder url = new StringBuilder(AppGlobals.appContext().getString(R.string.firebase_stand_in_url));
        for (String segment : path) {
            url.append('/').append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                return null;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
