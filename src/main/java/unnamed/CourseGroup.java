package unnamed;

import java.util.List;

/** One course of the courses tab (ContentLambda kind 1): its key, its title, its count line and its documents. */
public final class CourseGroup {
    public final String key;
    public final String title;
    public final String meta;
    public final List documents;

    public CourseGroup(String key, String title, String meta, List documents) {
        this.key = key;
        this.title = title;
        this.meta = meta;
        this.documents = documents;
    }
}
