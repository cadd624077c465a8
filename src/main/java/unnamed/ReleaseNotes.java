/*
 * Builds the release-notes list once, when the class loads, and provides the Compose pieces that
 * show it. The static initializer sorts the hard-coded ReleaseEntry array with VersionOrder,
 * merges entries that share a version, and re-sorts the result into changelog. ScreenTitle,
 * NoticeText and UpdateBanner follow the Compose restart-group protocol: they compare their
 * arguments with the previous composition, skip the body when nothing changed, and register a
 * lambda so the runtime can call them again with the same arguments. compareVersions orders
 * version strings numerically, and formatEntry renders an entry's version and its date in the
 * Auckland time zone.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.collections.CollectionsKt;
import androidx.activity.compose.BackHandlerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

public abstract class ReleaseNotes {

    /**
     * Final merged release list: at most one ReleaseEntry per version, ordered by the comparator
     * built in the static block.
     */
    public static final List changelog;
    public static final ZoneId aucklandZone;
    public static final DateTimeFormatter dateFormatter;
    public static final float spacingTiny;
    public static final float spacingSmall;
    public static final float spacingLarge;
    public static final float spacingMedium;
    public static final float spacingNormal;
    /**
     * Computed from StyleCopy.packThreeBytes(1, 4, 1) and passed as an argument to StyleCopy.copy
     * in NoticeText.
     */
    public static final int versionCode;

    static {
        // The array size must match the 25 assignments below, or a slot stays null and the later
        // casts and field reads fail.
        ReleaseEntry[] values = new ReleaseEntry[25];
        values[0] = new ReleaseEntry("2.1.3.0", "", CollectionsKt.listOf(new String[]{"录音时更省电，字幕出得一样快。", "开着悬浮字幕时，屏幕不会自动熄灭。", "暂停或结束时，最后一两秒的字幕不再漏掉。", "记录多时，记录列表加载更快。"}));
        values[1] = new ReleaseEntry("2.1.2.0", "", CollectionsKt.listOf("网络不好时，实时字幕断线后能更快重新连上。"));
        values[2] = new ReleaseEntry("2.1.1.1", "", CollectionsKt.listOf(new String[]{"", "开着字幕就计时，安静、锁屏时也算，只有暂停时不计时。", "锁屏时不出实时字幕，录音和计时照常，结束录音后补上字幕，更省电；看剧时照旧出字幕。", "30 分钟没有声音会提醒一次。", "没有字幕时长就不能录音；剩 5 分钟起会提醒，录到一半用完会自动结束并保存。", "实时字幕会用上前几节课认出的术语；自动认出新术语时，不再重新连接，字幕更稳。", "录音页直接有暂停键，「···」去掉了。", "「已登录的设备」里也能看到网页登录，可以一个一个退出。", ""}));
        values[3] = new ReleaseEntry("2.1.0.0", "", CollectionsKt.listOf(new String[]{"换成全新的安卓版", "", "通知栏里看字幕，还能开悬浮字幕", "用邮箱和密码登录"}));
        values[4] = new ReleaseEntry("2.0.6.0", "", CollectionsKt.listOf(new String[]{"", "笔记的要点能跳到那一句", "作业能打勾，手机电脑都看得到", "按住一条记录可以改名、删除", "生词往左滑：认识了、删除"}));
        values[5] = new ReleaseEntry("2.0.5.0", "", CollectionsKt.listOf("其他语言的课也能翻成中文"));
        values[6] = new ReleaseEntry("2.0.3.0", "", CollectionsKt.listOf(new String[]{"录音可以暂停和继续", "很久没有声音会自动结束并保存"}));
        values[7] = new ReleaseEntry("2.0.1.1", "", CollectionsKt.listOf("没有声音时提示检查麦克风"));
        values[8] = new ReleaseEntry("2.0.1.0", "", CollectionsKt.listOf(new String[]{"用邮箱和密码登录", "可以注册新账号、找回密码", ""}));
        values[9] = new ReleaseEntry("2.0.0.1", "", CollectionsKt.listOf("设置里可以绑定邮箱"));
        values[10] = new ReleaseEntry("2.0.0.0", "", CollectionsKt.listOf(new String[]{"可以用邮箱登录", "设置里能看到套餐和到期日", "设置里可以选默认显示", "额度用完时提示更清楚", "长时间录音时字幕更稳"}));
        values[11] = new ReleaseEntry("1.9.1.3", "", CollectionsKt.listOf(new String[]{"对话里分人更准", "", "改字幕时可以选新说话人", "笔记里显示说话人改后的名字"}));
        values[12] = new ReleaseEntry("1.9.1.2", "", CollectionsKt.listOf(new String[]{"对话笔记的说话人更准确", "对话笔记按说的话分配待办", "", "录完后的译文更准确"}));
        values[13] = new ReleaseEntry("1.9.1.1", "", CollectionsKt.listOf(new String[]{"录音断了会自动接上", "标出哪一段没录上", "录音被系统关掉后可以接着录", "录音页提醒怎样才不会断"}));
        values[14] = new ReleaseEntry("1.9.0.3", "", CollectionsKt.listOf("开始使用页补充了国内安装阅记的方法"));
        values[15] = new ReleaseEntry("1.9.0.2", "", CollectionsKt.listOf("电脑版可以从商店装，也可以下载安装包"));
        values[16] = new ReleaseEntry("1.9.0.1", "", CollectionsKt.listOf(new String[]{"", "已登录的电脑和浏览器单独一页", "设置里能打开隐私政策"}));
        values[17] = new ReleaseEntry("1.9.0.0", "", CollectionsKt.listOf("下课后自动改正译错的中文"));
        values[18] = new ReleaseEntry("1.8.0.0", "", CollectionsKt.listOf(new String[]{"设置里可以删除自己的账号", "上课时字幕居中显示"}));
        values[19] = new ReleaseEntry("1.7.0.0", "", CollectionsKt.listOf(new String[]{"", "能看阅记里读过的课件", "术语表手机、电脑、浏览器共用一份", "设置里可以调译文的大小和深浅", "录音文件更小", ""}));
        values[20] = new ReleaseEntry("1.5.0.0", "", CollectionsKt.listOf(new String[]{"", "", "「听课」「对话」按钮挪到屏幕下方", "生词本可以导入、导出", "电脑和浏览器也能登录听记账号", "新的「开始使用」页"}));
        values[21] = new ReleaseEntry("1.4.0.0", "", CollectionsKt.listOf(new String[]{"听课时说话人更准确", "录音时可以切到别的页面", "录音时侧滑不会误结束", ""}));
        values[22] = new ReleaseEntry("1.3.0.0", "", CollectionsKt.listOf(new String[]{"下课后自动校对字幕", "「没听懂」的地方在笔记里有中文解释", "「记录」页可以问 AI", ""}));
        values[23] = new ReleaseEntry("1.2.0.0", "", CollectionsKt.listOf(new String[]{"锁屏也能录音和翻译", "更省电，发热更少"}));
        values[24] = new ReleaseEntry("1.1.0.0", "", CollectionsKt.listOf(new String[]{"英文出来，中文马上跟着出来", ""}));
        // The entries are sorted first so that grouping and merging see them in VersionOrder
        // order.
        java.util.List entries = CollectionsKt.sortedWith(CollectionsKt.listOf(values), VersionOrder.INSTANCE);
        // Group entries by version, keeping first-seen order
        java.util.LinkedHashMap groups = new java.util.LinkedHashMap();
        for (Object p : entries) {
            String str = ((ReleaseEntry) p).version;
            // The first time a version appears, it gets a new list, so later entries with the same
            // version join it.
            if (groups.get(str) == null) {
                groups.put(str, new java.util.ArrayList());
            }
            java.util.List list = (java.util.List) groups.get(str);
            list.add(p);
        }
        // Merge each group into one entry carrying all of its changes
        java.util.ArrayList mapped = new java.util.ArrayList(groups.size());
        for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) groups.entrySet()) {
            String version = (String) entry.getKey();
            java.util.List entries2 = (java.util.List) entry.getValue();
            // The merged entry takes its release date from the first entry in sorted order, even
            // though the variable is named last.
            ReleaseEntry last = (ReleaseEntry) CollectionsKt.first(entries2);
            java.util.ArrayList items = new java.util.ArrayList();
            for (Object entry2 : entries2) {
                CollectionsKt.addAll(items, ((ReleaseEntry) entry2).changes);
            }
            mapped.add(new ReleaseEntry(version, last.releaseDate, items));
        }
        SelectorLambda selector = new SelectorLambda((byte) 2);
        // The merged list is sorted again because the groups come out in VersionOrder order, while
        // changelog uses the comparator built from this selector.
        changelog = CollectionsKt.sortedWith(mapped, new EntryComparator(selector, (byte) 0));
        aucklandZone = ZoneId.of("Pacific/Auckland");
        // formatEntry uses this zone and formatter, so both must be set before it runs. The static
        // block guarantees that.
        dateFormatter = DateTimeFormatter.ofPattern("");
        spacingTiny = 2.0f;
        spacingSmall = 6.0f;
        spacingLarge = 18.0f;
        spacingMedium = 6.0f;
        spacingNormal = 5.0f;
        int bv = BuildInfo.revision;
        versionCode = StyleCopy.packThreeBytes(1, 4, 1);
    }

    /**
     * Calling getClass on onBack forces a NullPointerException when it is null, before any
     * composer group is opened.
     */
    public static final void ScreenTitle(Function0 onBack, Composer composer, int i) {
        onBack.getClass();
        composer.startRestartGroup(-1334015289);
        // Bit 4 marks onBack as different from the last composition and bit 2 marks it as the
        // same. When it is the same and no force bit is set, shouldExecute returns false and the
        // previous output is kept through skipToGroupEnd.
        int changed = i | (composer.changedInstance(onBack) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The shift moves onBack's change flag into the slot for BackHandler's second
            // parameter. The trailing default mask 1 tells BackHandler to use its own default for
            // the first argument.
            BackHandlerKt.BackHandler(false, onBack, composer, (changed << 3) & 112, 1);
            // The lambda is created on the first composition only and then reused from the slot
            // table, so recomposition does not allocate a new callback.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new TransformLambda((byte) 5);
                composer.updateRememberedValue(cached);
            }
            ScreenTemplatesKt.showTitledPanel("", null, "", onBack, null, null, null, null, false, null, 0.0f, null, null, (Function1) cached, composer, (changed << 9) & 7168 | 390, 196608, 32754);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition. Otherwise the registered
        // lambda re-invokes ScreenTitle with the same onBack and flags.
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new ActionDialogLambda(onBack, i, (byte) 0));
        }
    }

    /**
     * Unlike the other composables, there is no getClass null check on text. Its change state is
     * recorded with the same 4/2 bits.
     */
    public static final void NoticeText(String text, Composer composer, int i) {
        composer.startRestartGroup(74226003);
        int changed = (composer.changed(text) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The accent color comes from the theme local, so a theme change recomposes this text
            // and rebuilds the bullet drawer below.
            long color = ((ColorScheme) composer.consume(ThemeLocals.colors)).accent;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The float state starts as NaN and is remembered across recompositions. The same
                // state object goes to both the drawBehind bullet and the text layout callback,
                // which is how the two share a value.
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState dp = (MutableFloatState) remembered;
            Modifier sizeSpec = Modifier.Companion;
            boolean boolChanged = composer.changed(color);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt whenever the accent color changes, because the color is
            // captured when the drawer is constructed.
            if (boolChanged || drawer == empty) {
                drawer = new NoticeBullet(color, dp, (byte) 0);
                composer.updateRememberedValue(drawer);
            }
            // Draws behind the text and applies padding with spacingLarge, which is 18, as the
            // first value passed to paddingWithDefaults.
            Modifier modifierChain = Paddings.paddingWithDefaults(DrawModifierKt.drawBehind(sizeSpec, (Function1) drawer), spacingLarge, 0.0f, 0.0f, 0.0f, 14);
            TextStyle copy = StyleCopy.copy(((TextStyles) composer.consume(ThemeLocals.typography)).body, 0L, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, versionCode, 14680063);
            Object layoutCallback = composer.rememberedValue();
            // The layout callback depends only on the remembered state, so it is created once and
            // never rebuilt for color changes.
            if (layoutCallback == empty) {
                layoutCallback = new TextLayoutLambda(dp, (byte) 0);
                composer.updateRememberedValue(layoutCallback);
            }
            // The flags pass text's change bits through unchanged (changed & 14) and add constant
            // bits for the other parameters.
            ReaderUtil.speakableText(text, modifierChain, copy, (Function1) layoutCallback, 0, false, 0, 0, null, composer, (changed & 14) | 3072, 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new CaptionBlock(text, i, (byte) 0));
        }
    }

    /**
     * Both arguments are checked with getClass, so a null changelog or onContinue throws before
     * composition starts.
     */
    public static final void UpdateBanner(java.util.List changelog, Function0 onContinue, Composer composer, int i) {
        changelog.getClass();
        onContinue.getClass();
        composer.startRestartGroup(-1338721132);
        // changelog's flags sit at 16/32 and onContinue's at 128/256. The mask 147 with target 146
        // skips the body only when both are unchanged and no force bit is set.
        int changed = (composer.changed(changelog) ? 32 : 16) | i | (composer.changedInstance(onContinue) ? 256 : 128);
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // Both slot lambdas are remembered under fixed keys. One is built from onContinue and
            // one from the changelog list, so they are rebuilt only when the values they capture
            // change.
            ComposeHelpersKt.SheetContainer("听记已更新到 2.1.4.0", onContinue, false, null, ComposableLambdaKt.rememberComposableLambda(-866563817, true, new ActionDialogLambda(onContinue, (byte) 1), composer, 54), false, ComposableLambdaKt.rememberComposableLambda(-2027053371, true, new ChangelogListLambda(changelog, (byte) 0), composer, 54), composer, (changed >> 3) & 112 | 1600512, 36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            // On recomposition, the runtime calls UpdateBanner again with the same list, callback
            // and flags.
            s.updateScope(new UpdateBannerLambda(changelog, onContinue, i, (byte) 0));
        }
    }

    // Compares two version strings part by part; missing or non-numeric parts count as 0.
    public static final int compareVersions(String a, String b) {
        Integer zero = 0;
        a.getClass();
        b.getClass();
        // Splits by the delimiters given to split. Each part that is not a valid integer, such as
        // "x" or an empty part, becomes 0.
        Iterable a2 = StringsKt.split(a, new char[]{}, false, 0);
        java.util.ArrayList list = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(a2, 10));
        for (Object part : a2) {
            Integer h = StringsKt.toIntOrNull((String) part);
            list.add(h != null ? h.intValue() : 0);
        }
        Iterable b2 = StringsKt.split(b, new char[]{}, false, 0);
        java.util.ArrayList list2 = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(b2, 10));
        for (Object part2 : b2) {
            Integer h2 = StringsKt.toIntOrNull((String) part2);
            list2.add(h2 != null ? h2.intValue() : 0);
        }
        // The shorter list is padded with zeros. For example, parts [1, 9, 1] and [1, 9, 1, 0]
        // compare equal, and [2, 0, 10] beats [2, 0, 9] because parts are compared as numbers, not
        // text.
        int maxParts = Math.max(list.size(), list2.size());
        for (int i = 0; i < maxParts; i++) {
            int cmp = Intrinsics.compare(((Number) (i >= 0 && i < list.size() ? list.get(i) : zero)).intValue(),
                    ((Number) (i >= 0 && i < list2.size() ? list2.get(i) : zero)).intValue());
            // The first position that differs decides the result: negative when a is lower,
            // positive when a is higher.
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    public static final String formatEntry(ReleaseEntry entry) {
        // releaseDate must be an ISO offset date-time, or OffsetDateTime.parse throws
        // DateTimeParseException. The instant is shifted to aucklandZone before dateFormatter
        // formats it.
        return entry.version + "" + OffsetDateTime.parse(entry.releaseDate).atZoneSameInstant(aucklandZone).format(dateFormatter) + "";
    }
}
