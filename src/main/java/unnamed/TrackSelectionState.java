/*
 * Track-selection settings layered on TrackSelectionStateBase: seven flags, per-renderer override
 * maps and a set of disabled renderer indices, all taken from a builder. buildUpon returns to a
 * builder, toBundle writes everything under short string keys and adds false for each reserved
 * key, and equals and hashCode compare the same settings. DEFAULT is the state of a fresh builder.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class TrackSelectionState extends TrackSelectionStateBase {

	public final boolean tunneling;
	public final boolean audioOffload;
	public final boolean forceLowestBitrate;
	public final boolean preferAudioFormat;
	public final boolean allowMixedMimeTypes;
	public final boolean ignoreUnsupported;
	public final boolean renderTextTracks;
	public final SparseArray selectionOverrides;
	public final SparseBooleanArray disabledRenderers;
	public static final String tunnelingKey;
	public static final String reservedKeyRt;
	public static final String audioOffloadKey;
	public static final String forceLowestBitrateKey;
	public static final String allowMixedMimeTypesKey;
	public static final String reservedKeyRw;
	public static final String reservedKeyRx;
	public static final String reservedKeyRy;
	public static final String ignoreUnsupportedKey;
	public static final String renderTextTracksKey;
	public static final String rendererTypesKey;
	public static final String rendererOverridesKey;
	public static final String preferAudioFormatKey;
	public static final String disabledRenderersKey;
	public static final String reservedKeyS6;
	public static final String disabledRendererIndicesKey;
	public static final String reservedKeyS7;
	public static final String reservedKeyS9;
	public static final String reservedKeyS0;
	public static final TrackSelectionState DEFAULT;

	static {
		TrackSelectionStateBuilder builder = new TrackSelectionStateBuilder();
		DEFAULT = new TrackSelectionState(builder);
		String defaultText = Util.DEFAULT_TEXT;
		tunnelingKey = "rs";
		reservedKeyRt = "rt";
		audioOffloadKey = "ru";
		forceLowestBitrateKey = "rv";
		reservedKeyRw = "rw";
		reservedKeyRx = "rx";
		reservedKeyRy = "ry";
		ignoreUnsupportedKey = "rz";
		reservedKeyS0 = "s0";
		renderTextTracksKey = "s1";
		rendererTypesKey = "s2";
		rendererOverridesKey = "s3";
		disabledRenderersKey = "s4";
		disabledRendererIndicesKey = "s5";
		reservedKeyS6 = "s6";
		reservedKeyS7 = "s7";
		allowMixedMimeTypesKey = "s8";
		reservedKeyS9 = "s9";
		preferAudioFormatKey = "sa";
	}

	/**
	 * The two arrays are assigned directly, so they are the builder's own instances rather than
	 * copies.
	 */
	public TrackSelectionState(TrackSelectionStateBuilder builder) {
		super(builder);
		this.tunneling = builder.tunneling;
		this.audioOffload = builder.audioOffload;
		this.forceLowestBitrate = builder.forceLowestBitrate;
		this.preferAudioFormat = builder.preferAudioFormat;
		this.allowMixedMimeTypes = builder.allowMixedMimeTypes;
		this.ignoreUnsupported = builder.ignoreUnsupported;
		this.renderTextTracks = builder.renderTextTracks;
		this.selectionOverrides = builder.selectionOverrides;
		this.disabledRenderers = builder.disabledRenderers;
	}

	@Override
	public final TrackSelectionStateBuilderBase buildUpon() {
		return new TrackSelectionStateBuilder(this);
	}

	@Override
	public final Bundle toBundle() {
		// Entries of the base class come first, so any key shared with it would be overwritten
		// below.
		Bundle bundle = super.toBundle();
		bundle.putBoolean(tunnelingKey, this.tunneling);
		// Each reserved key is always written as false, so the entry is present in every bundle.
		bundle.putBoolean(reservedKeyRt, false);
		bundle.putBoolean(audioOffloadKey, this.audioOffload);
		bundle.putBoolean(reservedKeyS6, false);
		bundle.putBoolean(forceLowestBitrateKey, this.forceLowestBitrate);
		bundle.putBoolean(reservedKeyRw, false);
		bundle.putBoolean(reservedKeyRx, false);
		bundle.putBoolean(reservedKeyRy, false);
		bundle.putBoolean(reservedKeyS7, false);
		bundle.putBoolean(preferAudioFormatKey, this.preferAudioFormat);
		bundle.putBoolean(allowMixedMimeTypesKey, this.allowMixedMimeTypes);
		bundle.putBoolean(ignoreUnsupportedKey, this.ignoreUnsupported);
		bundle.putBoolean(reservedKeyS0, false);
		bundle.putBoolean(renderTextTracksKey, this.renderTextTracks);
		bundle.putBoolean(reservedKeyS9, false);

		ArrayList rendererTypes = new ArrayList<>();
		ArrayList trackGroups = new ArrayList<>();
		SparseArray overrideDetails = new SparseArray<>();
		// Flattens the overrides into two parallel lists: for each entry of each renderer's map,
		// in map iteration order, its track group and that renderer's key are appended at the same
		// index. Example: renderer 1 with groups A and B plus renderer 2 with C give types [1, 1,
		// 2] and groups A, B, C.
		int rendererIndex = 0;
		while (true) {
			SparseArray overrides = this.selectionOverrides;
			if (rendererIndex >= overrides.size()) {
				break;
			}

			int rendererType = overrides.keyAt(rendererIndex);
			for (Map.Entry entry : (Set<Map.Entry>) ((Map) overrides.valueAt(rendererIndex)).entrySet()) {
				// Only null override values are accepted; any other value ends in illegalState.
				if (entry.getValue() == null) {
					trackGroups.add((TrackGroupKey) entry.getKey());
					rendererTypes.add(Integer.valueOf(rendererType));
					continue;
				}
				StateErrors.illegalState();
				return null;
			}

			// These keys are rewritten on every pass with the lists built so far, so the last pass
			// leaves the complete lists; with no overrides, none of the three keys is written.
			bundle.putIntArray(rendererTypesKey, IntArrays.toIntArray(rendererTypes));
			ArrayList groupBundles = StringResources.sortWith(trackGroups, new MappingLambda((byte) 3));
			bundle.putParcelableArrayList(rendererOverridesKey, groupBundles);
			SparseArray details = new SparseArray<>(overrideDetails.size());
			if (overrideDetails.size() > 0) {
				overrideDetails.keyAt(0);
				TypeCasts.castFailure(overrideDetails.valueAt(0));
				throw null;
			}

			bundle.putSparseParcelableArray(disabledRenderersKey, details);
			rendererIndex++;
		}

		// Only the keys of disabledRenderers are saved, not their boolean values; for example,
		// entries 1 and 3 give [1, 3].
		SparseBooleanArray disabled = this.disabledRenderers;
		int[] disabledKeys = new int[disabled.size()];
		for (int i = 0; i < disabled.size(); i++) {
			disabledKeys[i] = disabled.keyAt(i);
		}

		bundle.putIntArray(disabledRendererIndicesKey, disabledKeys);
		return bundle;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other != null) {
				Class otherClass = other.getClass();
				// Requires exactly this class, then equal base settings and all seven flags.
				if (TrackSelectionState.class == otherClass) {
					TrackSelectionState state = (TrackSelectionState) other;
					if (super.equals(state) && this.tunneling == state.tunneling && this.audioOffload == state.audioOffload
							&& this.forceLowestBitrate == state.forceLowestBitrate && this.preferAudioFormat == state.preferAudioFormat
							&& this.allowMixedMimeTypes == state.allowMixedMimeTypes && this.ignoreUnsupported == state.ignoreUnsupported
							&& this.renderTextTracks == state.renderTextTracks) {
						// Disabled renderers match by key presence only, and their boolean values
						// are not compared.
						SparseBooleanArray otherDisabled = state.disabledRenderers;
						SparseBooleanArray ownDisabled = this.disabledRenderers;
						int size = ownDisabled.size();
						if (otherDisabled.size() == size) {
							for (int i = 0; i < size; i++) {
								if (otherDisabled.indexOfKey(ownDisabled.keyAt(i)) < 0) {
									return false;
								}
							}

							SparseArray otherOverrides = state.selectionOverrides;
							SparseArray ownOverrides = this.selectionOverrides;
							int overrideCount = ownOverrides.size();
							if (otherOverrides.size() == overrideCount) {
								// Each renderer key must exist in both, with maps of equal size in
								// which every key maps to an equal value under Objects.equals,
								// which treats two nulls as equal.
								for (int i = 0; i < overrideCount; i++) {
									int otherIndex = otherOverrides.indexOfKey(ownOverrides.keyAt(i));
									if (otherIndex < 0) {
										return false;
									}

									Map ownMap = (Map) ownOverrides.valueAt(i);
									Map otherMap = (Map) otherOverrides.valueAt(otherIndex);
									int mapSize = ownMap.size();
									if (otherMap.size() != mapSize) {
										return false;
									}

									for (Map.Entry entry : (Set<Map.Entry>) ownMap.entrySet()) {
										TrackGroupKey key = (TrackGroupKey) entry.getKey();
										if (otherMap.containsKey(key) && Objects.equals(entry.getValue(), otherMap.get(key))) {
											continue;
										}
										return false;
									}
								}
								return true;
							}
						}
					}
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Mixes the base hash with each flag as 0 or 1 in a fixed order. The two arrays are left
		// out, so states that differ only there share a hash, which equals still tells apart.
		return ((((((((super.hashCode() + 31) * 31 + (this.tunneling ? 1 : 0)) * 961 + (this.audioOffload ? 1 : 0)) * 961
				+ (this.forceLowestBitrate ? 1 : 0)) * 28629151 + (this.preferAudioFormat ? 1 : 0)) * 31
				+ (this.allowMixedMimeTypes ? 1 : 0)) * 31 + (this.ignoreUnsupported ? 1 : 0)) * 961
				+ (this.renderTextTracks ? 1 : 0)) * 31;
	}
}
