/*
 * Mutable set of track selection limits and preferences, which copyFrom can load from a
 * TrackSelectionConfig. The no-argument constructor raises every numeric limit to
 * Integer.MAX_VALUE, empties the preference lists and creates new override and exclusion
 * collections. removeOverridesForRenderer then edits the override map in place.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class TrackSelectionParametersBuilder {
    public boolean allowVideoNonSeamlessAdaptiveness;
    public ImmutableList preferredAudioLanguages;
    public ImmutableList preferredTextLanguages;
    /**
     * The no-argument constructor sets each max field to Integer.MAX_VALUE, the largest value an
     * int can hold.
     */
    public int maxVideoWidth;
    public int maxVideoHeight;
    public int maxVideoFrameRate;
    public int maxVideoBitrate;
    public int maxAudioChannelCount;
    public int maxAudioBitrate;
    public int maxVideoPixels;
    public int maxAudioSampleRate;
    public ImmutableList preferredVideoMimeTypes;
    public SelectionOverride selectionOverride;
    public ImmutableList preferredAudioMimeTypes;
    public int rendererDisabledFlags;
    public int maxSelectedTracks;

    /**
     * The no-argument constructor and copyFrom both give these fields new collections owned by
     * this builder.
     */
    public HashSet excludedValues;
    public HashMap overrides;

    public TrackSelectionParametersBuilder() {
        this.maxVideoWidth = Integer.MAX_VALUE;
        this.maxVideoHeight = Integer.MAX_VALUE;
        this.maxVideoFrameRate = Integer.MAX_VALUE;
        this.maxVideoBitrate = Integer.MAX_VALUE;
        this.maxAudioChannelCount = Integer.MAX_VALUE;
        this.maxAudioBitrate = Integer.MAX_VALUE;
        this.allowVideoNonSeamlessAdaptiveness = true;
        this.preferredAudioLanguages = ImmutableList.of();
        this.preferredTextLanguages = ImmutableList.of();
        this.maxVideoPixels = Integer.MAX_VALUE;
        this.maxAudioSampleRate = Integer.MAX_VALUE;
        this.preferredVideoMimeTypes = ImmutableList.of();
        this.selectionOverride = SelectionOverride.DEFAULT;
        this.preferredAudioMimeTypes = ImmutableList.of();
        this.rendererDisabledFlags = 0;
        this.maxSelectedTracks = 0;
        this.overrides = new HashMap();
        this.excludedValues = new HashSet();
    }

    // Leaves every field at its type's default value.
    public TrackSelectionParametersBuilder(int i) {
    }

    public final void copyFrom(TrackSelectionConfig config) {
        this.maxVideoWidth = config.maxVideoWidth;
        this.maxVideoHeight = config.maxVideoHeight;
        this.maxVideoFrameRate = config.maxVideoFrameRate;
        this.maxVideoBitrate = config.maxVideoBitrate;
        this.maxAudioChannelCount = config.maxAudioChannelCount;
        this.maxAudioBitrate = config.maxAudioBitrate;
        this.allowVideoNonSeamlessAdaptiveness = config.allowVideoNonSeamlessAdaptiveness;
        // The lists and selectionOverride are shared with config by reference, not copied.
        this.preferredAudioLanguages = config.preferredAudioLanguages;
        this.preferredTextLanguages = config.preferredTextLanguages;
        this.maxVideoPixels = config.maxVideoPixels;
        this.maxAudioSampleRate = config.maxAudioSampleRate;
        this.preferredVideoMimeTypes = config.preferredVideoMimeTypes;
        this.selectionOverride = config.selectionOverride;
        this.preferredAudioMimeTypes = config.preferredAudioMimeTypes;
        this.rendererDisabledFlags = config.rendererDisabledFlags;
        this.maxSelectedTracks = config.maxSelectedTracks;
        // The set and the map are copied, so later edits here leave config's collections
        // untouched.
        this.excludedValues = new HashSet(config.excludedValues);
        this.overrides = new HashMap(config.overrides);
    }

    public TrackSelectionParametersBuilder setViewportSize(int i, int i2) {
        this.maxAudioChannelCount = i;
        this.maxAudioBitrate = i2;
        this.allowVideoNonSeamlessAdaptiveness = true;
        return this;
    }

    public void removeOverridesForRenderer(int i) {
        // After the int constructor, overrides is still null here unless copyFrom ran first.
        // Removal goes through the values iterator, which deletes the whole entry and avoids
        // ConcurrentModificationException.
        Iterator iterator = this.overrides.values().iterator();
        while (iterator.hasNext()) {
            // Matches on the override group's trackType: with overrides of track types 1, 2 and 1,
            // passing 1 leaves only the type-2 override.
            if (((TrackOverride) iterator.next()).group.trackType == i) {
                iterator.remove();
            }
        }
    }
}
