package unnamed;

/** Joins three strings (SearchTabContent's "没有找到「…」"). */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
