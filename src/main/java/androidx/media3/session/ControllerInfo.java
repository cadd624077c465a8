/*
 * Describes one connected controller: its RemoteUserInfo, process and user ids, a trusted flag, an
 * optional callback and extras. Equality is keyed on the callback whenever either side has one,
 * and falls back to the connection only when both lack it.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.session.legacy.MediaSessionManager.RemoteUserInfo;

import java.util.Objects;

public final class ControllerInfo {
    public final RemoteUserInfo connection;
    public final Bundle extras;
    public final MediaSession.ControllerCb key;
    public final int pid;
    public final boolean trusted;
    public final int uid;

    public ControllerInfo(RemoteUserInfo connection, int pid, int uid, boolean trusted, MediaSession.ControllerCb key, Bundle extras) {
        this.connection = connection;
        this.pid = pid;
        this.uid = uid;
        this.trusted = trusted;
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check comes first, so a null argument is never equal.
        if (!(obj instanceof ControllerInfo)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ControllerInfo controllerInfo = (ControllerInfo) obj;
        MediaSession.ControllerCb otherKey = controllerInfo.key;
        MediaSession.ControllerCb ownKey = this.key;
        // Without callbacks on either side the connections decide equality.
        if (ownKey == null && otherKey == null) {
            return this.connection.equals(controllerInfo.connection);
        }
        // If only one side has a callback, Objects.equals returns false, and two infos with equal
        // callbacks are equal even when their connections differ.
        return Objects.equals(ownKey, otherKey);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.connection);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ControllerInfo {pkg=");
        RemoteUserInfo connection = this.connection;
        // Prints the package name and uid of connection (RemoteUserInfo), not this object's pid and
        // uid fields.
        return builder.append(connection.getPackageName()).append(", uid=").append(connection.getUid()).append("}").toString();
    }
}
