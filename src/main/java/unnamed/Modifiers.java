package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Trace;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.DragEvent;

import app.belsalor.core.Line;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordExport;
import app.belsalor.core.RecordSource;
import app.belsalor.core.RecordStatus;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.Belsalor_coreKt;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Only router needs an instance; every other member is static and uses either LOCK or the
 * constants filled by the two static blocks.
 */
public final class Modifiers {
    public static final c00 COLOR_SET_A;
    public static final c00 COLOR_SET_B;
    public static final a84 WHITE_POINT_A;
    public static final a84 WHITE_POINT_B;
    public static final a84 WHITE_POINT_C;
    public static final a84 WHITE_POINT_D;
    public static final float[] WHITE_XYZ;
    /**
     * Being zero-length, the array has no elements to write, so one instance can serve every
     * caller.
     */
    public static final long[] EMPTY_LONG_ARRAY;
    /**
     * Sentinel that beginScope returns for a count of zero; endScope recognises it by identity and
     * then does nothing.
     */
    public static final tk0 NO_THREAD_ELEMENTS;
    /**
     * Keys passed to t60.p: MARKER_A folds from 0 in requireValue, MARKER_C folds a bv3 in
     * beginScope, and MARKER_B folds from null in endScope's single-element branch.
     */
    public static final g83 MARKER_A;
    public static final g83 MARKER_B;
    public static final g83 MARKER_C;
    /**
     * Per-instance forwarding target; dispatch is the only member that reads it.
     */
    public final ak2 router = new ak2();
    /**
     * Every Log call and every stack-trace formatting step runs under this monitor. Java monitors
     * are reentrant, so appendStackTrace can lock it again while d, i, w or e already hold it.
     */
    public static final Object LOCK = new Object();

    /**
     * Forwards all four arguments unchanged to router.x.
     */
    public final void dispatch(wf json, bi3 baseUrl, z23 sources, yj2 callback) {
        this.router.x(json, baseUrl, sources, callback);
    }

    /**
     * d, i, w and e pass a null throwable, so appendStackTrace returns the message unchanged. The
     * call still runs under LOCK, so only one thread at a time logs through this class.
     */
    public static void d(String tag, String message) {
        synchronized (LOCK) {
            Log.d(tag, appendStackTrace(message, null));
        }
    }

    public static void i(String tag, String message) {
        synchronized (LOCK) {
            Log.i(tag, appendStackTrace(message, null));
        }
    }

    public static void w(String tag, String message) {
        synchronized (LOCK) {
            Log.w(tag, appendStackTrace(message, null));
        }
    }

    public static void e(String tag, String message) {
        synchronized (LOCK) {
            Log.e(tag, appendStackTrace(message, null));
        }
    }

    /**
     * The WithTrace variants hand the throwable to appendStackTrace, so the logged text is the
     * message followed by either an indented trace or the short no-network line.
     */
    public static void dWithTrace(String tag, String message, Exception e) {
        synchronized (LOCK) {
            Log.d(tag, appendStackTrace(message, e));
        }
    }

    public static void eWithTrace(String tag, String message, Throwable e) {
        synchronized (LOCK) {
            Log.e(tag, appendStackTrace(message, e));
        }
    }

    public static void wWithTrace(String tag, String message, Throwable e) {
        synchronized (LOCK) {
            Log.w(tag, appendStackTrace(message, e));
        }
    }

