package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A course's header in the courses tab (kind 6; tag "course.<key>"): CourseHeader with its title and count line; a tap hands
 * the course's key and title to onCourse.
 */
public final class CourseGroupContent implements Function2 {
    public final CourseGroup group;
    public final Function2 onCourse;
    public final byte kind;

    public CourseGroupContent(CourseGroup group, Function2 onCourse, byte kind) {
        this.group = group;
        this.onCourse = onCourse;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CourseHeaderKt.CourseHeader(group.title, group.meta, () -> {
                onCourse.invoke(group.key, group.title);
                return Unit.INSTANCE;
            }, TestTagKt.testTag(Modifier.Companion, "course." + group.key), false, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
