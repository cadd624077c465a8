/*
 * Immutable triple of a vocabulary item, a text and its example parts. The item is checked with
 * getClass, so a null item throws during construction.
 */
package unnamed;

import app.belsalor.core.ExampleParts;
import app.belsalor.core.VocabItem;

public final class VocabExampleHolder {

    public final VocabItem item;
    public final String text;
    public final ExampleParts examples;

    public VocabExampleHolder(VocabItem item,String text,ExampleParts examples) {
        item.getClass();
        this.item = item;
        this.text = text;
        this.examples = examples;
    }

}