    /**
     * With e null, or when the formatted trace comes out empty, str is returned as is. Otherwise
     * each trace line follows str on its own line, indented by two spaces, and a final newline is
     * added.
     */
    public static String appendStackTrace(String str, Throwable e) {
        String trimmed = null;
        if (e != null) {
            Object obj = LOCK;
            synchronized (obj) {
                // th starts at e itself and moves through getCause until the chain ends or an
                // UnknownHostException turns up, so a network failure wrapped several causes deep
                // still gets the short text.
                Throwable th = e;
                // A missing network is reported briefly instead of with the full trace.
                while (true) {
                    if (th == null) {
                        // Reached only after the whole cause chain was checked. The trace printed
                        // is that of the outer e; tabs become four spaces so the indentation added
                        // below stays uniform.
                        trimmed = Log.getStackTraceString(e).trim().replace("\t", "    ");
                        break;
                    } else if (th instanceof UnknownHostException) {
                        trimmed = "UnknownHostException (no network)";
                        break;
                    } else {
                        th = th.getCause();
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(trimmed)) {
            // Example: str "Upload failed" with the trace "X: boom\n\tat A.b(A.java:3)" gives
            // "Upload failed\n  X: boom\n      at A.b(A.java:3)\n". The inner replace indents
            // every line after the first, and the prefix indents the first.
            return str + "\n  " + trimmed.replace("\n", "\n  ") + "\n";
        }
        return str;
    }

    static {
        // Builds the two c00 constants; the int and byte literals are passed through unchanged and
        // are not interpreted here.
        se keyA = new se((byte) 5);
        COLOR_SET_A = new c00(-1131826196, false, keyA);
        se keyB = new se((byte) 12);
        COLOR_SET_B = new c00(641200809, false, keyB);
    }

    /**
     * The eight names are compared without regard to case: "transfer-encoding" gives false and
     * "content-type" gives true. A null name matches none of them and so gives true.
     */
    public static boolean isEndToEndHeader(String str) {
        return ("Connection".equalsIgnoreCase(str) || "Keep-Alive".equalsIgnoreCase(str) || "Proxy-Authenticate".equalsIgnoreCase(str) || "Proxy-Authorization".equalsIgnoreCase(str) || "TE".equalsIgnoreCase(str) || "Trailers".equalsIgnoreCase(str) || "Transfer-Encoding".equalsIgnoreCase(str) || "Upgrade".equalsIgnoreCase(str)) ? false : true;
    }

    /**
     * Character.getType values 20 to 24 are the dash, start, end, connector and other punctuation
     * categories, and 29 and 30 are the initial and final quote categories. So '(', '-', '_' and
     * '!' count, while letters, digits, '+' (a math symbol) and '$' (a currency symbol) do not.
     * The argument is a code point, not a char.
     */
    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Adds code point 160, the no-break space, for which Character.isWhitespace returns false.
     * Everything isWhitespace accepts, including '\n', tabs and line separators, also counts.
     */
    public static final boolean isSpaceChar(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    /**
     * A space is breakable unless it is a line separator (type 13), a paragraph separator (type
     * 14) or '\n' (code point 10). So ' ', '\r' and the no-break space give true, while '\n' and
     * U+2028 give false; a non-space such as 'a' fails the first test.
     */
    public static final boolean isBreakableSpace(int i) {
        if (!isSpaceChar(i)) {
            return false;
        }
        int type = Character.getType(i);
        return type != 14 && type != 13 && i != 10;
    }

    /**
     * Folds the context with MARKER_A, starting from a boxed 0, and returns the result. getClass
     * is called only to throw NullPointerException when the fold yields null, so callers never
     * receive null.
     */
    public static final Object requireValue(t60 context) {
        Integer zero = 0;
        Object folded = context.p(MARKER_A, zero);
        folded.getClass();
        return folded;
    }

    /**
     * Subtracts j2 from j and hands the difference to xi.b0 with the NANOSECONDS unit. When the
     * long subtraction wraps around, it takes one of the two fallback paths below instead of using
     * the wrapped value.
     */
    public static final long safeSubtract(long j, long j2) {
        long difference = j - j2;
        co0 nanoseconds = co0.NANOSECONDS;
        // The plain difference overflowed, so it is computed in two parts.
        if (((difference ^ j) & ~(difference ^ j2)) < 0L) {
            co0 milliseconds = co0.MILLISECONDS;
            // Taken when NANOSECONDS orders before MILLISECONDS in co0. Both values are split at
            // 1,000,000 so neither part can overflow. Example: j = Long.MAX_VALUE and j2 =
            // -1,000,000 give whole parts 9,223,372,036,854 - (-1) = 9,223,372,036,855 and
            // remainders 775,807 - 0 = 775,807, converted with their own units and joined by
            // zn0.c.
            if (nanoseconds.compareTo(milliseconds) < 0) {
                long wholeMillis = j / 1000000L - j2 / 1000000L;
                long remainder = j % 1000000L - j2 % 1000000L;
                de0 companion = zn0.j;
                return zn0.c(xi.b0(wholeMillis, milliseconds), xi.b0(remainder, nanoseconds));
            }
            // Otherwise the result starts from zn0.l when the wrapped difference is negative, or
            // from zn0.k when it is zero or positive, and is then passed through the expression
            // below.
            long infinite = signedDurationUnit(difference);
            de0 companion = zn0.j;
            int unused = bo0.a;
            // Negates all bits above bit 0 and keeps bit 0. For a value v it returns -(v >> 1) * 2
            // plus v's lowest bit: v = 6 gives -6, and v = 7 gives -6 + 1 = -5.
            return (-(infinite >> 1) << 1) + ((int) infinite & 1);
        }
        // No overflow: the plain difference is converted with the NANOSECONDS unit.
        return xi.b0(difference, nanoseconds);
    }

    /**
     * Reads only the sign of j: a negative j picks zn0.l, and zero or a positive j picks zn0.k, so
     * -1 and Long.MIN_VALUE give the same result.
     */
    public static final long signedDurationUnit(long j) {
        if (j < 0L) {
            de0 companion = zn0.j;
            return zn0.l;
        }
        de0 companion = zn0.j;
        return zn0.k;
    }

    /**
     * Opens a scope for the context and returns the state endScope needs later, so the caller must
     * pass that exact object back. A null countOrElement is first replaced by the fold from
     * requireValue. The value then selects one of three results: NO_THREAD_ELEMENTS, a state
     * folded from a bv3, or t14.a after one Trace section is begun.
     */
    public static final Object beginScope(t60 context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = requireValue(context);
        }
        // Identity comparison: it matches the cached Integer instance for 0 that boxing and
        // Integer.valueOf share, so a zero count returns the marker without touching the context
        // again.
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (countOrElement instanceof Integer) {
            // Any other Integer is treated as a count: a bv3 built from it is folded through
            // MARKER_C, and that fold's result becomes the state.
            bv3 state = new bv3(((Number) countOrElement).intValue(), context);
            return context.p(MARKER_C, state);
        }
        // Otherwise the value must be an mx3, or the cast throws ClassCastException. One Trace
        // section is opened and the shared t14.a is returned as the state.
        mx3 element = (mx3) countOrElement;
        Trace.beginSection(null);
        return t14.a;
    }

    /**
     * Undoes beginScope according to the shape of oldState. The NO_THREAD_ELEMENTS marker does
     * nothing, and a bv3 closes one Trace section per element. Anything else is cast to t14 and
     * closes one section after the context is folded with MARKER_B; that fold must yield a
     * non-null mx3, or getClass or the cast throws.
     */
    public static final void endScope(t60 context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof bv3)) {
                Object folded = context.p(MARKER_B, null);
                folded.getClass();
                mx3 element = (mx3) folded;
                t14 unit = (t14) oldState;
                Trace.endSection();
                return;
            }
            bv3 state = (bv3) oldState;
            mx3[] elements = state.c;
            // Walks the elements from the last index down to 0, so sections close in the reverse
            // of their opening order, as per-thread Trace nesting requires. An empty array makes
            // index -1 and closes nothing. Each step also casts state.b[index] to t14, so b needs
            // at least as many entries as c.
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    elements[index].getClass();
                    t14 unit = (t14) state.b[index];
                    Trace.endSection();
                    if (next < 0) {
                        return;
                    }
                    index = next;
                }
            }
        }
    }

    /**
     * A value wrapped in kz is replaced by ud3.l applied to its field a; every other object,
     * including null, comes back unchanged.
     */
    public static final Object unwrapResult(Object obj) {
        return obj instanceof kz ? ud3.l(((kz) obj).a) : obj;
    }

    /**
     * Maps a JVM class name or primitive name to its Kotlin simple name. For example
     * "java.lang.Integer" and "int" both give "Int", "java.lang.Object" gives "Any", and the
     * companion-object classes give "Companion". Names outside the table give null, and a null
     * argument throws NullPointerException from hashCode.
     */
    public static String simpleNameOf(String str) {
        // Switches on String.hashCode first and then confirms with equals, so an unrelated string
        // that shares a listed hash still gets null rather than a wrong name.
        switch (str.hashCode()) {
            case -2061550653:
                if (!str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -2056817302:
                if (!str.equals("java.lang.Integer")) {
                    return null;
                }
                return "Int";
            case -2034166429:
                if (!str.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "Cloneable";
            case -1979556166:
                if (!str.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "Annotation";
            case -1571515090:
                if (!str.equals("java.lang.Comparable")) {
                    return null;
                }
                return "Comparable";
            case -1383349348:
                if (!str.equals("java.util.Map")) {
                    return null;
                }
                return "Map";
            case -1383343454:
                if (!str.equals("java.util.Set")) {
                    return null;
                }
                return "Set";
            case -1325958191:
                if (!str.equals("double")) {
                    return null;
                }
                return "Double";
            case -1182275604:
                if (!str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -1062240117:
                if (!str.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "CharSequence";
            case -688322466:
                if (!str.equals("java.util.Collection")) {
                    return null;
                }
                return "Collection";
            case -527879800:
                if (!str.equals("java.lang.Float")) {
                    return null;
                }
                return "Float";
            case -515992664:
                if (!str.equals("java.lang.Short")) {
                    return null;
                }
                return "Short";
            case -246476834:
                if (!str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -207262728:
                if (!str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "Companion";
            case -165139126:
                if (!str.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "Entry";
            case 104431:
                if (!str.equals("int")) {
                    return null;
                }
                return "Int";
            case 3039496:
                if (!str.equals("byte")) {
                    return null;
                }
                return "Byte";
            case 3052374:
                if (!str.equals("char")) {
                    return null;
                }
                return "Char";
            case 3327612:
                if (!str.equals("long")) {
                    return null;
                }
                return "Long";
            case 64711720:
                if (str.equals("boolean")) {
                    return "Boolean";
                }
                return null;
            case 65821278:
                if (!str.equals("java.util.List")) {
                    return null;
                }
                return "List";
            case 77230534:
                if (!str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 97526364:
                if (!str.equals("float")) {
                    return null;
                }
                return "Float";
            case 109413500:
                if (!str.equals("short")) {
                    return null;
                }
                return "Short";
            case 155276373:
                if (!str.equals("java.lang.Character")) {
                    return null;
                }
                return "Char";
            case 226173651:
                if (!str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "Boolean";
                }
                return null;
            case 398507100:
                if (!str.equals("java.lang.Byte")) {
                    return null;
                }
                return "Byte";
            case 398585941:
                if (!str.equals("java.lang.Enum")) {
                    return null;
                }
                return "Enum";
            case 398795216:
                if (!str.equals("java.lang.Long")) {
                    return null;
                }
                return "Long";
            case 482629606:
                if (!str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 499831342:
                if (!str.equals("java.util.Iterator")) {
                    return null;
                }
                return "Iterator";
            case 577341676:
                if (!str.equals("java.util.ListIterator")) {
                    return null;
                }
                return "ListIterator";
            case 599019395:
                if (!str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 761287205:
                if (!str.equals("java.lang.Double")) {
                    return null;
                }
                return "Double";
            case 1052881309:
                if (!str.equals("java.lang.Number")) {
                    return null;
                }
                return "Number";
            case 1063877011:
                if (!str.equals("java.lang.Object")) {
                    return null;
                }
                return "Any";
            case 1195259493:
                if (!str.equals("java.lang.String")) {
                    return null;
                }
                return "String";
            case 1275614662:
                if (!str.equals("java.lang.Iterable")) {
                    return null;
                }
                return "Iterable";
            case 1383693018:
                if (!str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "Companion";
            case 1630335596:
                if (!str.equals("java.lang.Throwable")) {
                    return null;
                }
                return "Throwable";
            case 1877171123:
                if (!str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "Companion";
            default:
                // Hashes not in the first table fall through to these nested switches for the
                // FunctionN interfaces. Function10 to Function19 differ only in their last
                // character, so their hashes are consecutive, from -1811142716 to -1811142707.
                switch (str.hashCode()) {
                    case -1811142716:
                        if (!str.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "Function10";
                    case -1811142715:
                        if (!str.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "Function11";
                    case -1811142714:
                        if (!str.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "Function12";
                    case -1811142713:
                        if (!str.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "Function13";
                    case -1811142712:
                        if (!str.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "Function14";
                    case -1811142711:
                        if (!str.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "Function15";
                    case -1811142710:
                        if (!str.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "Function16";
                    case -1811142709:
                        if (!str.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "Function17";
                    case -1811142708:
                        if (!str.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "Function18";
                    case -1811142707:
                        if (!str.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "Function19";
                    default:
                        // Function20 to Function22 form the next run. Each hash sits 31 above the
                        // Function1x hash with the same last digit, because the tens digit '2' is
                        // one more than '1' and is weighted by 31.
                        switch (str.hashCode()) {
                            case -1811142685:
                                if (!str.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "Function20";
                            case -1811142684:
                                if (!str.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "Function21";
                            case -1811142683:
                                if (!str.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "Function22";
                            default:
                                // Function0 to Function9 are one character shorter, so their
                                // hashes form a separate consecutive run starting at 80123371. A
                                // hash that matches none of the four tables gives null.
                                switch (str.hashCode()) {
                                    case 80123371:
                                        if (!str.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "Function0";
                                    case 80123372:
                                        if (!str.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "Function1";
                                    case 80123373:
                                        if (!str.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "Function2";
                                    case 80123374:
                                        if (!str.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "Function3";
                                    case 80123375:
                                        if (!str.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "Function4";
                                    case 80123376:
                                        if (!str.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "Function5";
                                    case 80123377:
                                        if (!str.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "Function6";
                                    case 80123378:
                                        if (!str.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "Function7";
                                    case 80123379:
                                        if (!str.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "Function8";
                                    case 80123380:
                                        if (!str.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
    }

    /**
     * Same lookup as simpleNameOf, but it returns the fully qualified Kotlin name. For example
     * "java.util.Map$Entry" gives "kotlin.collections.Map.Entry" and "java.lang.Character" gives
     * "kotlin.Char"; unknown names give null.
     */
    public static String qualifiedNameOf(String str) {
        switch (str.hashCode()) {
            case -2061550653:
                if (!str.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    return null;
                }
                return "kotlin.Double.Companion";
            case -2056817302:
                if (!str.equals("java.lang.Integer")) {
                    return null;
                }
                // Instead of returning here, "java.lang.Integer" breaks out of the switch to the
                // shared "kotlin.Int" return at the end; a failed equals still returns null first.
                break;
            case -2034166429:
                if (!str.equals("java.lang.Cloneable")) {
                    return null;
                }
                return "kotlin.Cloneable";
            case -1979556166:
                if (!str.equals("java.lang.annotation.Annotation")) {
                    return null;
                }
                return "kotlin.Annotation";
            case -1571515090:
                if (!str.equals("java.lang.Comparable")) {
                    return null;
                }
                return "kotlin.Comparable";
            case -1383349348:
                if (!str.equals("java.util.Map")) {
                    return null;
                }
                return "kotlin.collections.Map";
            case -1383343454:
                if (!str.equals("java.util.Set")) {
                    return null;
                }
                return "kotlin.collections.Set";
            case -1325958191:
                if (!str.equals("double")) {
                    return null;
                }
                return "kotlin.Double";
            case -1182275604:
                if (!str.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    return null;
                }
                return "kotlin.Byte.Companion";
            case -1062240117:
                if (!str.equals("java.lang.CharSequence")) {
                    return null;
                }
                return "kotlin.CharSequence";
            case -688322466:
                if (!str.equals("java.util.Collection")) {
                    return null;
                }
                return "kotlin.collections.Collection";
            case -527879800:
                if (!str.equals("java.lang.Float")) {
                    return null;
                }
                return "kotlin.Float";
            case -515992664:
                if (!str.equals("java.lang.Short")) {
                    return null;
                }
                return "kotlin.Short";
            case -246476834:
                if (!str.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    return null;
                }
                return "kotlin.Char.Companion";
            case -207262728:
                if (!str.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    return null;
                }
                return "kotlin.Long.Companion";
            case -165139126:
                if (!str.equals("java.util.Map$Entry")) {
                    return null;
                }
                return "kotlin.collections.Map.Entry";
            case 104431:
                if (!str.equals("int")) {
                    return null;
                }
                // The primitive "int" takes the same break to the final "kotlin.Int" return.
                break;
            case 3039496:
                if (!str.equals("byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 3052374:
                if (!str.equals("char")) {
                    return null;
                }
                return "kotlin.Char";
            case 3327612:
                if (str.equals("long")) {
                    return "kotlin.Long";
                }
                return null;
            case 64711720:
                if (str.equals("boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 65821278:
                if (!str.equals("java.util.List")) {
                    return null;
                }
                return "kotlin.collections.List";
            case 77230534:
                if (!str.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    return null;
                }
                return "kotlin.Short.Companion";
            case 97526364:
                if (!str.equals("float")) {
                    return null;
                }
                return "kotlin.Float";
            case 109413500:
                if (!str.equals("short")) {
                    return null;
                }
                return "kotlin.Short";
            case 155276373:
                if (!str.equals("java.lang.Character")) {
                    return null;
                }
                return "kotlin.Char";
            case 226173651:
                if (!str.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    return null;
                }
                return "kotlin.Enum.Companion";
            case 344809556:
                if (str.equals("java.lang.Boolean")) {
                    return "kotlin.Boolean";
                }
                return null;
            case 398507100:
                if (!str.equals("java.lang.Byte")) {
                    return null;
                }
                return "kotlin.Byte";
            case 398585941:
                if (!str.equals("java.lang.Enum")) {
                    return null;
                }
                return "kotlin.Enum";
            case 398795216:
                if (!str.equals("java.lang.Long")) {
                    return null;
                }
                return "kotlin.Long";
            case 482629606:
                if (!str.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    return null;
                }
                return "kotlin.Float.Companion";
            case 499831342:
                if (!str.equals("java.util.Iterator")) {
                    return null;
                }
                return "kotlin.collections.Iterator";
            case 577341676:
                if (!str.equals("java.util.ListIterator")) {
                    return null;
                }
                return "kotlin.collections.ListIterator";
            case 599019395:
                if (!str.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    return null;
                }
                return "kotlin.String.Companion";
            case 761287205:
                if (!str.equals("java.lang.Double")) {
                    return null;
                }
                return "kotlin.Double";
            case 1052881309:
                if (!str.equals("java.lang.Number")) {
                    return null;
                }
                return "kotlin.Number";
            case 1063877011:
                if (!str.equals("java.lang.Object")) {
                    return null;
                }
                return "kotlin.Any";
            case 1195259493:
                if (!str.equals("java.lang.String")) {
                    return null;
                }
                return "kotlin.String";
            case 1275614662:
                if (!str.equals("java.lang.Iterable")) {
                    return null;
                }
                return "kotlin.collections.Iterable";
            case 1383693018:
                if (!str.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    return null;
                }
                return "kotlin.Boolean.Companion";
            case 1630335596:
                if (!str.equals("java.lang.Throwable")) {
                    return null;
                }
                return "kotlin.Throwable";
            case 1877171123:
                if (!str.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    return null;
                }
                return "kotlin.Int.Companion";
            default:
                switch (str.hashCode()) {
                    case -1811142716:
                        if (!str.equals("kotlin.jvm.functions.Function10")) {
                            return null;
                        }
                        return "kotlin.Function10";
                    case -1811142715:
                        if (!str.equals("kotlin.jvm.functions.Function11")) {
                            return null;
                        }
                        return "kotlin.Function11";
                    case -1811142714:
                        if (!str.equals("kotlin.jvm.functions.Function12")) {
                            return null;
                        }
                        return "kotlin.Function12";
                    case -1811142713:
                        if (!str.equals("kotlin.jvm.functions.Function13")) {
                            return null;
                        }
                        return "kotlin.Function13";
                    case -1811142712:
                        if (!str.equals("kotlin.jvm.functions.Function14")) {
                            return null;
                        }
                        return "kotlin.Function14";
                    case -1811142711:
                        if (!str.equals("kotlin.jvm.functions.Function15")) {
                            return null;
                        }
                        return "kotlin.Function15";
                    case -1811142710:
                        if (!str.equals("kotlin.jvm.functions.Function16")) {
                            return null;
                        }
                        return "kotlin.Function16";
                    case -1811142709:
                        if (!str.equals("kotlin.jvm.functions.Function17")) {
                            return null;
                        }
                        return "kotlin.Function17";
                    case -1811142708:
                        if (!str.equals("kotlin.jvm.functions.Function18")) {
                            return null;
                        }
                        return "kotlin.Function18";
                    case -1811142707:
                        if (!str.equals("kotlin.jvm.functions.Function19")) {
                            return null;
                        }
                        return "kotlin.Function19";
                    default:
                        switch (str.hashCode()) {
                            case -1811142685:
                                if (!str.equals("kotlin.jvm.functions.Function20")) {
                                    return null;
                                }
                                return "kotlin.Function20";
                            case -1811142684:
                                if (!str.equals("kotlin.jvm.functions.Function21")) {
                                    return null;
                                }
                                return "kotlin.Function21";
                            case -1811142683:
                                if (!str.equals("kotlin.jvm.functions.Function22")) {
                                    return null;
                                }
                                return "kotlin.Function22";
                            default:
                                switch (str.hashCode()) {
                                    case 80123371:
                                        if (!str.equals("kotlin.jvm.functions.Function0")) {
                                            return null;
                                        }
                                        return "kotlin.Function0";
                                    case 80123372:
                                        if (!str.equals("kotlin.jvm.functions.Function1")) {
                                            return null;
                                        }
                                        return "kotlin.Function1";
                                    case 80123373:
                                        if (!str.equals("kotlin.jvm.functions.Function2")) {
                                            return null;
                                        }
                                        return "kotlin.Function2";
                                    case 80123374:
                                        if (!str.equals("kotlin.jvm.functions.Function3")) {
                                            return null;
                                        }
                                        return "kotlin.Function3";
                                    case 80123375:
                                        if (!str.equals("kotlin.jvm.functions.Function4")) {
                                            return null;
                                        }
                                        return "kotlin.Function4";
                                    case 80123376:
                                        if (!str.equals("kotlin.jvm.functions.Function5")) {
                                            return null;
                                        }
                                        return "kotlin.Function5";
                                    case 80123377:
                                        if (!str.equals("kotlin.jvm.functions.Function6")) {
                                            return null;
                                        }
                                        return "kotlin.Function6";
                                    case 80123378:
                                        if (!str.equals("kotlin.jvm.functions.Function7")) {
                                            return null;
                                        }
                                        return "kotlin.Function7";
                                    case 80123379:
                                        if (!str.equals("kotlin.jvm.functions.Function8")) {
                                            return null;
                                        }
                                        return "kotlin.Function8";
                                    case 80123380:
                                        if (!str.equals("kotlin.jvm.functions.Function9")) {
                                            return null;
                                        }
                                        return "kotlin.Function9";
                                    default:
                                        return null;
                                }
                        }
                }
        }
        // Reached only through the two breaks above, since every other case returns from inside
        // the switch.
        return "kotlin.Int";
    }

    /**
     * Builds a d04 from the duration plus a delay and an easing chosen by mask bits. Bit 2 makes
     * the delay 0 (otherwise 90), and bit 4 replaces easing with ro0.a. Example: (90, 2, ro0.b)
     * gives 90, 0 and ro0.b; (150, 6, null) gives 150, 0 and ro0.a; mask 0 keeps delay 90 and the
     * given easing, even a null one.
     */
    public static d04 createDefaultSpec(int durationMillis, int mask, po0 easing) {
        int delay = (mask & 2) != 0 ? 0 : 90;
        if ((mask & 4) != 0) {
            easing = ro0.a;
        }
        return new d04(durationMillis, delay, easing);
    }

    /**
     * Builds eight characters picked from g7.a by the 4-bit groups of value, highest group first,
     * then drops the leading '0' characters.
     */
    public static final String toHexString(int value) {
        // Zero returns "0" directly instead of going through the table.
        if (value == 0) {
            return "0";
        }
        char[] digits = g7.a;
        char[] chars = {digits[(value >> 28) & 15], digits[(value >> 24) & 15], digits[(value >> 20) & 15], digits[(value >> 16) & 15], digits[(value >> 12) & 15], digits[(value >> 8) & 15], digits[(value >> 4) & 15], digits[value & 15]};
        int start = 0;
        // start counts leading '0' characters and stops at 8. For example, if the first six
        // characters are '0', start ends at 6 and only the last two characters are returned.
        while (start < 8 && chars[start] == '0') {
            start++;
        }
        // After the loop start lies between 0 and 8, and the substring runs from chars[start]
        // through chars[7], which is 8 - start characters.
        if (start >= 0) {
            if (start <= 8) {
                return new String(chars, start, 8 - start);
            }
            a2.j(hv1.l(start, "startIndex: ", " > endIndex: 8"));
            return null;
        }
        q52.d(hv1.l(start, "startIndex: ", ", endIndex: 8, size: 8"));
        return null;
    }

    /**
     * Saves one speaker's display name. The text in nameState, passed through km3.i0, is stored
     * under speaker in a copy of map, and that copy goes both to the g5 task (with model and
     * recordDetail) and to the cs1 completion built with onSaved. A null map throws at getClass
     * before anything starts.
     */
    public static final void saveSpeakerName(g21 onSaved, zc2 nameState, h83 actionState, gw3 model, RecordDetail recordDetail, String speaker, Map map) {
        map.getClass();
        // Copying leaves the caller's map untouched. LinkedHashMap keeps the existing entry order,
        // and put replaces the value in place when speaker is already a key.
        Map updated = new LinkedHashMap<>(map);
        updated.put(speaker, km3.i0((String) nameState.getValue()).toString());
        // When actionState.a() is true, launchIfIdle starts nothing and the edited copy is
        // dropped.
        launchIfIdle(actionState, new g5(model, recordDetail, updated, null, (byte) 4), new cs1(onSaved, updated, (byte) 10));
    }

    /**
     * Starts task through db0.G on the object held in actionState.a, unless actionState.a()
     * returns true; the by2 wrapper receives task, onDone and actionState together.
     */
    public static final void launchIfIdle(h83 actionState, g21 task, e21 onDone) {
        if (actionState.a()) {
            return;
        }
        // b is set to TRUE and c is cleared before the job is launched. The dialogs pass c's value
        // to actionDialog as error, so a new attempt no longer carries the previous error.
        actionState.b.setValue(Boolean.TRUE);
        actionState.c.setValue(null);
        db0.G(actionState.a, null, null, new by2(task, onDone, actionState, null, (byte) 1), 3);
    }

    /**
     * Returns startNode's bounds in the coordinates of the node lastNode finds, as an axis-aligned
     * box. With z true, each edge of the rectangle from root.M is first clamped into the root's
     * width and height. A rectangle left with zero width or height gives a23.e; otherwise its four
     * corners are mapped with root.j and the smallest box holding all four is returned.
     */
    public static final a23 boundsOf(wk1 startNode, boolean z) {
        wk1 root = lastNode(startNode);
        // P() packs the root's size into one long, width in the high 32 bits and height in the low
        // 32 bits, each read as an int and widened to float.
        float width = (int) (root.P() >> 32);
        float height = (int) (root.P() & 0xffffffffL);
        a23 bounds = root.M(startNode, z);
        float left = bounds.a;
        if (z) {
            // Clamping example with a root 100 wide: left -10 becomes 0 and right 130 becomes 100,
            // so a node partly outside the root is cut to the part inside.
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > width) {
                left = width;
            }
        }
        float top = bounds.b;
        if (z) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > height) {
                top = height;
            }
        }
        float right = bounds.c;
        if (z) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            if (right > width) {
                right = width;
            }
        }
        float bottom = bounds.d;
        if (z) {
            if (bottom < 0.0F) {
                bottom = 0.0F;
            }
            if (bottom > height) {
                bottom = height;
            }
        }
        // Compared after clamping: with z true, a node lying entirely to the right of a 100-wide
        // root has left and right both clamped to 100, so a23.e is returned.
        if (left != right && top != bottom) {
            // Each corner is packed as x in the high and y in the low 32 bits of the raw float
            // bits, and the results are unpacked with the same layout.
            long topLeft = root.j((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long topRight = root.j((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long bottomRight = root.j((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            long bottomLeft = root.j((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            float x0 = Float.intBitsToFloat((int) (topLeft >> 32));
            float x1 = Float.intBitsToFloat((int) (topRight >> 32));
            float x2 = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float x3 = Float.intBitsToFloat((int) (bottomRight >> 32));
            // Taking min and max over all four corners keeps the box right even when j swaps the
            // corners' order, as a mirror or a rotation would. For example, x values of 10, 0, 10
            // and 0 give minX 0 and maxX 10.
            float minX = Math.min(x0, Math.min(x1, Math.min(x2, x3)));
            float maxX = Math.max(x0, Math.max(x1, Math.max(x2, x3)));
            float y0 = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            float y1 = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
            float y2 = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
            float y3 = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
            float minY = Math.min(y0, Math.min(y1, Math.min(y2, y3)));
            float maxY = Math.max(y0, Math.max(y1, Math.max(y2, y3)));
            return new a23(minX, minY, maxX, maxY);
        }
        return a23.e;
    }

    // Returns the line under the position, or -1 when it lies outside the text by more than the slop.
    public static final int findLineIndex(kb2 paragraph, long position, h54 padding) {
        float slop;
        // padding may be null; the slop is then 0 and the position must lie exactly within the
        // text's box.
        if (padding != null) {
            slop = padding.f();
        } else {
            slop = 0.0F;
        }
        // y is read from the low 32 bits of the packed position, and x later from the high 32
        // bits.
        int yBits = (int) (0xffffffffL & position);
        int line = paragraph.e(Float.intBitsToFloat(yBits));
        // paragraph.e picks the candidate line for y, and this test rejects points more than slop
        // above f(line) or more than slop below b(line). Example with slop 4, f(line) 0 and
        // b(line) 20: y = -3 passes, while y = -5 fails and gives -1.
        if (!(Float.intBitsToFloat(yBits) < paragraph.f(line) - slop) && !(Float.intBitsToFloat(yBits) > paragraph.b(line) + slop)) {
            int xBits = (int) (position >> 32);
            // Horizontally the allowed range runs from -slop to paragraph.d + slop; with d 200 and
            // slop 4, x = 203 is accepted and x = 205 gives -1.
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.d + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Packs the drag event's x into the high and y into the low 32 bits of the raw float bits, the
     * layout the position helpers here read. event.k must hold a DragEvent, or the cast throws.
     */
    public static final long dragEventPosition(ny1 event) {
        DragEvent dragEvent = (DragEvent) event.k;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Edges count as inside, so a point exactly on any edge returns true. A NaN coordinate fails
     * every comparison and returns false.
     */
    public static final boolean containsPoint(a23 rectBounds, float f, float f2) {
        float left = rectBounds.a;
        if (f <= rectBounds.c && left <= f) {
            float top = rectBounds.b;
            if (f2 <= rectBounds.d && top <= f2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same packing as dragEventPosition: x high, y low.
     */
    public static final long pointToLong(PointF point) {
        float f = point.x;
        float f2 = point.y;
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
    }

    /**
     * Joins two lookups by selectionOffset: the start is the high 32 bits of the result for
     * startRect, and the end is the low 32 bits of the result for endRect. If either lookup gives
     * a value for which ju3.c is true, ju3.b is returned; the end lookup is skipped when the start
     * already failed.
     */
    public static final long selectionRange(xo1 layoutState, a23 startRect, a23 endRect, int granularity) {
        long start = selectionOffset(layoutState, startRect, granularity);
        if (ju3.c(start)) {
            return ju3.b;
        }
        long end = selectionOffset(layoutState, endRect, granularity);
        if (ju3.c(end)) {
            return ju3.b;
        }
        return w72.b((int) (start >> 32), (int) (end & 0xffffffffL));
    }

    /**
     * For offset i, when i is neither layoutResult.i(line) nor paragraph.c(line, false) for its
     * line, the answer is whether a(i) differs from a(i - 1). At those two positions it is instead
     * whether j(i) differs from a(i).
     */
    public static final boolean isBoundaryOffset(zt3 layoutResult, int i) {
        kb2 paragraph = layoutResult.b;
        int line = paragraph.d(i);
        if (i != layoutResult.i(line)) {
            if (i != paragraph.c(line, false)) {
                if (layoutResult.a(i) != layoutResult.a(i - 1)) {
                    return true;
                }
                return false;
            }
        }
        if (layoutResult.j(i) != layoutResult.a(i)) {
            return true;
        }
        return false;
    }

    /**
     * With a parent, returns the parent's M for these coordinates with true as the second
     * argument. A node without a parent gets a rectangle from the origin to its own packed size;
     * for example, width 300 and height 200 give (0, 0, 300, 200).
     */
    public static final a23 rootBounds(wk1 coordinates) {
        wk1 parent = coordinates.m();
        if (parent != null) {
            return parent.M(coordinates, true);
        }
        return new a23(0.0F, 0.0F, (int) (coordinates.P() >> 32), (int) (coordinates.P() & 0xffffffffL));
    }

    // Walks up to the root and then follows the chain of wrapped nodes to its end.
    public static final wk1 lastNode(wk1 node) {
        // Climbs the m() links until a node has no parent; that node is the root.
        wk1 root = node;
        wk1 parent = node.m();
        while (parent != null) {
            root = parent;
            parent = parent.m();
        }
        // If the root is an nf2, its F links are followed and the last nf2 reached is returned,
        // which is the root itself when F is null at once. A root that is not an nf2 is returned
        // as found.
        nf2 candidate = root instanceof nf2 ? (nf2) root : null;
        if (candidate == null) {
            return root;
        }
        nf2 next = candidate;
        while (true) {
            next = next.F;
            if (next == null) {
                return candidate;
            }
            candidate = next;
        }
    }

    /**
     * Looks up a packed offset range for rectBounds. The rectangle is shifted with i by
     * coordinates.u(0L), then paragraph.h is asked with the granularity and the cf2.H policy.
     * Without a layout result or coordinates the method returns ju3.b.
     */
    public static final long selectionOffset(xo1 layoutState, a23 rectBounds, int granularity) {
        ud2 policy = cf2.H;
        au3 layoutResult = layoutState.d();
        kb2 paragraph = layoutResult != null ? layoutResult.a.b : null;
        wk1 coordinates = layoutState.c();
        if (paragraph != null && coordinates != null) {
            return paragraph.h(rectBounds.i(coordinates.u(0L)), granularity, policy);
        }
        return ju3.b;
    }

    /**
     * Correction for a left-to-right line that is ellipsized and has a negative getLineLeft; every
     * other line gives 0. The visible part's width is the distance from the line's left edge to
     * the ellipsis start plus the measured width of the "…" glyph. Example with layout width 100,
     * lineLeft -20 and ellipsis start at x 60: 80 + 10 = 90, so the result is 100 - 90 + 20 = 30,
     * or (100 - 90) / 2 + 20 = 25 for the alignment mapped to 1.
     */
    public static final float ellipsisLeftOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        ThreadLocal threadLocal = bu3.a;
        if (layout.getEllipsisCount(i) > 0 && layout.getParagraphDirection(i) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(i);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
            float width = paint.measureText("…") + ellipsisStart;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
            float abs;
            float offset;
            // The switch map turns the paragraph alignment into a case number, with -1 for a null
            // alignment. Case 1 splits the spare width in half; every other value uses the whole
            // spare width.
            if ((paragraphAlignment == null ? -1
                    : gd1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (layout.getWidth() - width) / 2.0F;
            } else {
                abs = Math.abs(lineLeft);
                offset = layout.getWidth() - width;
            }
            return offset + abs;
        }
        return 0.0F;
    }

    /**
     * Counterpart of ellipsisLeftOffset for a right-to-left ellipsized line whose getLineRight
     * exceeds the layout width; other lines give 0. Example with width 100, lineRight 120 and
     * ellipsis start at x 40: 80 plus a glyph of 10 gives 90, overflow is 100 - 120 = -20, and the
     * result is -20 - 10 = -30, or -20 - 5 = -25 for the alignment mapped to 1.
     */
    public static final float ellipsisRightOffset(Layout layout, int i, Paint paint) {
        ThreadLocal threadLocal = bu3.a;
        if (layout.getEllipsisCount(i) > 0) {
            int paragraphDirection = layout.getParagraphDirection(i);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(i)) {
                int lineStart = layout.getLineStart(i);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
                float ellipsisWidth = layout.getLineRight(i) - primaryHorizontal;
                float width = paint.measureText("…") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
                float overflow;
                float offset;
                if ((paragraphAlignment != null
                        ? gd1.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = (layout.getWidth() - width) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(i);
                    offset = layout.getWidth() - width;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * For each ij1 in segments, up to two calls are made with colour d. When c is above zero,
     * cn0.U gets a rectangle inset by half the stroke width C(c), an sm3 built from that width,
     * and a corner radius of f minus that half. When a is above zero, cn0.E gets a rectangle at
     * the origin, as wide as the canvas and C(a) high.
     */
    public static final void drawBorderSegments(pl1 drawIfValid, List segments, float f) {
        cn0 canvas = drawIfValid.j;
        for (ij1 shape : (List<ij1>) segments) {
            float strokeDp = shape.c;
            float barHeight = shape.a;
            // yk0.a compares c with 0, so a zero or negative c skips the outline entirely.
            if (yk0.a(strokeDp, 0.0F) > 0) {
                float strokeWidth = drawIfValid.C(shape.c);
                long color = shape.d;
                float half = strokeWidth / 2.0F;
                // Inset example: a stroke of 4 on a canvas of 100 by 50 gives a top-left of (2, 2)
                // and a size of 96 by 46, half the stroke in from every side. With f = 12 the
                // radius passed is 10.
                long topLeft = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (canvas.d() >> 32)) - strokeWidth;
                float height = Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) - strokeWidth;
                long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                float radius = f - half;
                cn0.U(drawIfValid, color, topLeft, size,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        new sm3(strokeWidth, 0.0F, 0, 0, 30), 0.0F, 224);
            }
            // The bar starts at 0L, the top-left corner; its width is the canvas width read from
            // the high 32 bits of canvas.d().
            if (yk0.a(barHeight, 0.0F) > 0) {
                long color = shape.d;
                float fullWidth = Float.intBitsToFloat((int) (canvas.d() >> 32));
                float height = drawIfValid.C(barHeight);
                cn0.E(drawIfValid, color, 0L,
                        (long) Float.floatToRawIntBits(fullWidth) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        0.0F, 122);
            }
        }
    }

    /**
     * Adds the page up, down, left and right actions when cw2.E(node) holds and the node has no
     * role or a role whose a is not 8. Each action is added only if the config holds a g2 under
     * the matching ub3 key, and that g2's a is passed with the platform id.
     */
    public static final void addAccessibilityActions(a3 info, ac3 node) {
        vb3 config = node.d;
        tc2 entries = config.j;
        hc3 roleKey = ec3.z;
        n53 role = (n53) config.j.g(roleKey);
        if (cw2.E(node) && (role == null || role.a != 8)) {
            g2 pageUp = (g2) entries.g(ub3.y);
            if (pageUp != null) {
                info.a(new v2(null, android.R.id.accessibilityActionPageUp, pageUp.a, null));
            }
            g2 pageDown = (g2) entries.g(ub3.A);
            if (pageDown != null) {
                info.a(new v2(null, android.R.id.accessibilityActionPageDown, pageDown.a, null));
            }
            g2 pageLeft = (g2) entries.g(ub3.z);
            if (pageLeft != null) {
                info.a(new v2(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null));
            }
            g2 pageRight = (g2) entries.g(ub3.B);
            if (pageRight != null) {
                info.a(new v2(null, android.R.id.accessibilityActionPageRight, pageRight.a, null));
            }
        }
    }

    /**
     * Parses a font-family XML resource into one of two shapes. When attributes 0 and 5 are both
     * present, it builds an o01 from fallback children or from the root's query attributes.
     * Otherwise it turns each font child into an n01 and returns an m01, or null when there are
     * none. Unknown child elements are passed over with skipElement, and every TypedArray is
     * recycled.
     */
    public static l01 parseFontFamily(XmlResourceParser xmlResourceParser, Resources resources) throws IOException, XmlPullParserException {
        int eventType;
        // Advances to the first START_TAG (event 2). Reaching END_DOCUMENT (event 1) first leaves
        // eventType at 1 and raises "No start tag found".
        do {
            eventType = xmlResourceParser.next();
            if (eventType == 2) {
                break;
            }
        } while (eventType != 1);
        if (eventType != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // require throws XmlPullParserException unless the current event is a start tag named
        // font-family, so any other root element is rejected here.
        xmlResourceParser.require(2, null, "font-family");
        if (xmlResourceParser.getName().equals("font-family")) {
            TypedArray typedArrayObtainAttributes = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), tv2.b);
            String string = typedArrayObtainAttributes.getString(0);
            String string2 = typedArrayObtainAttributes.getString(5);
            String string3 = typedArrayObtainAttributes.getString(6);
            String string4 = typedArrayObtainAttributes.getString(2);
            int resourceId = typedArrayObtainAttributes.getResourceId(1, 0);
            int integer = typedArrayObtainAttributes.getInteger(3, 1);
            int integer2 = typedArrayObtainAttributes.getInteger(4, 500);
            String string5 = typedArrayObtainAttributes.getString(7);
            typedArrayObtainAttributes.recycle();
            if (string != null && string2 != null) {
                // certificates is read once from the resource id in attribute 1 and shared by
                // every e01 built below; an id of 0 gives an empty list.
                List certificates = loadStringArrays(resources, resourceId);
                ArrayList arrayList3 = new ArrayList();
                // Reads the children of font-family until its END_TAG (event 3). Only start tags
                // are examined, and fallback children become e01 entries.
                while (xmlResourceParser.next() != 3) {
                    if (xmlResourceParser.getEventType() == 2) {
                        if (xmlResourceParser.getName().equals("fallback")) {
                            TypedArray typedArrayObtainAttributes3 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), tv2.d);
                            e01 fallback;
                            try {
                                String string8 = typedArrayObtainAttributes3.getString(0);
                                String string9 = typedArrayObtainAttributes3.getString(1);
                                String string10 = typedArrayObtainAttributes3.getString(2);
                                // A fallback without attribute 0 aborts the whole parse; the
                                // finally block still recycles the array.
                                if (string8 == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                // Consumes whatever is nested inside the fallback up to its own
                                // end tag, so the outer loop resumes at the next sibling.
                                while (xmlResourceParser.next() != 3) {
                                    skipElement(xmlResourceParser);
                                }
                                fallback = new e01(string, string2, string8, certificates, string9, string10);
                            } finally {
                                typedArrayObtainAttributes3.recycle();
                            }
                            arrayList3.add(fallback);
                        } else {
                            skipElement(xmlResourceParser);
                        }
                    }
                }
                // Fallback children take precedence: once at least one was read, the root's
                // attributes 6 and 2 are ignored.
                if (!arrayList3.isEmpty()) {
                    return new o01(arrayList3, integer, integer2, string5);
                }
                // Without fallbacks, attribute 6 is required and becomes the first e01; attribute
                // 2, if present, adds a second e01 after it. Both pass null for the two extra
                // strings that fallback entries carry.
                if (string3 != null) {
                    arrayList3.add(new e01(string, string2, string3, certificates, null, null));
                    if (string4 != null) {
                        arrayList3.add(new e01(string, string2, string4, certificates, null, null));
                    }
                    return new o01(arrayList3, integer, integer2, string5);
                }
                // With neither fallback children nor attribute 6, a2.j receives the message and
                // null is returned.
                a2.j("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // Not a provider family: each font child becomes an n01 built from its own attributes.
            ArrayList arrayList2 = new ArrayList();
            while (xmlResourceParser.next() != 3) {
                if (xmlResourceParser.getEventType() == 2) {
                    if (xmlResourceParser.getName().equals("font")) {
                        TypedArray typedArrayObtainAttributes2 = resources.obtainAttributes(Xml.asAttributeSet(xmlResourceParser), tv2.c);
                        // Each value has two possible attribute slots, and the first is used when
                        // hasValue reports it set: 8 over 1 (default 400), 6 over 2 (true only
                        // when the int is 1), 9 over 3 (default 0), 7 over 4, and 5 over 0 for
                        // both the resource id and the string.
                        int i = 8;
                        if (!typedArrayObtainAttributes2.hasValue(8)) {
                            i = 1;
                        }
                        int i2 = typedArrayObtainAttributes2.getInt(i, 400);
                        int i3 = typedArrayObtainAttributes2.hasValue(6) ? 6 : 2;
                        boolean z = 1 == typedArrayObtainAttributes2.getInt(i3, 0);
                        int i4 = typedArrayObtainAttributes2.hasValue(9) ? 9 : 3;
                        String string6 = typedArrayObtainAttributes2.getString(typedArrayObtainAttributes2.hasValue(7) ? 7 : 4);
                        int i5 = typedArrayObtainAttributes2.getInt(i4, 0);
                        int i6 = typedArrayObtainAttributes2.hasValue(5) ? 5 : 0;
                        int resourceId2 = typedArrayObtainAttributes2.getResourceId(i6, 0);
                        String string7 = typedArrayObtainAttributes2.getString(i6);
                        typedArrayObtainAttributes2.recycle();
                        // As with fallback children, anything nested in the font element is
                        // consumed up to its end tag before the n01 is added.
                        while (xmlResourceParser.next() != 3) {
                            skipElement(xmlResourceParser);
                        }
                        arrayList2.add(new n01(i2, i5, resourceId2, string7, string6, z));
                    } else {
                        skipElement(xmlResourceParser);
                    }
                }
            }
            // A font-family with no font children gives null rather than an empty m01.
            if (arrayList2.isEmpty()) {
                return null;
            }
            return new m01((n01[]) arrayList2.toArray(new n01[0]));
        }
        skipElement(xmlResourceParser);
        return null;
    }

    static {
        // The float literals for the a84 constants and WHITE_XYZ are passed as given and are not
        // interpreted in this class.
        WHITE_POINT_A = new a84(0.31006F, 0.31616F);
        WHITE_POINT_B = new a84(0.34567F, 0.3585F);
        WHITE_POINT_C = new a84(0.32168F, 0.33767F);
        WHITE_POINT_D = new a84(0.31271F, 0.32902F);
        WHITE_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        EMPTY_LONG_ARRAY = new long[0];
        // beginScope and endScope recognise this single tk0 instance by identity.
        NO_THREAD_ELEMENTS = new tk0("NO_THREAD_ELEMENTS", (byte) 2);
        MARKER_A = new g83((byte) 27);
        MARKER_B = new g83((byte) 28);
        MARKER_C = new g83((byte) 29);
    }

    /**
     * Each of these three wraps block in a different node type (wm0, en0, fn0) and chains it onto
     * modifier with d.
     */
    public static final l92 thenDrawBlock(l92 modifier, g21 block) {
        return modifier.d(new wm0(block));
    }

    public static final l92 thenContentDrawBlock(l92 modifier, g21 block) {
        return modifier.d(new en0(block));
    }

    public static final l92 thenCachedDrawBlock(l92 modifier, g21 block) {
        return modifier.d(new fn0(block));
    }

    /**
     * Wraps the enum values in an er0; a null array throws at getClass.
     */
    public static final er0 entriesOf(Enum[] values) {
        values.getClass();
        return new er0(values);
    }

    /**
     * Maps a position to a character offset. The position is converted with coordinates.u and must
     * pass findLineIndex; then paragraph.g gets xg2.a of the local position and the line's middle,
     * (f(line) + b(line)) / 2. Example: a line with f 10 and b 30 gives 20. Returns -1 without a
     * layout result, without coordinates, or when findLineIndex gives -1.
     */
    public static final int characterOffsetAt(xo1 layoutState, long position, h54 padding) {
        au3 layoutResult = layoutState.d();
        if (layoutResult != null) {
            kb2 paragraph = layoutResult.a.b;
            wk1 coordinates = layoutState.c();
            if (coordinates != null) {
                long local = coordinates.u(position);
                int line = findLineIndex(paragraph, local, padding);
                if (line != -1) {
                    float top = paragraph.f(line);
                    return paragraph.g(xg2.a(local, (paragraph.b(line) + top) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Builds a backquoted trigger name: tableName "notes" and operation "INSERT" give
     * `room_table_modification_trigger_notes_INSERT`, backquotes included. Null arguments throw at
     * getClass. No escaping is done, so a backquote inside either name lands in the result as is.
     */
    public static String modificationTriggerName(String tableName, String operation) {
        tableName.getClass();
        operation.getClass();
        return "`room_table_modification_trigger_" + tableName + "_" + operation + "`";
    }

    /**
     * Opens a restart group and works out which arguments changed. It then either calls
     * animatedTransitionContent with a remembered target handler or skips, and finally stores an
     * xb holding the same arguments in the scope.
     */
    public static final void animatedContent(xy3 transition, l92 modifier, g21 transitionSpec, fo contentAlignment, g21 contentKey, c00 content, o31 composer, int changed) {
        composer.Y(511725103);
        int dirty;
        // Each argument owns a three-bit group of changed and dirty, starting at bit 1: transition
        // 0xe, modifier 0x70, transitionSpec 0x380, contentAlignment 0x1c00, contentKey 0xe000 and
        // content 0x70000. When the caller left a group at zero, the composer is asked, and the
        // group gets 4, 32, 256 and so on for true, or half of that for false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.h(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the lowest bit of each of the six groups. When every check
        // answered false and bit 0 is clear, the masked value is exactly 0x12492 (74898), so
        // composer.O receives false; otherwise it receives true.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The target handler is created once: the slot is filled with wb.m only while it still
            // holds the c10.a marker, and later compositions read the same object back.
            Object handler = composer.L();
            if (handler == c10.a) {
                handler = wb.m;
                composer.g0(handler);
            }
            // Remaps the flags to the callee's seven groups. The first five groups pass through,
            // the callee's targetHandler group is fixed at 0x30000, and content's group moves up
            // one group (0x70000 to 0x380000) through the shift by 3. For example, content
            // reported true as 0x20000 becomes 0x100000, which is 1048576, the same value the
            // callee's own check would set.
            animatedTransitionContent(transition, modifier, transitionSpec, contentAlignment, contentKey, (g21) handler, content, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty << 3 & 0x380000);
        } else {
            composer.R();
        }
        // Whether the body ran or was skipped, the scope from composer.s(), when there is one,
        // gets an xb built from the same arguments and the caller's changed flags in its field d.
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new xb(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
        }
    }

    /**
     * Builds the state with vb.b for targetValue. The spec is a ji3 when the nj1.d local reads
     * true; otherwise it is createDefaultSpec with duration 150 when defaults bit 4 is set (else
     * 90) and mask 6, which means delay 0 and easing ro0.a.
     */
    public static final hl3 animateColorState(long targetValue, String label, o31 composer, int changed, int defaults) {
        int duration = (defaults & 4) != 0 ? 150 : 90;
        zc spec = ((Boolean) composer.j(nj1.d)).booleanValue() ? new ji3() : createDefaultSpec(duration, 6, null);
        boolean spaceChanged = composer.f(px.e(targetValue));
        Object converterSlot = composer.L();
        // The e04 pairs wb.p with a zb bound to px.e(targetValue); it is rebuilt only when
        // composer.f reports a different px.e result, so colours that share it reuse one
        // converter.
        if (spaceChanged || converterSlot == c10.a) {
            xx colorSpace = px.e(targetValue);
            wb forward = wb.p;
            zb backward = new zb(colorSpace, (byte) 2);
            e04 created = new e04(forward, backward);
            composer.g0(created);
            converterSlot = created;
        }
        e04 converter = (e04) converterSlot;
        return vb.b(new px(targetValue), converter, spec, null, label, composer, 24576, 8);
    }

    /**
     * Builds a transition from targetState and label with ud3.B and hands it to animatedContent.
     * Only targetState, modifier and transitionSpec are checked against the composer; 0x30000
     * marks the contentKey group as known. The key actually passed on is a remembered wb.l, not
     * the contentKey argument.
     */
    public static final void animatedBooleanContent(Boolean targetState, l92 modifier, g21 transitionSpec, fo contentAlignment, String label, g21 contentKey, c00 content, o31 composer, int changed) {
        composer.Y(1501828832);
        int dirty = changed | (composer.f(targetState) ? 4 : 2) | (composer.f(modifier) ? 32 : 16) | (composer.h(transitionSpec) ? 256 : 128) | 0x30000;
        g21 key;
        // 0x92493 adds the seventh group's low bit to the mask; 599186 is 0x92492, the value when
        // every group holds its low code and bit 0 is clear.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object defaultKey = composer.L();
            if (defaultKey == c10.a) {
                defaultKey = wb.l;
                composer.g0(defaultKey);
            }
            key = (g21) defaultKey;
            animatedContent(ud3.B(targetState, label, composer, dirty & 0xe | 0x30), modifier, transitionSpec, contentAlignment, key, content, composer, dirty & 0x1ff0 | 0x36000);
        } else {
            // When the body is skipped, key keeps the contentKey argument, so the dc stored in the
            // scope carries what the caller passed.
            composer.R();
            key = contentKey;
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new dc(targetState, modifier, transitionSpec, contentAlignment, label, key, content, changed);
        }
    }

    /**
     * Picks a target of 0.97 while h92.d reports pressed and the nj1.d local reads false, and 1.0
     * otherwise. The spec follows the press alone: pressed uses createDefaultSpec(90, 2, ro0.b),
     * which is 90 with no delay; released uses springSpec(0.8, 520, null, 4), where bit 4 only
     * drops the threshold. The resulting state feeds a remembered rn block that ox1.H attaches to
     * modifier.
     */
    public static final l92 pressScaleModifier(l92 modifier, cc2 interactionSource, o31 composer, int changed) {
        modifier.getClass();
        interactionSource.getClass();
        hl3 pressed = h92.d(interactionSource, composer, changed >> 3 & 0xe);
        boolean instant = (Boolean) composer.j(nj1.d);
        hl3 scale = vb.a(((Boolean) pressed.getValue()).booleanValue() && !instant ? 0.97F : 1.0F,
                ((Boolean) pressed.getValue()).booleanValue() ? createDefaultSpec(90, 2, ro0.b) : springSpec(0.8F, 520.0F, null, 4), "press", composer,
                3072, 20);
        boolean scaleChanged = composer.f(scale);
        Object block = composer.L();
        // rn is rebuilt only when composer.f reports a different scale state, so recompositions
        // that keep the same state reuse one block.
        if (scaleChanged || block == c10.a) {
            block = new rn(scale, (byte) 0);
            composer.g0(block);
        }
        return ox1.H(modifier, (g21) block);
    }

    /**
     * Lays out the content of every state in currentlyVisible, keeping that list and contentMap in
     * step with the transition's current value c(), its target d and its pending value e. After
     * each pass the target is the last entry, pending values sit at the entry with the same
     * contentKey, and once current equals target with nothing pending, the list shrinks to the
     * current state alone. A non-null answer from targetHandler for the pending handoff ends the
     * method early.
     */
    public static final void animatedTransitionContent(xy3 transition, l92 modifier, g21 transitionSpec, fo contentAlignment, g21 contentKey, g21 targetHandler, c00 content, o31 composer, int changed) {
        composer.Y(1935038908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(transitionSpec) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(contentAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(contentKey) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(targetHandler) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        // Same skip rule as in animatedContent, over seven groups (0x92493 against 0x92492).
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            xk1 layoutDirection = (xk1) composer.j(x10.n);
            int transitionFlags = dirty & 0xe;
            boolean transitionChanged = transitionFlags == 4;
            Object scopeSlot = composer.L();
            a4 empty = c10.a;
            // rootScope is rebuilt only when the transition group holds 4 (changed) or the slot is
            // empty; the visible list below follows the same rule.
            if (transitionChanged || scopeSlot == empty) {
                scopeSlot = new mc(transition, contentAlignment);
                composer.g0(scopeSlot);
            }
            mc rootScope = (mc) scopeSlot;
            Object statesSlot = composer.L();
            // The visible list starts out holding just the current state.
            if (transitionChanged || statesSlot == empty) {
                Object[] initial = {transition.c()};
                bj3 created = new bj3();
                statesSlot = created;
                created.addAll(pg.b0(initial));
                composer.g0(statesSlot);
            }
            bj3 currentlyVisible = (bj3) statesSlot;
            pl2 pendingState = transition.e;
            pl2 targetState = transition.d;
            // contentMap becomes a fresh tc2 whenever the transition changed or composer.f reports
            // a different pending value.
            boolean mapChanged = transitionChanged | composer.f(pendingState.getValue());
            Object mapSlot = composer.L();
            if (mapChanged || mapSlot == empty) {
                long[] emptyKeys = j83.a;
                mapSlot = new tc2();
                composer.g0(mapSlot);
            }
            tc2 contentMap = (tc2) mapSlot;
            // If the current state is missing from the list, the list is reset to contain only
            // that state.
            if (!currentlyVisible.contains(transition.c())) {
                currentlyVisible.clear();
                currentlyVisible.add(transition.c());
            }
            // Settled case: with current equal to target and nothing pending, the list is cut back
            // to the current state alone and rootScope takes the latest contentAlignment.
            // contentMap.a() is called unless e is 1 and c(current) is false.
            if (ch1.f(transition.c(), targetState.getValue()) && pendingState.getValue() == null) {
                if (currentlyVisible.size() != 1 || !ch1.f(currentlyVisible.get(0), transition.c())) {
                    currentlyVisible.clear();
                    currentlyVisible.add(transition.c());
                }
                if (contentMap.e != 1 || contentMap.c(transition.c())) {
                    contentMap.a();
                }
                rootScope.b = contentAlignment;
            }
            Object pending = pendingState.getValue();
            // A pending value that differs from the current state is placed by contentKey:
            // appended when no entry shares its key, or written over the entry with that key when
            // that entry differs from it. Example: [A1, B1] with pending B2 keyed like B1 becomes
            // [A1, B2].
            if (pending != null && !pending.equals(transition.c())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    m71 cursor = (m71) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ch1.f(contentKey.a(cursor.next()), contentKey.a(pending))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(pending);
                } else if (!ch1.f(currentlyVisible.get(index), pending)) {
                    currentlyVisible.set(index, pending);
                }
            }
            // While current and target differ, the target moves to the end. An entry with the same
            // key is removed and the target appended, unless that entry already equals the target
            // and is last. Example: [A, B, C] with target B' keyed like B becomes [A, C, B']; a
            // target with a new key is simply appended.
            if (!ch1.f(transition.c(), targetState.getValue())) {
                ListIterator iterator = currentlyVisible.listIterator();
                int index = 0;
                while (true) {
                    m71 cursor = (m71) iterator;
                    if (!cursor.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (ch1.f(contentKey.a(cursor.next()), contentKey.a(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                if (index == -1) {
                    currentlyVisible.add(targetState.getValue());
                } else if (!ch1.f(currentlyVisible.get(index), targetState.getValue()) || index != currentlyVisible.size() - 1) {
                    ch1.f(targetState.getValue(), currentlyVisible.get(index));
                    currentlyVisible.remove(index);
                    currentlyVisible.add(targetState.getValue());
                }
            }
            Object pendingValue = pendingState.getValue();
            boolean pendingChanged = composer.f(pendingValue);
            Object handoffSlot = composer.L();
            // The an2 handoff holds rootScope, the target and the pending value. It is recreated
            // whenever the pending value changes and is null when nothing is pending.
            if (pendingChanged || handoffSlot == empty) {
                if (pendingValue != null) {
                    handoffSlot = new an2(rootScope, targetState.getValue(), pendingValue);
                } else {
                    handoffSlot = null;
                }
                composer.g0(handoffSlot);
            }
            an2 handoff = (an2) handoffSlot;
            boolean handlerChanged = composer.f(handoff) | (dirty & 0x70000) == 131072;
            Object handledSlot = composer.L();
            // When the handoff or the targetHandler group (0x70000 reading 131072) changed,
            // targetHandler is asked, and a non-null answer makes the method call ud2.p() and
            // return before any layout. A non-null stored slot leads to the same exit just below.
            if (handlerChanged || handledSlot == empty) {
                if (handoff != null && targetHandler.a(handoff) != null) {
                    ud2.p();
                    return;
                }
                composer.g0(null);
                handledSlot = null;
            }
            if (handledSlot != null) {
                ud2.p();
                return;
            }
            // contentMap is reused only when it already holds entries for the target, the current
            // state and any pending value. Otherwise it is cleared and refilled with one cw2.e0
            // entry per visible state, each built from a dc capturing that state, the transition,
            // handoff, transitionSpec, rootScope, the list and content.
            if (contentMap.b(targetState.getValue()) && contentMap.b(transition.c()) && (pendingValue == null || contentMap.b(pendingValue))) {
                composer.X(-297322234);
                composer.p(false);
            } else {
                composer.X(-302069574);
                contentMap.a();
                int size = currentlyVisible.size();
                for (int index = 0; index < size; index++) {
                    Object state = currentlyVisible.get(index);
                    contentMap.l(state, cw2.e0(427839334, new dc(state, transition, handoff, transitionSpec, rootScope, currentlyVisible, content), composer));
                }
                composer.p(false);
            }
            ty3 segment = transition.f();
            Object latestPending = pendingState.getValue();
            boolean transformChanged = composer.f(rootScope) | composer.f(segment) | composer.f(latestPending);
            Object transformSlot = composer.L();
            // transitionSpec is called with rootScope to get the c40 transform, and the call is
            // repeated only when rootScope, the transition's segment or the pending value changes.
            if (transformChanged || transformSlot == empty) {
                transformSlot = (c40) transitionSpec.a(rootScope);
                composer.g0(transformSlot);
            }
            c40 contentTransform = (c40) transformSlot;
            xy3 rootTransition = rootScope.a;
            boolean rootChanged = composer.f(rootScope);
            Object animateSlot = composer.L();
            if (rootChanged || animateSlot == empty) {
                animateSlot = px1.A(Boolean.FALSE);
                composer.g0(animateSlot);
            }
            zc2 shouldAnimateSize = (zc2) animateSlot;
            zc2 sizeTransform = px1.C(contentTransform.d, composer);
            // shouldAnimateSize is remembered per rootScope and works as a latch. It is reset to
            // false once the root transition's current equals its target, set to true while the
            // transform's d state is non-null, and otherwise keeps its last value, so a size
            // animation started mid-transition keeps going even if d later reads null.
            if (ch1.f(rootTransition.c(), rootTransition.d.getValue())) {
                shouldAnimateSize.setValue(Boolean.FALSE);
            } else if (sizeTransform.getValue() != null) {
                shouldAnimateSize.setValue(Boolean.TRUE);
            }
            boolean animateSize = (Boolean) shouldAnimateSize.getValue();
            l92 sizeModifier = i92.a;
            sy3 sizeAnimation;
            // Only when the latch reads true does ud3.k create the sy3 for rootScope.a and cw2.s
            // wrap the size modifier; otherwise sizeAnimation stays null and the jc node receives
            // null.
            if (animateSize) {
                composer.X(1353077497);
                sizeAnimation = ud3.k(rootScope.a, za4.p, null, composer, 0, 2);
                boolean animationChanged = composer.f(sizeAnimation);
                Object clipSlot = composer.L();
                if (animationChanged || clipSlot == empty) {
                    uh3 transform = (uh3) sizeTransform.getValue();
                    clipSlot = cw2.s(sizeModifier);
                    composer.g0(clipSlot);
                }
                sizeModifier = (l92) clipSlot;
                composer.p(false);
            } else {
                composer.X(1353343539);
                composer.p(false);
                sizeAnimation = null;
            }
            // modifier comes first in the chain, then the optional size modifier, then a jc node
            // holding the animation, the d state and rootScope.
            l92 combined = modifier.d(sizeModifier.d(new jc<>(sizeAnimation, sizeTransform, rootScope)));
            Object policySlot = composer.L();
            // The fc policy is created only while its slot is empty, so it stays bound to the
            // rootScope of that first composition.
            if (policySlot == empty) {
                policySlot = new fc(rootScope);
                composer.g0(policySlot);
            }
            fc measurePolicy = (fc) policySlot;
            int compositeKey = Long.hashCode(composer.T);
            en2 locals = composer.l();
            l92 materialized = xi.Q(composer, combined);
            w00.c.getClass();
            composer.a0();
            // composer.S selects between creating the node with nl1.Y and calling j0(). The
            // policy, locals and modifier are set on both paths, but compositeKey is written
            // through b only when S is true.
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, measurePolicy);
            iz1.u(j4.G, composer, locals);
            Integer keyValue = compositeKey;
            se setKey = j4.I;
            if (composer.S) {
                composer.b(setKey, keyValue);
            }
            iz1.t(composer);
            iz1.u(j4.F, composer, materialized);
            composer.X(758586195);
            int count = currentlyVisible.size();
            // Each visible state is emitted inside a group keyed by contentKey(state), so the key
            // follows the state rather than its index in the list. A state with no entry in
            // contentMap gets an empty group.
            for (int index = 0; index < count; index++) {
                Object state = currentlyVisible.get(index);
                composer.V(1420119555, contentKey.a(state));
                u21 stateContent = (u21) contentMap.g(state);
                if (stateContent == null) {
                    composer.X(1074069702);
                } else {
                    composer.X(1420120731);
                    stateContent.e(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new yb(transition, modifier, transitionSpec, contentAlignment, contentKey, targetHandler, content, changed);
        }
    }

    /**
     * Adds one vg3 node per ij1 whose flag e is false, in list order, each chained onto the
     * previous result. Each qe3 gets b, c, an offset of x 0 and y a, the colour d, and 1.0.
     */
    public static final l92 withShadows(l92 modifier, List shadows, ve3 shape) {
        modifier.getClass();
        shape.getClass();
        ArrayList visible = new ArrayList<>();
        Iterator iterator = shadows.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!((ij1) item).e) {
                visible.add(item);
            }
        }
        int size = visible.size();
        l92 result = modifier;
        for (int index = 0; index < size; index++) {
            ij1 shadow = (ij1) visible.get(index);
            float blur = shadow.b;
            long color = shadow.d;
            float spread = shadow.c;
            // Only the low 32 bits are filled, so the packed x is the float with all bits 0, which
            // is 0.0, and y is a; a = 4 gives (0, 4).
            long offset = Float.floatToRawIntBits(shadow.a) & 0xffffffffL;
            // A colour of exactly 16L is replaced by px.b before it reaches qe3; any other value
            // is used as given.
            if (color == 16L) {
                color = px.b;
            }
            qe3 spec = new qe3(blur, spread, offset, color, 1.0F);
            result = result.d(new vg3(shape, spec));
        }
        return result;
    }

    /**
     * Checks only state, with h. It then either calls bh1.b with state, content and the two low
     * groups of dirty, or skips, and in both cases stores a yy holding the same arguments in the
     * scope.
     */
    public static final void hostContent(zs3 state, c00 content, o31 composer, int changed) {
        composer.Y(2080741862);
        int dirty = (composer.h(state) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            bh1.b(state, content, composer, dirty & 0x7e);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new yy(state, content, changed, (byte) 1);
        }
    }

    public static final l92 withPaddingValues(l92 modifier, wk2 paddingValues) {
        return modifier.d(new vk2(paddingValues));
    }

    /**
     * Passes message to vt2.a, with modifier tagged "sheet.error" through mr.O. A null message
     * throws at getClass before the composer is used.
     */
    public static final void sheetErrorText(String message, l92 modifier, o31 composer, int changed) {
        message.getClass();
        composer.Y(1693681601);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            vt2.a(message, mr.O(modifier, "sheet.error"), null, composer, dirty & 0xe, 4);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new e81(message, modifier, changed, (byte) 1);
        }
    }

    /**
     * Puts the same value on all four sides: paddingAll(m, 8) equals padding(m, 8, 8, 8, 8).
     */
    public static final l92 paddingAll(l92 modifier, float all) {
        return modifier.d(new tk2(all, all, all, all));
    }

    /**
     * Places title above content in a column whose policy is built from dg(8, true, …), with a top
     * padding of 4 when compact and 20 otherwise. defaults bit 2 marks compact as omitted, in
     * which case it becomes false and the top padding is 20.
     */
    public static final void titledSection(String title, boolean compact, c00 content, o31 composer, int changed, int defaults) {
        composer.Y(271873251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With bit 2 set, the compact group is forced to 0x30, so the composer is not asked about
        // a value the caller did not pass.
        int compactDefault = defaults & 2;
        if (compactDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(compact) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (compactDefault != 0) {
                compact = false;
            }
            // defaults 13 is bits 1, 4 and 8, so start, end and bottom become 0 and only top keeps
            // its value: padding(sh3.a, 0, 4 or 20, 0, 0).
            l92 padded = paddingWithDefaults(sh3.a, 0.0F, compact ? 4.0F : 20.0F, 0.0F, 0.0F, 13);
            hy columnPolicy = gy.a(new dg(8.0F, true, new a2((byte) 4)), j4.w, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            en2 locals = composer.l();
            l92 materialized = xi.Q(composer, padded);
            w00.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(nl1.Y);
            } else {
                composer.j0();
            }
            iz1.u(j4.H, composer, columnPolicy);
            iz1.u(j4.G, composer, locals);
            Integer keyValue = compositeKey;
            iz1.u(j4.I, composer, keyValue);
            iz1.t(composer);
            iz1.u(j4.F, composer, materialized);
            // The title uses the i style of the nj1.c local, and title's change bits pass through
            // as dirty & 0xe.
            ox1.b(title, null, ((kj1) composer.j(nj1.c)).i, null, 0, false, 0, 0, null, composer, dirty & 0xe, 1018);
            content.e(composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new gy2(title, compact, content, changed, defaults);
        }
    }

    /**
     * horizontal goes to start and end, vertical to top and bottom, in tk2's start, top, end,
     * bottom order that padding uses.
     */
    public static final l92 paddingSymmetric(l92 modifier, float horizontal, float vertical) {
        return modifier.d(new tk2(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Or-ing in the fixed 0xb0 means the composer is never asked about color or modifier. On the
     * non-skipped path the colour comes from the n field of the nj1.a local, modifier is set to
     * i92.a, and a 40-sized box gets an s7 block for that colour.
     */
    public static final void colorBox(int changed, long color, o31 composer, l92 modifier) {
        composer.Y(-968671428);
        int dirty = changed | 0xb0;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, this block only calls R();
            // otherwise color and modifier are replaced as described.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                color = ((fj1) composer.j(nj1.a)).n;
                modifier = i92.a;
            }
            composer.q();
            l92 sized = sh3.e(modifier, 40.0F);
            // The s7 block is rebuilt only when composer.e reports a different colour.
            boolean colorChanged = composer.e(color);
            Object drawBlock = composer.L();
            if (colorChanged || drawBlock == c10.a) {
                drawBlock = new s7(color, (byte) 2);
                composer.g0(drawBlock);
            }
            g7.a(sized, (g21) drawBlock, composer, 0);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new p7(modifier, color, changed, (byte) 1);
        }
    }

    /**
     * defaults bit 1 zeroes horizontal and bit 2 zeroes vertical; for example, defaults 2 with
     * (16, 8) gives 16 and 0.
     */
    public static l92 paddingSymmetricWithDefaults(l92 modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /**
     * Sizes icon with sh3.e and hands the painter from z72.D to c42.n with an ro(5, tint) filter.
     * modifier defaults to i92.a (defaults bit 4) and size to 24 (bit 0x10).
     */
    public static final void tintedIcon(tb1 icon, String contentDescription, l92 modifier, long tint, float size, o31 composer, int changed, int defaults) {
        icon.getClass();
        composer.Y(1706197898);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        // Omitted arguments get their group forced (0x180, 0x6000) instead of checked, as in
        // titledSection.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(tint) ? 2048 : 1024;
        }
        int sizeDefault = defaults & 0x10;
        if (sizeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(size) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            // Defaults are applied only on the branch where bit 0 of changed is clear or
            // composer.y() is true.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                if (modifierDefault != 0) {
                    modifier = i92.a;
                }
                if (sizeDefault != 0) {
                    size = 24.0F;
                }
            }
            composer.q();
            l92 sized = sh3.e(modifier, size);
            ro tintFilter = new ro(5, tint);
            c42.n(z72.D(icon, composer), contentDescription, sized, tintFilter, composer, 8 | dirty & 0x70);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new sn(icon, contentDescription, modifier, tint, size, changed, defaults);
        }
    }

    public static final l92 padding(l92 modifier, float start, float top, float end, float bottom) {
        return modifier.d(new tk2(start, top, end, bottom));
    }

    /**
     * On the non-skipped path modifier is replaced by i92.a before use, so only size shapes the
     * box; the tn draw block is created once per slot.
     */
    public static final void canvasBox(float size, l92 modifier, o31 composer, int changed) {
        composer.Y(34844068);
        int dirty = changed | 0x30;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            modifier = i92.a;
            l92 sized = sh3.e(modifier, size);
            Object drawBlock = composer.L();
            if (drawBlock == c10.a) {
                drawBlock = new tn((byte) 0);
                composer.g0(drawBlock);
            }
            g7.a(sized, (g21) drawBlock, composer, 48);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new un(size, modifier, changed, (byte) 0);
        }
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults zero start, top, end and bottom in that order;
     * titledSection's call with 13 keeps only top.
     */
    public static l92 paddingWithDefaults(l92 modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end,
                (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /**
     * Dialog for editing line. The text, translation and speaker states start from line's values
     * and are remembered once, so later recompositions with another line keep what was typed. The
     * speaker choices are the record's sorted speakers plus line's own speaker when it is missing.
     * The confirm action is a vy2 built with model, detail and onSaved, and the frame is
     * actionDialog.
     */
    public static final void editLineDialog(gw3 model, RecordDetail detail, Line line, e21 onDismiss, g21 onSaved, o31 composer, int changed) {
        onDismiss.getClass();
        onSaved.getClass();
        composer.Y(153999294);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set the model is compared with h, otherwise with f, and the
            // resulting 4 or 2 marks the model group.
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(detail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(line) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.h(onSaved) ? 16384 : 8192) : dirty;
        if (composer.O(flags & 1, (flags & 0x2493) != 9362)) {
            // Each dialog gets its own h83 from rememberActionState; the busy flag and error text
            // passed below come from it.
            h83 actionState = rememberActionState(composer);
            Map<String, String> speakers = detail.getSpeakers();
            Scene scene = detail.getSummary().getScene();
            boolean linesChanged = composer.f(detail.getLines());
            Object speakersSlot = composer.L();
            a4 empty = c10.a;
            if (linesChanged || speakersSlot == empty) {
                // Recomputed only when composer.f reports a different lines list.
                speakersSlot = sortedSpeakers(detail.getLines());
                composer.g0(speakersSlot);
            }
            List speakerList = (List) speakersSlot;
            boolean newSpeakerChanged = composer.f(detail.getLines()) | composer.f(speakers);
            Object newSpeakerSlot = composer.L();
            if (newSpeakerChanged || newSpeakerSlot == empty) {
                // newSpeaker is recomputed when either the lines or the speakers map changes.
                newSpeakerSlot = Belsalor_coreKt.newSpeaker(detail.getLines(), speakers);
                composer.g0(newSpeakerSlot);
            }
            String newSpeaker = (String) newSpeakerSlot;
            // A non-empty speaker of line that is absent from the sorted list is added with ix.w0,
            // so the current value stays among the choices.
            if (line.getSpeaker().length() != 0 && !speakerList.contains(line.getSpeaker())) {
                speakerList = ix.w0(speakerList, line.getSpeaker());
            }
            Object textSlot = composer.L();
            // These three states are created only while their slot is empty, so they hold the
            // line's values from the dialog's first composition and afterwards whatever the user
            // enters.
            if (textSlot == empty) {
                textSlot = px1.A(line.getText());
                composer.g0(textSlot);
            }
            zc2 textState = (zc2) textSlot;
            Object translationSlot = composer.L();
            if (translationSlot == empty) {
                translationSlot = px1.A(line.getTranslation());
                composer.g0(translationSlot);
            }
            zc2 translationState = (zc2) translationSlot;
            Object speakerSlot = composer.L();
            if (speakerSlot == empty) {
                speakerSlot = px1.A(line.getSpeaker());
                composer.g0(speakerSlot);
            }
            zc2 speakerState = (zc2) speakerSlot;
            String trimmedText = km3.i0((String) textState.getValue()).toString();
            // Saving is allowed when the km3.i0 result for the text is non-empty and, if the
            // record has any speakers, the speaker state is non-empty. Example: non-empty text,
            // speakers [A, B] and an empty speaker state give false; with no speakers the speaker
            // state is not checked.
            boolean canSave = trimmedText.length() > 0 && (speakerList.isEmpty() || ((String) speakerState.getValue()).length() > 0);
            // The title is line's start time formatted by mmss_VKZWuLQ, followed by a fixed
            // suffix.
            String title = Belsalor_coreKt.mmss_VKZWuLQ(line.getStartMs_s_VKNKU()) + " 这一句";
            // The vy2 action is rebuilt when line, the text, actionState or detail changes, when
            // the model group reports a change, or when onSaved's group (0xe000) reads 16384.
            boolean saveChanged = composer.h(line) | composer.f(trimmedText) | composer.h(actionState) | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.h(model)) | composer.h(detail)
                    | (0xe000 & flags) == 16384;
            Object saveSlot = composer.L();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new vy2(line, trimmedText, actionState, speakerState, translationState, model, detail, onSaved);
                composer.g0(saveSlot);
            }
            // defaults 0 means canSave is honoured as the confirm flag, unlike the other dialogs
            // here.
            actionDialog(title, onDismiss, (e21) (f31) saveSlot, actionState.a(), (String) actionState.c.getValue(), canSave,
                    cw2.e0(-251764227, new fw2(speakerList, textState, translationState, newSpeaker, speakers, scene, speakerState), composer), composer,
                    flags >> 6 & 0x70 | 0x180000, 0);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new fn(model, detail, line, onDismiss, onSaved, changed, (byte) 3);
        }
    }

    /**
     * Dialog for moving summary to another course. The course text lives in a state remembered
     * once from summary.getCourse(), and the bj0 action receives its km3.i0 result together with
     * model and summary.
     */
    public static final void moveCourseDialog(gw3 model, RecordSummary summary, List courses, e21 onDismiss, e21 onMoved, o31 composer, int changed) {
        summary.getClass();
        courses.getClass();
        onDismiss.getClass();
        onMoved.getClass();
        composer.Y(255609759);
        int dirty = changed | (composer.f(model) ? 4 : 2) | (composer.h(summary) ? 32 : 16) | (composer.f(courses) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024)
                | (composer.h(onMoved) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            h83 actionState = rememberActionState(composer);
            Object courseSlot = composer.L();
            a4 empty = c10.a;
            if (courseSlot == empty) {
                courseSlot = px1.A(summary.getCourse());
                composer.g0(courseSlot);
            }
            zc2 courseState = (zc2) courseSlot;
            // Recomputed on every composition and fed into the action's change check, so each edit
            // rebuilds bj0 with the new text.
            String course = km3.i0((String) courseState.getValue()).toString();
            boolean moveChanged = composer.h(actionState) | composer.f(course) | (dirty & 0xe) == 4 | composer.h(summary) | (0xe000 & dirty) == 16384;
            Object moveSlot = composer.L();
            if (moveChanged || moveSlot == empty) {
                moveSlot = new bj0(actionState, onMoved, course, model, summary);
                composer.g0(moveSlot);
            }
            // The false passed for confirmEnabled has no effect: defaults 32 (0x20) makes
            // actionDialog use true.
            actionDialog("移到别的课程", onDismiss, (e21) (f31) moveSlot, actionState.a(), (String) actionState.c.getValue(), false,
                    cw2.e0(561842496, new ty2(courses, courseState, course), composer), composer, dirty >> 6 & 0x70 | 0x180006, 32);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new ze(model, summary, courses, onDismiss, onMoved, changed, (byte) 5);
        }
    }

    /**
     * Reads metadata from input with a gb1 reader and returns it only when its array a holds at
     * least one entry; a null or empty result becomes null.
     */
    public static s72 peekMetadata(uc0 input, boolean parseData, boolean restrict) throws EOFException, InterruptedIOException, aw2, e14, mh, v30,
            vu0, z91 {
        // predicate is eb1.b when parseData is false, eb1.c when parseData and restrict are both
        // true, and null when only parseData is true.
        qo0 predicate = !parseData ? eb1.b : restrict ? eb1.c : null;
        s72 metadata = new gb1((byte) 0).a(input, predicate, 0);
        if (metadata != null && metadata.a.length != 0) {
            return metadata;
        }
        return null;
    }

    /**
     * Dialog for editing summary: four states start from the given title, course, secondaryText
     * and primaryText and are remembered once. lecture is true for Scene.LECTURE and goes to the
     * ky2 content, and the vy2 action receives all four states with model and summary.
     */
    public static final void editRecordDialog(gw3 model, RecordSummary summary, String primaryText, String secondaryText, e21 onDismiss, e21 onSaved, o31 composer, int changed) {
        summary.getClass();
        primaryText.getClass();
        onDismiss.getClass();
        onSaved.getClass();
        composer.Y(-1045915589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(summary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(primaryText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(secondaryText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(onSaved) ? 131072 : 65536) : dirty;
        if (composer.O(flags & 1, (0x12493 & flags) != 74898)) {
            h83 actionState = rememberActionState(composer);
            Object titleSlot = composer.L();
            a4 empty = c10.a;
            if (titleSlot == empty) {
                titleSlot = px1.A(summary.getGivenTitle());
                composer.g0(titleSlot);
            }
            zc2 titleState = (zc2) titleSlot;
            Object courseSlot = composer.L();
            if (courseSlot == empty) {
                courseSlot = px1.A(summary.getCourse());
                composer.g0(courseSlot);
            }
            zc2 courseState = (zc2) courseSlot;
            Object secondarySlot = composer.L();
            if (secondarySlot == empty) {
                secondarySlot = px1.A(secondaryText);
                composer.g0(secondarySlot);
            }
            zc2 secondaryState = (zc2) secondarySlot;
            Object primarySlot = composer.L();
            if (primarySlot == empty) {
                primarySlot = px1.A(primaryText);
                composer.g0(primarySlot);
            }
            zc2 primaryState = (zc2) primarySlot;
            boolean lecture = summary.getScene() == Scene.LECTURE;
            boolean saveChanged = composer.h(actionState) | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.h(model)) | composer.h(summary)
                    | (0x70000 & flags) == 131072;
            Object saveSlot = composer.L();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new vy2(actionState, onSaved, titleState, courseState, primaryState, secondaryState, model, summary);
                composer.g0(saveSlot);
            }
            // As in moveCourseDialog, defaults 32 replaces the false confirm flag with true.
            actionDialog("编辑", onDismiss, (e21) (f31) saveSlot, actionState.a(), (String) actionState.c.getValue(), false,
                    cw2.e0(1962067066, new ky2(lecture, secondaryText, summary, titleState, courseState, secondaryState, primaryState), composer), composer,
                    flags >> 9 & 0x70 | 0x180006, 32);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new a00(model, summary, primaryText, secondaryText, onDismiss, onSaved, changed, (byte) 3);
        }
    }

    /**
     * Returns one entry per string array, each entry being the Base64-decoded byte arrays of that
     * array's strings. Resource id 0 and an empty typed array both give Collections.EMPTY_LIST,
     * which is immutable, so callers must not add to it.
     */
    public static List loadStringArrays(Resources resources, int resourceId) {
        if (resourceId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resourceId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Either an array of array references or a single string array.
            if (array.getType(0) == 1) {
                // Items whose resource id reads 0 are skipped, so the result can have fewer
                // entries than the typed array.
                for (int index = 0; index < array.length(); index++) {
                    int itemId = array.getResourceId(index, 0);
                    if (itemId != 0) {
                        String[] stringArray = resources.getStringArray(itemId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT. A string that is not valid Base64 throws
                            // IllegalArgumentException, and the finally block still recycles the
                            // array.
                            decoded.add(Base64.decode(s, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                // Otherwise resourceId itself is read as one string array, giving a result with
                // exactly one entry.
                String[] stringArray = resources.getStringArray(resourceId);
                ArrayList decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * c42.s receives a fixed title, onDismiss, and an ly2 content built from detail, onAction,
     * expanded and options.
     */
    public static final void recordSheet(RecordDetail detail, boolean expanded, b14 options, e21 onDismiss, g21 onAction, o31 composer, int changed) {
        onDismiss.getClass();
        onAction.getClass();
        composer.Y(537145906);
        int dirty = changed | (composer.h(detail) ? 4 : 2) | (composer.g(expanded) ? 32 : 16) | (composer.f(options) ? 256 : 128) | (composer.h(onDismiss) ? 2048 : 1024)
                | (composer.h(onAction) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            c42.s("这条记录", onDismiss, false, null, null, false,
                    cw2.e0(1836880483, new ly2(detail, onAction, expanded, options), composer), composer, dirty >> 6 & 0x70 | 0x180006, 60);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new xi0(detail, expanded, options, onDismiss, onAction, changed);
        }
    }

    // Each seek point takes 18 bytes; a sample number of -1 marks a placeholder that ends the table.
    public static jg0 parseSeekTable(vl2 data) {
        // Skips one byte before the length read by D(); the table ends length bytes after the
        // position b at that point.
        data.O(1);
        int length = data.D();
        long end = (long) data.b + length;
        // Example: a length of 54 gives three points; a length of 40 gives two points, and the 4
        // spare bytes are passed over at the end.
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        for (int index = 0; index < count; index++) {
            long sampleNumber = data.u();
            if (sampleNumber == -1L) {
                // Both arrays are cut to the points read so far, so a -1 as the second point
                // leaves one entry; the rest of the table is skipped below.
                sampleNumbers = Arrays.copyOf(sampleNumbers, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            sampleNumbers[index] = sampleNumber;
            offsets[index] = data.u();
            // Each point reads two u() values, then skips 2 more bytes.
            data.O(2);
        }
        // Jumps to end, so the reader finishes after the table whether the loop read every point
        // or stopped early.
        data.O((int) (end - data.b));
        return new jg0(sampleNumbers, offsets, (byte) 5);
    }

    /**
     * Dialog for renaming summary. The title text starts from summary.getGivenTitle() in a state
     * remembered once, and a bj0 receives that state with actionState, onRenamed, model and
     * summary.
     */
    public static final void renameDialog(gw3 model, RecordSummary summary, e21 onDismiss, e21 onRenamed, o31 composer, int changed) {
        summary.getClass();
        onDismiss.getClass();
        onRenamed.getClass();
        composer.Y(-1026826978);
        int dirty = changed | (composer.f(model) ? 4 : 2) | (composer.h(summary) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onRenamed) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            h83 actionState = rememberActionState(composer);
            Object titleSlot = composer.L();
            a4 empty = c10.a;
            if (titleSlot == empty) {
                titleSlot = px1.A(summary.getGivenTitle());
                composer.g0(titleSlot);
            }
            zc2 titleState = (zc2) titleSlot;
            // The action is rebuilt when actionState or summary changes, when the model group
            // holds 4, or when onRenamed's group (0x1c00) reads 2048.
            boolean renameChanged = composer.h(actionState) | (dirty & 0xe) == 4 | composer.h(summary) | (dirty & 0x1c00) == 2048;
            Object renameSlot = composer.L();
            if (renameChanged || renameSlot == empty) {
                renameSlot = new bj0(actionState, onRenamed, titleState, model, summary);
                composer.g0(renameSlot);
            }
            actionDialog("重命名", onDismiss, (e21) (f31) renameSlot, actionState.a(), (String) actionState.c.getValue(), false,
                    cw2.e0(-513283299, new iw2(summary, actionState, model, onRenamed, titleState, (byte) 1), composer), composer, dirty >> 3 & 0x70 | 0x180006, 32);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new pe(model, summary, onDismiss, onRenamed, changed, (byte) 10);
        }
    }

    /**
     * Shared frame for the dialogs here. It passes title and onDismiss to c42.s, along with an ft1
     * built from onConfirm, confirmEnabled and busy, and an sy2 body wrapping content and error.
     */
    public static final void actionDialog(String title, e21 onDismiss, e21 onConfirm, boolean busy, String error, boolean confirmEnabled, c00 content, o31 composer, int changed, int defaults) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.Y(438606331);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(busy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(error) ? 16384 : 8192;
        }
        // defaults bit 0x20 marks confirmEnabled as omitted: its group is forced to 0x30000, and
        // on the non-skipped path the value becomes true whatever was passed.
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(confirmEnabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (enabledDefault != 0) {
                confirmEnabled = true;
            }
            c42.s(title, onDismiss, false, null, cw2.e0(1368182808, new ft1(onConfirm, confirmEnabled, busy), composer), false,
                    cw2.e0(-141782358, new sy2(content, error, (byte) 0), composer), composer, dirty & 0xe | 0x186000 | dirty & 0x70, 44);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new c72(title, onDismiss, onConfirm, busy, error, confirmEnabled, content, changed, defaults);
        }
    }

    /**
     * Returns the h83 for one dialog. A scope from g04.M is created once per slot, and the h83
     * wrapping it is rebuilt only when composer.f reports that scope changed. This is the object
     * launchIfIdle later updates, and whose c the dialogs show as error.
     */
    public static final h83 rememberActionState(o31 composer) {
        Object scopeSlot = composer.L();
        a4 empty = c10.a;
        if (scopeSlot == empty) {
            scopeSlot = g04.M(composer);
            composer.g0(scopeSlot);
        }
        c70 coroutineScope = (c70) scopeSlot;
        boolean scopeChanged = composer.f(coroutineScope);
        Object stateSlot = composer.L();
        if (scopeChanged || stateSlot == empty) {
            stateSlot = new h83(coroutineScope);
            composer.g0(stateSlot);
        }
        return (h83) stateSlot;
    }

    /**
     * Dialog for one speaker. The name starts from speakerName and is remembered once, a merge
     * choice starts as null, and the other speakers are the sorted speakers without this one. The
     * confirm action is a yy2 built with onSaved, the name state, actionState, model, detail,
     * speaker and speakers; the jy2 content receives the merge state and onMerged.
     */
    public static final void speakerDialog(gw3 model, RecordDetail detail, String speaker, e21 onDismiss, g21 onSaved, g21 onMerged, o31 composer, int changed) {
        onDismiss.getClass();
        onSaved.getClass();
        onMerged.getClass();
        composer.Y(235862999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(model) : composer.h(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(detail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(speaker) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaved) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.h(onMerged) ? 131072 : 65536) : dirty;
        if (composer.O(flags & 1, (0x12493 & flags) != 74898)) {
            h83 actionState = rememberActionState(composer);
            g21 localAction = (g21) composer.j(yw3.b);
            Map speakers = detail.getSpeakers();
            Scene scene = detail.getSummary().getScene();
            boolean linesChanged = composer.f(detail.getLines());
            int speakerFlags = flags & 0x380;
            // The list also depends on the speaker argument, so a speaker group reading 256
            // rebuilds it just as a change in the lines does.
            boolean othersChanged = linesChanged | speakerFlags == 256;
            Object othersSlot = composer.L();
            a4 empty = c10.a;
            if (othersChanged || othersSlot == empty) {
                Iterable all = sortedSpeakers(detail.getLines());
                ArrayList others = new ArrayList<>();
                for (Object other : all) {
                    // ch1.f compares each sorted speaker with speaker, and the equal ones are left
                    // out.
                    if (!ch1.f((String) other, speaker)) {
                        others.add(other);
                    }
                }
                composer.g0(others);
                othersSlot = others;
            }
            List otherSpeakers = (List) othersSlot;
            Object nameSlot = composer.L();
            if (nameSlot == empty) {
                nameSlot = px1.A(Belsalor_coreKt.speakerName(speaker, speakers, scene));
                composer.g0(nameSlot);
            }
            zc2 nameState = (zc2) nameSlot;
            Object mergeSlot = composer.L();
            if (mergeSlot == empty) {
                mergeSlot = px1.A(null);
                composer.g0(mergeSlot);
            }
            zc2 mergeState = (zc2) mergeSlot;
            // The title joins a fixed prefix with the raw speaker key, not with the display name.
            String title = "说话人 ".concat(speaker);
            boolean saveChanged = composer.h(speakers) | speakerFlags == 256 | composer.h(actionState) | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.h(model))
                    | composer.h(detail) | (flags & 0xe000) == 16384;
            Object saveSlot = composer.L();
            if (saveChanged || saveSlot == empty) {
                saveSlot = new yy2(onSaved, nameState, actionState, model, detail, speaker, speakers);
                composer.g0(saveSlot);
            }
            actionDialog(title, onDismiss, (e21) (f31) saveSlot, actionState.a(), (String) actionState.c.getValue(), false,
                    cw2.e0(-1329673288, new jy2(otherSpeakers, speakers, speaker, actionState, model, detail, onSaved, nameState, scene, mergeState, onMerged, localAction), composer), composer,
                    flags >> 6 & 0x70 | 0x180000, 32);
        } else {
            composer.R();
        }
        xx2 scope = composer.s();
        if (scope != null) {
            scope.d = new a00(model, detail, speaker, onDismiss, onSaved, onMerged, changed, (byte) 2);
        }
    }

    /**
     * Hands the export's Markdown to ch1.Q with the type "text/plain" and a fixed title string. A
     * blank file name (km3.R true) falls back to a fixed default name. The suspended marker is
     * passed through so the caller can resume later; any other result becomes t14.a.
     */
    public static final Object exportMarkdown(Context context, RecordExport export, c03 continuation) {
        String fileName = export.getFileName();
        Object result = ch1.Q(context, km3.R(fileName) ? "听记.md" : fileName, export.getMarkdown(), "text/plain",
                "导出 Markdown", continuation);
        if (result == d70.COROUTINE_SUSPENDED) {
            return result;
        }
        return t14.a;
    }

    /**
     * Must be called with the parser on a start tag. depth starts at 1, rises on each START_TAG
     * and falls on each END_TAG, so the method returns right after the matching end tag. Example:
     * at <a><b/>text</a>, b's start makes 2, its end makes 1, the text changes nothing, and </a>
     * makes 0.
     */
    public static void skipElement(XmlResourceParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next != 2) {
                if (next == 3) {
                    depth--;
                }
                continue;
            }
            depth++;
        }
    }

    /**
     * Collects the distinct non-empty speakers of lines and sorts them with an lu comparator built
     * from an s82 and a uy2 selector. A null list throws at getClass.
     */
    public static final List sortedSpeakers(List lines) {
        lines.getClass();
        ArrayList speakers = new ArrayList<>(jx.e0(lines, 10));
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            speakers.add(((Line) iterator.next()).getSpeaker());
        }
        ArrayList named = new ArrayList<>();
        int size = speakers.size();
        for (int index = 0; index < size; index++) {
            Object speaker = speakers.get(index);
            if (((String) speaker).length() > 0) {
                named.add(speaker);
            }
        }
        // LinkedHashSet drops repeats but keeps first-occurrence order, so speakers that compare
        // equal keep that order when ix.x0 sorts stably.
        List distinct = ix.C0(new LinkedHashSet<>(named));
        g21[] selectors = {new s82((byte) 29), new uy2((byte) 0)};
        return ix.x0(distinct, new lu(selectors, (byte) 1));
    }

    /**
     * Defaults bits 1, 2 and 4 replace dampingRatio with 1.0, stiffness with 1500 and
     * visibilityThreshold with null; springSpec(0.8, 520, null, 4) keeps 0.8 and 520.
     */
    public static ok3 springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        float ratio = (defaults & 1) != 0 ? 1.0F : dampingRatio;
        float stiffnessValue = (defaults & 2) != 0 ? 1500.0F : stiffness;
        Object threshold = (defaults & 4) != 0 ? null : visibilityThreshold;
        return new ok3(ratio, stiffnessValue, threshold);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException, with all three values in the message, when offset and
     * byteCount do not describe a range inside size.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches a negative value in either one with a single test,
        // since the sign bit survives the OR. size - offset < byteCount is used instead of offset
        // + byteCount > size because the sum could overflow. Example: size 10, offset 4 and
        // byteCount 7 give 6 < 7 and throw; byteCount 6 passes.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
