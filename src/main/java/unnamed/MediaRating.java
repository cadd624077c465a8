/*
 * Base for ratings stored in an Android Bundle. fromBundle reads an int type under ratingTypeKey
 * and rebuilds the matching subclass: types 0 to 3 map to LikeRating, PercentRating, StarsRating
 * and ThumbsRating. Each branch re-checks the type through ArgumentChecks, then reads its own
 * keys, and returns an unrated instance when the stored value is absent.
 */
package unnamed;

import android.os.Bundle;

public abstract class MediaRating {
    public static final String ratingTypeKey;

    static {
        // reading the constant makes sure StringConstants is initialized first
        final String strConcat = StringConstants.BASE;
        final String fieldNumber = "0";
        // The rating type is stored under the key "0".
        ratingTypeKey = fieldNumber;
    }
    public abstract boolean isRated();

    public abstract Bundle toBundle();
    public static MediaRating fromBundle(final Bundle bundle) {
        String key = ratingTypeKey;
        // A missing type reads as -1 and ends up in the unknown-type branch.
        final int type = bundle.getInt(key, -1);
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type == 3) {
                        String ratedKey = ThumbsRating.KEY_RATED;
                        ArgumentChecks.check(bundle.getInt(key, -1) == 3);
                        if (bundle.getBoolean(ThumbsRating.KEY_RATED, false)) {
                            return new ThumbsRating(bundle.getBoolean(ThumbsRating.KEY_VALUE, false));
                        }
                        return new ThumbsRating();
                    } else {
                        // Reports the unknown type through CoroutineErrors; if that call returns,
                        // the method falls through to return null.
                        CoroutineErrors.illegalArgument(StringConcat.joined(type, "Unknown RatingType: "));
                    }
                } else {
                    String maxStarsKey = StarsRating.KEY_MAX_STARS;
                    ArgumentChecks.check(bundle.getInt(key, -1) == 2);
                    // Max stars defaults to 5. A star rating of -1, which is also what a missing
                    // key reads as, gives an unrated StarsRating.
                    int maxStars = bundle.getInt(StarsRating.KEY_MAX_STARS, 5);
                    float rating = bundle.getFloat(StarsRating.KEY_STAR_RATING, -1f);
                    if (rating == -1f) {
                        return new StarsRating(maxStars);
                    }
                    return new StarsRating(rating, maxStars);
                }
            } else {
                String percentKey = PercentRating.KEY_PERCENT;
                ArgumentChecks.check(bundle.getInt(key, -1) == 1);
                float rating2 = bundle.getFloat(PercentRating.KEY_PERCENT, -1f);
                if (rating2 == -1f) {
                    return new PercentRating();
                }
                return new PercentRating(rating2);
            }
        } else {
            String ratedKey = LikeRating.KEY_RATED;
            ArgumentChecks.check(bundle.getInt(key, -1) == 0);
            // A like or thumbs rating counts as rated only when KEY_RATED is true, and only then
            // is KEY_VALUE read, defaulting to false.
            if (bundle.getBoolean(LikeRating.KEY_RATED, false)) {
                return new LikeRating(bundle.getBoolean(LikeRating.KEY_VALUE, false));
            }
            return new LikeRating();
        }
        return null;
    }
}
