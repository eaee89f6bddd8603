/*
 * Receives text-to-speech initialization results through a single shared instance and logs an
 * error when the engine is not available.
 */
package app.garnevel;

import app.ui.feature.AppException;
import logging.ErrorLogger;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public static TextToSpeech tts;
    public static final TtsInitListener instance = new TtsInitListener();

    @Override
    public final void onInit(int i) {
        // 0 is TextToSpeech.SUCCESS; any other status is logged.
        if (i != 0) {
            Exception appException = new AppException("ANALYZE: Text to Speech is not available!");
            ErrorLogger.log(appException);
        }
    }
}
