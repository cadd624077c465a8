/*
 * Device-list row for a web Browser that always reports itself offline. Its last-seen time is
 * parsed once from the browser's string. Equality and hashing use only the browser, so rows for
 * equal browsers are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import app.belsalor.core.Browser;

import java.time.Instant;

public final class WebItem implements DeviceListRow {
    public final Browser browser;
    public final Instant lastSeenAt;

    public WebItem(Browser browser) {
        Instant instant;
        this.browser = browser;
        String lastSeenAt = browser.getLastSeenAt();
        // A null string, or one for which parseInstant returns null, falls back to Instant.EPOCH,
        // so getLastSeen never returns null.
        if (lastSeenAt != null && (instant = DeviceSettingsKt.parseInstant(lastSeenAt)) != null) {
            this.lastSeenAt = instant;
        } else {
            this.lastSeenAt = Instant.EPOCH;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.browser, ((WebItem) obj).browser);
    }

    @Override
    public final Instant getLastSeen() {
        return this.lastSeenAt;
    }

    @Override
    public final int hashCode() {
        return this.browser.hashCode();
    }

    @Override
    public final boolean isOnline() {
        return false;
    }

    @Override
    public final String toString() {
        return "Web(browser=" + this.browser + ")";
    }
}
