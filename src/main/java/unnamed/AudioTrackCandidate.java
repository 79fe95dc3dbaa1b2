/*
 * Scores one audio track of a track group against the track selection options so that audio tracks
 * can be ranked. The constructor computes every ranking input once: preferred-language and
 * system-locale matches, MIME type position, role and selection flags, bitrate and sample-rate
 * limits, and a selection level that getKind reports. isCompatibleWith decides whether two
 * candidates can be grouped together, and compareTo orders candidates by a fixed chain over these
 * fields.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.Locale;

public final class AudioTrackCandidate extends AbstractSlot implements Comparable {

  public final TrackSelectionOptions parameters;
  public final boolean ignoreLanguage;

  public final String language;
  public final boolean isSupported;
  public final boolean hasMatchingRole;
  public final int preferredLanguageScore;
  public final int preferredLanguageIndex;
  public final boolean isDefault;
  public final boolean isForced;
  public final int channelCountScore;
  public final int bitrate;
  public final int sampleRate;
  public final int channelCount;
  public final int preferredLocaleScore;
  public final int preferredLocaleIndex;
  public final int preferredRoleIndex;
  public final int selectionLevel;
  public final boolean isDescriptive;
  public final boolean isSecondary;

  public AudioTrackCandidate(
          int rendererIndex,
          MediaTrackGroup trackGroup,
          int trackIndex,
          TrackSelectionOptions parameters,
          int supportLevel,
          boolean isWithinRendererCapabilities,
    FormatPredicate hasMainOrNoCaptionsRoleAndMatchingLanguageFunction,
          int defaultRoleFlags) {
    super(rendererIndex, trackGroup, trackIndex);
    this.parameters = parameters;
    // Mask of support bits tested against supportLevel for selection level 2: 24 when non-seamless
    // adaptiveness is allowed, otherwise 16.
    int requiredAdaptiveSupport = parameters.allowNonSeamlessAdaptiveness ? 24 : 16;
    this.ignoreLanguage = false;
    language = LanguageUtil.normalizeLanguage(format.language);

    hasMatchingRole = CommonHelpers.isEndAligned(supportLevel, false);
    int idx=0;
    int score;
    // Finds the first preferred language with a positive score. For example, preferences [de, en]
    // and a track that scores only for en give index 1. With no match the index is
    // Integer.MAX_VALUE and the score 0, so the track ranks after any match.
    while(true){
      ImmutableList preferredLanguages = parameters.preferredLanguages;
      if(idx >= preferredLanguages.size()){
        score=0;
        idx=Integer.MAX_VALUE;
        break;
      }
      score=LanguageUtil.getFormatLanguageScore(format,(String) preferredLanguages.get(idx),false);
      if(score>0){
        break;
      }
      idx++;
    }
    preferredLanguageIndex=idx;
    preferredLanguageScore=score;
    int role = format.roleFlags;
    channelCountScore =
        role != 0 && role == 0
            ? Integer.MAX_VALUE
            : Integer.bitCount(0);
    isDefault = format.roleFlags == 0 || (format.roleFlags & 1) != 0;
    isForced = (format.selectionFlags & 1) != 0;
    sampleRate = format.sampleRate;
    channelCount = format.channelCount;
    this.bitrate = format.bitrate;
    // A value of -1 means unknown, and an unknown bitrate or sample rate never fails its limit;
    // the predicate passed in must also accept the format.
    isSupported = (bitrate == -1 || bitrate <= parameters.maxBitrate)
        && (sampleRate == -1 || sampleRate <= parameters.maxSampleRate)
        && hasMainOrNoCaptionsRoleAndMatchingLanguageFunction.apply(format);

    {
    Configuration config = Resources.getSystem().getConfiguration();
    int sdkInt = ArrayUtil.SDK_INT;
    String[] systemLocales;
    // From API 24 the configuration can hold several locales, read as a comma-separated tag list;
    // older versions give one locale, as a language tag from API 21 and through toString before
    // that.
    if (sdkInt >= 24) {
        systemLocales = config.getLocales().toLanguageTags().split(",", -1);
    } else {
        Locale locale = config.locale;
        systemLocales = new String[] {sdkInt >= 21 ? locale.toLanguageTag() : locale.toString()};
    }
    for (int i = 0; i < systemLocales.length; i++) {
        systemLocales[i] = ArrayUtil.normalizeLanguageCode(systemLocales[i]);
    }
    // Same first-positive-match search as for preferred languages, run here over the normalized
    // device locales.
    int idx2=0;
    int ps2;
    while(true){
      if(idx2 >= systemLocales.length){
        ps2=0;
        idx2=Integer.MAX_VALUE;
        break;
      }
      ps2=LanguageUtil.getFormatLanguageScore(format,systemLocales[idx2],false);
      if(ps2>0){
        break;
      }
      idx2++;
    }
    preferredLocaleIndex=idx2;
    preferredLocaleScore=ps2;
    }

    // Position of the format's sample MIME type in preferredMimeTypes; it stays MAX_VALUE when the
    // type is null or not listed.
    int pri2=Integer.MAX_VALUE;
    for(int i2=0;i2 < parameters.preferredMimeTypes.size(); i2++) {
      String mimeType = format.sampleMimeType;
      if(mimeType != null && mimeType.equals(parameters.preferredMimeTypes.get(i2))) {
        pri2 = i2;
        break;
      }
    }
    preferredRoleIndex = pri2;
    // Flag bits of supportLevel: descriptive needs the 0x80 bit set and the 0x100 bit clear, and
    // secondary needs the 0x40 bit.
    isDescriptive = (supportLevel & 0x180) == 128;
    isSecondary = (supportLevel & 0x40) == 64;
    int selectionLevel2 = 0;
    // Level 0 means not selectable. Level 1 needs the renderer support check to pass and the
    // limits to hold, or constraints may be exceeded. Level 2 also needs the stricter support
    // check, a known bitrate, a bit from the mask, and either multiple adaptive selections allowed
    // or isWithinRendererCapabilities false.
    if (CommonHelpers.isEndAligned(supportLevel, parameters.exceedRendererCapabilities)
        && (isSupported || parameters.exceedConstraints)) {
      // Fails fast with NullPointerException when audioPreferences is null.
      parameters.audioPreferences.getClass();
      boolean selectExtraAudioTracks =
          CommonHelpers.isEndAligned(supportLevel, false)
              && isSupported
              && format.bitrate != -1
              && (parameters.allowMultipleAdaptiveSelections || !isWithinRendererCapabilities)
              && (requiredAdaptiveSupport & supportLevel) != 0;
      selectionLevel2 = selectExtraAudioTracks ? 2 : 1;
    }
    this.selectionLevel = selectionLevel2;
  }

  @Override
  public final int getKind() {
    return selectionLevel;
  }

  @Override
  public final boolean isCompatibleWith(AbstractSlot otherTrackSelection) {
    // The cast requires the other slot to be an AudioTrackCandidate. An unknown (-1) sample rate
    // or channel count makes the pair incompatible, and the MIME types must match unless
    // ignoreLanguage is set.
    AudioTrackCandidate otherCandidate = (AudioTrackCandidate) otherTrackSelection;
    parameters.getClass();

    return format.sampleRate != -1
            && format.sampleRate == otherCandidate.format.sampleRate
            && (ignoreLanguage || (format.sampleMimeType != null && TextUtils.equals(format.sampleMimeType, otherCandidate.format.sampleMimeType)))
            && format.channelCount != -1
            && format.channelCount == otherCandidate.format.channelCount
            && isDescriptive == otherCandidate.isDescriptive
            && isSecondary == otherCandidate.isSecondary;
  }

  /**
   * Criteria are checked in order, and each later one only decides ties left by the ones before
   * it. The ordering used for sample rate, channel count and bitrate depends on whether this track
   * is both supported and role-matching.
   */
  public final int compareCandidates(AudioTrackCandidate other2) {
    com.google.common.collect.x ordering;
    if (this.isSupported && this.hasMatchingRole) {
      ordering = LanguageUtil.FORMAT_VALUE_ORDERING;
    } else {
      ordering = LanguageUtil.FORMAT_VALUE_ORDERING.e();
    }
    ComparisonChain primaryCriteria =
        ComparisonChain.START
            .compareFalseFirst(this.hasMatchingRole,other2.hasMatchingRole)
            .compare(this.preferredLanguageIndex,other2.preferredLanguageIndex,com.google.common.collect.x.c().e())
            .compareInts(this.preferredLanguageScore,other2.preferredLanguageScore)
            .compareInts(this.channelCountScore,other2.channelCountScore)
            .compareFalseFirst(this.isForced,other2.isForced)
            .compareFalseFirst(this.isDefault,other2.isDefault)
            .compare(this.preferredLocaleIndex,other2.preferredLocaleIndex,com.google.common.collect.x.c().e())
            .compareInts(this.preferredLocaleScore,other2.preferredLocaleScore)
            .compareFalseFirst(this.isSupported,other2.isSupported)
            .compare(this.preferredRoleIndex,other2.preferredRoleIndex,com.google.common.collect.x.c().e());
    parameters.getClass();
    ComparisonChain fullCriteria = primaryCriteria
            .compareFalseFirst(this.isDescriptive,other2.isDescriptive)
            .compareFalseFirst(this.isSecondary,other2.isSecondary)
            .compare(this.sampleRate,other2.sampleRate,ordering)
            .compare(this.channelCount,other2.channelCount,ordering);
    // The bitrate only counts when both tracks share the same language.
    return (ArrayUtil.areEqual(this.language, other2.language)
            ? fullCriteria.compare(Integer.valueOf(this.bitrate),Integer.valueOf(other2.bitrate),ordering)
            : fullCriteria)
            .result();
  }

  @Override
  public final int compareTo(Object that) {
      // Throws ClassCastException for an argument that is not an AudioTrackCandidate.
      return compareCandidates((AudioTrackCandidate) that);
  }

}
