/*
 * Scores one track of a track group against selection options so that candidates can be ranked.
 * The constructor derives format support, the default and forced flags, the first matching
 * preferred language, a role score and a score against trackName. From these it sets a
 * supportLevel, which getKind reports. compareCandidates orders two candidates field by field
 * through a ComparisonChain, and compareTo delegates to it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackCandidate extends AbstractSlot implements Comparable {

    public final boolean formatSupported;

    public final int supportLevel;

    public final int languageScore;

    public final int roleScore;

    public final boolean hasPreferredFlag;
    public final int firstPreferredLanguageIndex;

    public final boolean isDefault;
    public final boolean isForced;
    public final int selectionScore;

    public TrackCandidate(int trackGroupIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionOptions options,
            int formatSupport, String trackName) {
        super(trackGroupIndex, trackGroup, trackIndex);

        formatSupported = SupportChecks.isEndAligned(formatSupport, false);

        // Flags in disallowedFlags are masked off before the default and forced bits are read.
        int selectionFlags = this.entry.selectionFlags & ~options.disallowedFlags;
        isDefault = (selectionFlags & 1) != 0;
        isForced = (selectionFlags & 2) != 0;

        ImmutableList preferredLanguages = options.preferredLanguages;
        // An empty preference list becomes one empty string so the loop still scores the track
        // once.
        ImmutableList normalizedPreferredLanguages = preferredLanguages.isEmpty()
                ? ImmutableList.of("")
                : preferredLanguages;

        // Index and score of the first preferred language that matches this track
        int preferredLanguageIndex = 0;
        int languageScore;
        while (true) {
            int size = normalizedPreferredLanguages.size();

            if (preferredLanguageIndex >= size) {
                languageScore = 0;
                // With no match the score is 0 and the index is Integer.MAX_VALUE; with
                // preferences [fr, en] where only en scores, the index is 1.
                preferredLanguageIndex = Integer.MAX_VALUE;
                break;
            }
            languageScore = LanguageUtil.getLanguageScore(this.entry, (String) normalizedPreferredLanguages.get(preferredLanguageIndex), false);
            if (languageScore > 0) {
                break;
            }
            preferredLanguageIndex++;
        }
        firstPreferredLanguageIndex = preferredLanguageIndex;
        this.languageScore = languageScore;

        int trackRoleFlags = this.entry.roleFlags;
        // Non-zero role flags exactly equal to the preferred flags score Integer.MAX_VALUE;
        // otherwise the score counts shared bits, so track 0b0110 against preferred 0b0100 scores
        // 1, and flags of 0 score 0.
        int roleScore = trackRoleFlags == 0 || trackRoleFlags != options.preferredRoleFlags ? Integer.bitCount(trackRoleFlags & options.preferredRoleFlags) : Integer.MAX_VALUE;
        this.roleScore = roleScore;
        hasPreferredFlag = (this.entry.roleFlags & 0x440) != 0;

        String language = LanguageUtil.normalizeLanguage(trackName);

        boolean hasEmptyLabel = language == null;

        selectionScore = LanguageUtil.getLanguageScore(this.entry, trackName, hasEmptyLabel);

        // A track qualifies if a preferred language matched, or no languages are preferred and a
        // role bit matched, or it is default, or it is forced and scores against trackName.
        boolean isWithinSelectionConstraints = languageScore > 0 || (options.preferredLanguages.isEmpty() && roleScore > 0) || isDefault || (isForced && selectionScore > 0);

        this.supportLevel = SupportChecks.isEndAligned(formatSupport, options.allowCompatible) && isWithinSelectionConstraints ? 1 : 0;
    }

    @Override // AbstractSlot
    public final int getKind() {
        return this.supportLevel;
    }

    @Override // AbstractSlot
    public final boolean isCompatibleWith(AbstractSlot abstractSlot) {
        TrackCandidate options = (TrackCandidate) abstractSlot;
        // Always returns false, so no two candidates count as compatible.
        return false;
    }

    public final int compareCandidates(TrackCandidate options) {
        ComparisonChain primaryComparison = ComparisonChain.START.compareFalseFirst(this.formatSupported, options.formatSupported)
                .compareWith(this.firstPreferredLanguageIndex, options.firstPreferredLanguageIndex, com.google.common.collect.x.c().e())
                .compare(this.languageScore, options.languageScore)
                .compare(this.roleScore, options.roleScore)
                .compareFalseFirst(this.isDefault, options.isDefault)
                .compareWith(this.isForced, options.isForced, this.languageScore == 0 ? com.google.common.collect.x.c() : com.google.common.collect.x.c().e())
                .compare(this.selectionScore, options.selectionScore);
        // hasPreferredFlag, with true first, is added to the comparison only when this candidate's
        // roleScore is zero.
        if (this.roleScore == 0) {
            primaryComparison = primaryComparison.compareTrueFirst(this.hasPreferredFlag, options.hasPreferredFlag);
        }
        return primaryComparison.result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((TrackCandidate) obj);
    }
}
