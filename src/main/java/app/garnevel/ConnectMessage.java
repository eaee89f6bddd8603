/*
 * Pairs an incoming command with its value and keeps a normalized copy of the value, lower-cased
 * when the command is case-insensitive so that comparisons ignore case.
 */
package app.garnevel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class ConnectMessage {
    public final OnboardingHelper command;
    public final String initValue;
    public final String normalizedValue;

    public ConnectMessage() {
        this(OnboardingHelper.NOTHING, null);
    }

    /**
     * A null value stays null, and Locale.ROOT keeps lower-casing independent of the device
     * locale, so OPEN becomes open on every device.
     */
    public ConnectMessage(OnboardingHelper onboardingHelper, String str) {
        this.command = onboardingHelper;
        this.initValue = str;
        String str2 = null;
        if (onboardingHelper.caseInsensitive) {
            if (str != null) {
                str2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
            }
        } else {
            str2 = str;
        }
        this.normalizedValue = str2;
    }

    /** The value as the commands read it (lower-cased for case-insensitive commands). */
    public final String getDv() {
        return normalizedValue;
    }

    /**
     * Equality and the hash use only command and the raw value; the normalized value follows from
     * both, so leaving it out keeps equals and hashCode consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectMessage)) {
            return false;
        }
        ConnectMessage connectMessage = (ConnectMessage) obj;
        if (this.command != connectMessage.command) {
            return false;
        }
        return Intrinsics.areEqual(this.initValue, connectMessage.initValue);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.command.hashCode() * 31;
        String str = this.initValue;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "GarnevelConnectMessage(command=" + this.command + ", initValue=" + this.initValue + ")";
    }
}
