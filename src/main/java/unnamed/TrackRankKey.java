/*
 * Ranks one candidate track format against the current selection state. The constructor derives a
 * support flag, a language index and score, role-flag and role scores, a name score and an
 * eligibility flag from the format and the state. compare orders two keys by running those values
 * through a ComparisonChain, and compareTo delegates to it so keys can be sorted.
 */
package unnamed;

public final class TrackRankKey extends TrackRank implements Comparable
{
    public final boolean hasPrimaryLanguage;
    public final boolean isLocalOrigin;
    public final boolean isExactMatch;
    public final int rankIndex;
    public final int rankScore;
    public final int extraScore;
    public final boolean hasFlagBit;
    public final int lengthScore;
    public final int nameScore;
    public final boolean isEligible;

    public TrackRankKey(final int n, final rx3 trackGroup, final int n2, final TrackSelectionState trackSelectionState, final int n3, final String s, final String s2) {
        super(n, trackGroup, n2);
        boolean z = false;
        this.hasPrimaryLanguage = TrackScoring.isSupported(n3, false);
        final int roleFlags = this.format.roleFlags;
        final int ignoredFlags = trackSelectionState.ignoredFlags;
        final StringList list = trackSelectionState.preferredLanguages;
        // Bits listed in ignoredFlags are cleared before the two bit tests below.
        final int maskedFlags = roleFlags & ~ignoredFlags;
        this.isLocalOrigin = (maskedFlags & 1) != 0;
        this.isExactMatch = (maskedFlags & 2) != 0;
        StringList list2;
        // A non-null s2 replaces the preference list with that one language. An empty preference
        // list becomes a single empty string, so the loop below still runs once.
        if (s2 != null) {
            list2 = ImmutableLists.of(s2);
        } else if (list.isEmpty()) {
            list2 = ImmutableLists.of("");
        } else {
            list2 = list;
        }
        int index = 0;
        int score;
        // Stops at the first language with a positive score. For example, with preferences [x, y]
        // where only y scores 3, rankIndex is 1 and rankScore is 3. With no match, rankIndex is
        // Integer.MAX_VALUE and rankScore is 0.
        while (true) {
            if (index >= list2.size) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = TrackMatcher.languageScore(this.format, (String) list2.get(index), trackSelectionState.allowUndetermined);
            if (score > 0) {
                break;
            }
            index++;
        }
        this.rankIndex = index;
        this.rankScore = score;
        int requiredFlags;
        if (s2 != null) {
            requiredFlags = 1088;
        } else {
            requiredFlags = trackSelectionState.preferredRoleFlags;
        }
        final int selectionFlags = this.format.selectionFlags;
        final FormatOrdering ordering = TrackMatcher.FORMAT_ORDER;
        // An exact, non-zero match of the flags gives Integer.MAX_VALUE; otherwise the score
        // counts shared bits. For example, 0b011 against 0b110 gives 1.
        this.extraScore = selectionFlags != 0 && selectionFlags == requiredFlags ? Integer.MAX_VALUE : Integer.bitCount(selectionFlags & requiredFlags);
        final TrackFormat format = this.format;
        this.hasFlagBit = (format.selectionFlags & 0x440) != 0;
        this.lengthScore = TrackMatcher.scoreRoles(format, trackSelectionState.preferredRoles);
        final boolean noOrigin = TrackMatcher.findOrigin(s) == null;
        this.nameScore = TrackMatcher.languageScore(this.format, s, noOrigin);
        // matches is 1 when any one of these holds: a positive language score; with no preferred
        // languages, a positive extraScore or a lengthScore below MAX_VALUE; the local-origin bit;
        // the exact-match bit with a positive nameScore; or selectUndetermined. The list tested
        // here is the original preference list, not the replaced one.
        final int matches = this.rankScore <= 0 && (!list.isEmpty() || this.extraScore <= 0) && (!list.isEmpty() || this.lengthScore == Integer.MAX_VALUE) && !this.isLocalOrigin
                && (!this.isExactMatch || this.nameScore <= 0) && !trackSelectionState.selectUndetermined ? 0 : 1;
        // Eligible only when the support check with allowExceeding passes and matches is set.
        this.isEligible = TrackScoring.isSupported(n3, trackSelectionState.allowExceeding) && matches != 0 ? true : z;
    }

    @Override
    public final int getEligibility() {
        return this.isEligible ? 1 : 0;
    }

    @Override
    public final boolean isCompatible(final TrackRank trackRank) {
        final TrackRankKey other = (TrackRankKey) trackRank;
        return false;
    }

    /**
     * Compares field by field, stopping at the first difference: support, rankIndex, rankScore,
     * extraScore, lengthScore, local origin, exact match, nameScore, and, only when this key's
     * extraScore is 0, the flag bit. The ordering used for the exact-match flag depends on whether
     * this key's rankScore is non-zero.
     */
    public final int compare(final TrackRankKey other) {
        final boolean supported = this.hasPrimaryLanguage;
        final boolean otherSupported = other.hasPrimaryLanguage;
        final ComparisonChain chain = ComparisonChain.a.c(supported, otherSupported);
        final Integer index = this.rankIndex;
        final Integer otherIndex = other.rankIndex;
        final wd2 defaultOrder = wd2.k;
        final wd2 reversedOrder = wd2.l;
        final ComparisonChain chain2 = chain.b(index, otherIndex, reversedOrder);
        final int otherScore = other.rankScore;
        final int score = this.rankScore;
        final ComparisonChain chain3 = chain2.a(score, otherScore);
        final int otherExtra = other.extraScore;
        final int extra = this.extraScore;
        final ComparisonChain chain4 = chain3.a(extra, otherExtra).b(this.lengthScore, other.lengthScore, reversedOrder).c(this.isLocalOrigin, other.isLocalOrigin)
                .b(this.isExactMatch, other.isExactMatch, score != 0 ? reversedOrder : defaultOrder).a(this.nameScore, other.nameScore);
        return (extra == 0 ? chain4.d(this.hasFlagBit, other.hasFlagBit) : chain4).e();
    }

    @Override
    public final int compareTo(final Object o) {
        return this.compare((TrackRankKey) o);
    }
}
