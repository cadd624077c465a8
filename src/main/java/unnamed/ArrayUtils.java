package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils extends DocumentImporter {
    public static List asList(Object[] array) {
        array.getClass();
        List<Object> list = Arrays.asList(array);
        list.getClass();
        return list;
    }

    public static boolean deepEquals(Object[] a1, Object[] a2) {
        if (a1 == a2) return true;
        if (a1.length != a2.length) return false;
        int length = a1.length;
        for (int index = 0; index < length; index++) {
            Object e1 = a1[index];
            Object e2 = a2[index];
            if (e1 != e2) {
                if (e1 == null || e2 == null) return false;
                if (e1 instanceof Object[] && e2 instanceof Object[]) {
                    if (!deepEquals((Object[]) e1, (Object[]) e2)) return false;
                } else if (e1 instanceof byte[] && e2 instanceof byte[]) {
                    if (!Arrays.equals((byte[]) e1, (byte[]) e2)) return false;
                } else if (e1 instanceof short[] && e2 instanceof short[]) {
                    if (!Arrays.equals((short[]) e1, (short[]) e2)) return false;
                } else if (e1 instanceof int[] && e2 instanceof int[]) {
                    if (!Arrays.equals((int[]) e1, (int[]) e2)) return false;
                } else if (e1 instanceof long[] && e2 instanceof long[]) {
                    if (!Arrays.equals((long[]) e1, (long[]) e2)) return false;
                } else if (e1 instanceof float[] && e2 instanceof float[]) {
                    if (!Arrays.equals((float[]) e1, (float[]) e2)) return false;
                } else if (e1 instanceof double[] && e2 instanceof double[]) {
                    if (!Arrays.equals((double[]) e1, (double[]) e2)) return false;
                } else if (e1 instanceof char[] && e2 instanceof char[]) {
                    if (!Arrays.equals((char[]) e1, (char[]) e2)) return false;
                } else if (e1 instanceof boolean[] && e2 instanceof boolean[]) {
                    if (!Arrays.equals((boolean[]) e1, (boolean[]) e2)) return false;
                } else {
                    if (!e1.equals(e2)) return false;
                }
            }
        }
        return true;
    }

    public static void copyBytes(int fromIndex, int startIndex, int endIndex, byte[] source, byte[] destination) {
        source.getClass();
        destination.getClass();
        System.arraycopy(source, startIndex, destination, fromIndex, endIndex - startIndex);
    }

    public static void copyInts(int i, int from, int to, int[] src, int[] dest) {
        src.getClass();
        dest.getClass();
        System.arraycopy(src, from, dest, i, to - from);
    }

    public static void copyObjects(int i, int from, int to, Object[] src, Object[] dest) {
        src.getClass();
        dest.getClass();
        System.arraycopy(src, from, dest, i, to - from);
    }

    public static void copyLongs(long[] src, long[] dest, int destPos, int srcPos, int length) {
        src.getClass();
        dest.getClass();
        System.arraycopy(src, srcPos, dest, destPos, length - srcPos);
    }

    // 'to' carries the default flags: bit 2 resets the destination offset, bit 8 copies up to the end of the source
    public static void copyIntsWithDefaults(int i, int from, int to, int[] src, int[] dest) {
        int destPos = (to & 2) != 0 ? 0 : i;
        int srcPos = 0;
        int length = (to & 8) != 0 ? src.length : from;
        copyInts(destPos, srcPos, length, src, dest);
    }

    // bit 4 of the mask starts at the beginning of the source, bit 8 copies up to its end
    public static void copyObjectsWithDefaults(int start, int end, int mask, Object[] source, Object[] destination) {
        int destPos = 0;
        int fromIndex = (mask & 4) != 0 ? 0 : start;
        int length = (mask & 8) != 0 ? source.length : end;
        copyObjects(destPos, fromIndex, length, source, destination);
    }

    public static byte[] copyOfRangeBytes(byte[] array, int fromIndex, int toIndex) {
        array.getClass();
        DocumentImporter.checkRange(toIndex, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static Object[] copyOfRangeObjects(Object[] array, int fromIndex, int toIndex) {
        array.getClass();
        DocumentImporter.checkRange(toIndex, array.length);
        Object[] copyOfRange = Arrays.copyOfRange(array, fromIndex, toIndex);
        copyOfRange.getClass();
        return copyOfRange;
    }

    public static void fillRange(int fromIndex, int toIndex, Object element, Object[] array) {
        array.getClass();
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillLongs(long[] array, long value) {
        int length = array.length;
        array.getClass();
        Arrays.fill(array, 0, length, value);
    }

    public static void fill(Object[] array, Object element) {
        fillRange(0, array.length, element, array);
    }

    public static int getLastIndex(long[] array) {
        array.getClass();
        return array.length - 1;
    }

    public static Object getOrNull(int index, Object[] array) {
        array.getClass();
        if (index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    public static int indexOfElement(Object[] array, Object element) {
        array.getClass();
        if (element == null) {
            int length = array.length;
            for (int index = 0; index < length; index++) {
                if (array[index] == null) return index;
            }
        } else {
            int length = array.length;
            for (int index = 0; index < length; index++) {
                if (element.equals(array[index])) return index;
            }
        }
        return -1;
    }

    public static String joinToString(int flags, Object[] array) {
        try {
            String prefix = (flags & 2) != 0 ? "" : "innermostOf(";
            String postfix = (flags & 4) != 0 ? "" : ")";
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) prefix);
            int count = 0;
            for (Object obj : array) {
                count++;
                if (count > 1) {
                    sb.append((CharSequence) ", ");
                }
                ElementAppender.appendElement(sb, obj, null);
            }
            sb.append((CharSequence) postfix);
            return sb.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static char singleChar(char[] array) {
        int i = 0;
        switch (array.length) {
            case 0:
                CoroutineErrors.noSuchElement("Array is empty.");
                return '\u0000';
            case 1:
                return array[i];
            default:
                CoroutineErrors.illegalArgument("Array has more than one element.");
                return '\u0000';
        }
    }

    public static List listOfArray(Object[] array) {
        switch (array.length) {
            case 0:
                return DefaultPolicy.INSTANCE;
            case 1:
                return UtilityHelpers.singletonListOf(array[0]);
            default:
                List<Object> asList = Arrays.asList(Arrays.copyOf(array, array.length));
                asList.getClass();
                return asList;
        }
    }

    protected ArrayUtils() {
        super(0);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
