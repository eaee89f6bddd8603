// Stands in for Play Core's activity that shows the review dialog: it sends the confirmation intent
// and reports back through the result receiver.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        try {
            if (confirmation != null) {
                confirmation.send();
            }
        } catch (PendingIntent.CanceledException ignored) {
        }
        if (receiver != null) {
            // Reports 0 at once, whatever the sent intent leads to, where Play Core reports once
            // its dialog returns.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
