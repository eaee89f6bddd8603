/*
 * Carries one prompt's texts and button action as fields that cannot be reassigned.
 */
package prompt;

/**
 * A prompt the prompt screen (AlertScreenFragment) shows: title, icon, optional subtitle, the
 * button text (body), the button's action and optional details (footer). The main screen puts it
 * in AppState.currentPrompt before opening the screen.
 */
public final class PromptConfig {
    public final String title;
    public final int iconRes;
    public final String subtitle;
    public final String body;
    public final actions.PromptAction listener;
    /**
     * subtitle and footer may be null when the prompt has none.
     */
    public final String footer;

    public PromptConfig(String title, int iconRes, String subtitle, String body, actions.PromptAction listener, String footer) {
        this.title = title;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        this.body = body;
        this.listener = listener;
        this.footer = footer;
    }
}
