/*
 * A font family resource entry whose only content is the array of font file entries given to its
 * constructor.
 */
package unnamed;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

public final class m01 implements FamilyResourceEntry {
    public final FontFileResourceEntry[] a;

    public m01(FontFileResourceEntry[] a) {
        this.a = a;
    }
}
