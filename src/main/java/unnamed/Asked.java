/*
 * Immutable value holding a question, its answer and a list of sources, with equality, hashing and
 * text form built from all three fields.
 */
package unnamed;

import java.util.List;

public final class Asked {

    public final String question;
    public final String answer;
    public final List sources;

    public Asked(String question, String answer, List sources) {
        // Each getClass call throws NullPointerException on a null argument, so no field is ever
        // null and equals and hashCode need no null checks.
        question.getClass();
        answer.getClass();
        sources.getClass();
        this.question = question;
        this.answer = answer;
        this.sources = sources;
    }

    public Asked(String question, String answer) {
        // Without sources the list defaults to an empty list, so two values built this way are
        // equal when question and answer match.
        this(question, answer, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asked)) {
            return false;
        }
        Asked askAnswer = (Asked) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.question, askAnswer.question) && kotlin.jvm.internal.Intrinsics.areEqual(this.answer, askAnswer.answer) && kotlin.jvm.internal.Intrinsics.areEqual(this.sources, askAnswer.sources);
    }

    @Override
    public final int hashCode() {
        int result = this.question.hashCode();
        return (((result * 31) + this.answer.hashCode()) * 31) + this.sources.hashCode();
    }

    @Override
    public final String toString() {
        return "Asked(question=" + this.question + ", answer=" + this.answer + ", sources=" + this.sources + ')';
    }
}
