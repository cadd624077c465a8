/*
 * Immutable snapshot of a playback position: window and period uids, item and period indices, the
 * media item, playback and content positions in milliseconds, and ad group and ad indices, with -1
 * as the unset ad value. filter masks fields, toBundle writes them under short string keys, and
 * fromBundle reads them back. The uids are never written, so a round trip yields null uids;
 * equalsIgnoringUids compares without them.
 */
package unnamed;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import android.os.Bundle;

import java.util.Objects;

public final class PositionInfo {
    public static final String FIELD_MEDIA_ITEM_INDEX;
    public static final String FIELD_MEDIA_ITEM;
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_POSITION_MS;
    public static final String FIELD_CONTENT_POSITION_MS;
    public static final String FIELD_AD_GROUP_INDEX;
    public static final String FIELD_AD_INDEX_IN_AD_GROUP;
    public final Object windowUid;
    public final int mediaItemIndex;

    public final MediaItem mediaItem;

    public final Object periodUid;

    public final int periodIndex;

    public final long positionMs;

    public final long contentPositionMs;

    public final int adGroupIndex;

    public final int adIndexInAdGroup;

    static {
        // Loads StringConstants before the keys are set.
        String defaultValue = Util.DEVICE;
        // fromBundle reads the literal keys 0 to 6, so these values must stay in step with it.
        FIELD_MEDIA_ITEM_INDEX = "0";
        FIELD_MEDIA_ITEM = "1";
        FIELD_PERIOD_INDEX = "2";
        FIELD_POSITION_MS = "3";
        FIELD_CONTENT_POSITION_MS = "4";
        FIELD_AD_GROUP_INDEX = "5";
        FIELD_AD_INDEX_IN_AD_GROUP = "6";
    }

    public PositionInfo(Object windowUid, int mediaItemIndex, MediaItem mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        // Negative indices throw IllegalArgumentException; fromBundle clamps to 0 first, so bundle
        // data cannot trip these checks.
        Assertions.checkArgument(mediaItemIndex >= 0);
        Assertions.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.mediaItemIndex = mediaItemIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    /**
     * Compares every field except the two uids; mediaItem may be null on either side.
     */
    public final boolean equalsIgnoringUids(PositionInfo other) {
        return this.mediaItemIndex == other.mediaItemIndex && this.periodIndex == other.periodIndex && this.positionMs == other.positionMs && this.contentPositionMs == other.contentPositionMs && this.adGroupIndex == other.adGroupIndex && this.adIndexInAdGroup == other.adIndexInAdGroup && Objects.equals(this.mediaItem, other.mediaItem);
    }

    public final PositionInfo filter(boolean includePositions, boolean includeIndices) {
        // Keeping both returns this instance rather than a new one.
        if(includePositions && includeIndices) {
            return this;
        }
        // Dropping indices zeroes both indices. Dropping positions clears the item, zeroes both
        // positions and sets both ad indices to -1. The uids are always kept. For example,
        // filter(false, true) on item 3, period 2, pos 5000, ad 1/0 gives item 3, period 2, no
        // media item, pos 0, ad -1/-1.
        int itemIndex = includeIndices ? this.mediaItemIndex : 0;
        MediaItem item = includePositions ? this.mediaItem : null;
        int periodIdx = includeIndices ? this.periodIndex : 0;
        long contentPosition = 0L;
        long position = includePositions ? this.positionMs : 0L;
        if(includePositions) {
            contentPosition = this.contentPositionMs;
        }
        return new PositionInfo(this.windowUid, itemIndex, item, this.periodUid, periodIdx, position, contentPosition, (includePositions ? this.adGroupIndex : -1), (includePositions ? this.adIndexInAdGroup : -1));
    }

    public final Bundle toBundle(int version) {
        Bundle bundle = new Bundle();
        int itemIndex = this.mediaItemIndex;
        // From version 3 on, zero indices and positions are left out because fromBundle defaults
        // them to 0; older versions always write them. For example, version 3 with item 0 and pos
        // 0 writes neither key.
        if(version < 3 || itemIndex != 0) {
            bundle.putInt(PositionInfo.FIELD_MEDIA_ITEM_INDEX, itemIndex);
        }
        MediaItem item = this.mediaItem;
        // The media item is written only when present, as a nested bundle for the same version.
        if(item != null) {
            bundle.putBundle(PositionInfo.FIELD_MEDIA_ITEM, item.toBundle(version));
        }
        int periodIdx = this.periodIndex;
        if(version < 3 || periodIdx != 0) {
            bundle.putInt(PositionInfo.FIELD_PERIOD_INDEX, periodIdx);
        }
        long position = this.positionMs;
        if(version < 3 || position != 0L) {
            bundle.putLong(PositionInfo.FIELD_POSITION_MS, position);
        }
        long contentPosition = this.contentPositionMs;
        if(version < 3 || contentPosition != 0L) {
            bundle.putLong(PositionInfo.FIELD_CONTENT_POSITION_MS, contentPosition);
        }
        int adGroup = this.adGroupIndex;
        // Ad fields are skipped at -1 in every version, matching the -1 default that fromBundle
        // uses.
        if(adGroup != -1) {
            bundle.putInt(PositionInfo.FIELD_AD_GROUP_INDEX, adGroup);
        }
        int adIndex = this.adIndexInAdGroup;
        if(adIndex != -1) {
            bundle.putInt(PositionInfo.FIELD_AD_INDEX_IN_AD_GROUP, adIndex);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && PositionInfo.class == other.getClass()) {
            PositionInfo info = (PositionInfo)other;
            // Requires the exact class, then compares every field including both uids.
            return this.equalsIgnoringUids(info) && Objects.equals(this.windowUid, info.windowUid) && Objects.equals(this.periodUid, info.periodUid);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes every field that equals compares, so equal objects hash alike.
        return Objects.hash(this.windowUid, this.mediaItemIndex, this.mediaItem, this.periodUid, this.periodIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndexInAdGroup);
    }

    @Override
    public final String toString() {
        String text = "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.positionMs;
        int adGroup = this.adGroupIndex;
        // Content position and ad details appear only when adGroupIndex is not -1. For example,
        // item 1, period 0, pos 2000 outside an ad prints mediaItem=1, period=0, pos=2000.
        return adGroup == -1 ? text : new StringBuilder(text).append(", contentPos=").append(this.contentPositionMs).append(", adGroup=").append(adGroup).append(", ad=").append(this.adIndexInAdGroup).toString();
    }

    public static PositionInfo fromBundle(int version, Bundle bundle) {
        MediaItem item;
        // Missing keys fall back to 0 for indices and positions and to -1 for ad fields; negative
        // indices are clamped to 0.
        int itemIndex = Math.max(0, bundle.getInt("0", 0));
        Bundle itemBundle = bundle.getBundle("1");
        if(itemBundle == null) {
            item = null;
        }
        else {
            // The item is decoded with the version passed in.
            item = MediaItem.fromBundle(itemBundle, version);
        }
        int periodIdx = Math.max(0, bundle.getInt("2", 0));
        long position = bundle.getLong("3", 0L);
        long contentPosition = bundle.getLong("4", 0L);
        int adGroup = bundle.getInt("5", -1);
        int adIndex = bundle.getInt("6", -1);
        // The bundle holds no uids, so both come back null.
        return new PositionInfo(null, itemIndex, item, null, periodIdx, position, contentPosition, adGroup, adIndex);
    }
}
