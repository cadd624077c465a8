/*
 * Runs one of several composable bodies, or a measure block, chosen by kind, with x, x2 and x3
 * holding that case's three arguments: scope, composer and changed bits for the composable kinds,
 * and measure scope, measurable and constraints for kind 1. Every composable case tests its
 * changed bits, then either emits its content or calls R on the composer. Kinds 2 and 11 emit the
 * same content, as do kinds 14 and 15. Kind 1 returns what r0 gives, and the other kinds return
 * the shared unit value.
 */
package unnamed;

/**
 * ComposableLambdaFactory's composable kinds 0 to 20 other than 5-10, 13, 17, 18 and 20, moved out verbatim and left out of the build:
 * no built file constructs them; they compose through R8 names of Compose runtime and foundation classes (o31, gm1, h40,
 * eu, sh3, pp, ox1, su3 ...), and 0-2 and 11 measure through Constraints, a value class whose members Java reaches only
 * by mangled names.
 */
final class ComposableLambdaFactoryKinds {
    static Object kinds(byte kind, Object x, Object x2, Object x3) {
        i92 strings = i92.a;
        // Used only in kind 0 as the bit to set when f reports false.
        int i = 2;
        t14 unit2 = t14.a;
        switch (kind) {
            case 0:
                h40 scope = (h40) x;
                o31 composer = (o31) x2;
                int changed = (Integer) x3;
                // Only when bits 1 and 2 are both clear is one of them filled in: 4 when f returns
                // true for the scope, 2 when it returns false. For example, 0 becomes 4 or 2,
                // while 18 keeps its value because its bit 1 is already set.
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : i;
                }
                // Bits 0, 1 and 4 decide the second argument: 18 gives 18 & 19 = 18 and so false,
                // while 4 gives 4 and so true.
                if (composer.O(changed & 1, (changed & 19) != 18)) {
                    pp.a(UtilityHelpers.r(sh3.b(eu.g0(strings, 0.0f, j40.g, 1).d(sh3.a), j40.f), scope.c, g04.q), composer, 0);
                } else {
                    composer.R();
                }
                return unit2;
            case 1:
                ey1 measureScope = (ey1) x;
                xx1 measurable = (xx1) x2;
                l30 constraints = (l30) x3;
                measureScope.getClass();
                measurable.getClass();
                // The placeable keeps the measurable's own width; only its height is cut down
                // below.
                bo2 placeable = measurable.e(constraints.a);
                int inset = measureScope.Z(12.0f);
                int width = placeable.j;
                // The inset comes off both top and bottom, so twice the inset is taken away: a
                // height of 100 with an inset of 30 leaves 40.
                int height = placeable.k - (inset << 1);
                // Keeps the height from going negative when the content is shorter than both
                // insets: 50 minus 60 gives -10, which becomes 0.
                if (height < 0) {
                    height = 0;
                }
                int clampedHeight = height;
                // The am object gets the placeable and the inset, so the placement can move the
                // content by the same inset that the height lost.
                return measureScope.r0(width, clampedHeight, fq0.j, new am(placeable, inset, (byte) 0));
            case 2:
                gm1 scope2 = (gm1) x;
                o31 composer2 = (o31) x2;
                int changed2 = (Integer) x3;
                scope2.getClass();
                // Bits 0 and 4 of changed: exactly 16 gives false, and 17, or any value without
                // bit 4, gives true.
                if (composer2.O(changed2 & 1, (changed2 & 17) != 16)) {
                    pp.a(eu.i0(strings, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer2, 0);
                } else {
                    composer2.R();
                }
                return unit2;
            case 3:
                gm1 scope3 = (gm1) x;
                o31 composer3 = (o31) x2;
                int changed3 = (Integer) x3;
                scope3.getClass();
                if (composer3.O(changed3 & 1, (changed3 & 17) != 16)) {
                    // Shows a fixed note about how updates arrive, built from a literal string
                    // with a flags value of 6.
                    DocumentImporter.noteText("从应用商店安装的会自动更新；从官网安装的，到 download.example 下载新版本。", composer3, 6);
                } else {
                    composer3.R();
                }
                return unit2;
            case 4:
                gm1 scope4 = (gm1) x;
                o31 composer4 = (o31) x2;
                int changed4 = (Integer) x3;
                scope4.getClass();
                if (composer4.O(changed4 & 1, (changed4 & 17) != 16)) {
                    UtilityHelpers.loadingLabel("正在读取", null, composer4, 6);
                } else {
                    composer4.R();
                }
                return unit2;
            // The same body as kind 2, with the same padding and the same call.
            case 11:
                gm1 scope11 = (gm1) x;
                o31 composer11 = (o31) x2;
                int changed11 = (Integer) x3;
                scope11.getClass();
                if (composer11.O(changed11 & 1, (changed11 & 17) != 16)) {
                    pp.a(eu.i0(strings, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer11, 0);
                } else {
                    composer11.R();
                }
                return unit2;
            case 12:
                gm1 scope12 = (gm1) x;
                o31 composer12 = (o31) x2;
                int changed12 = (Integer) x3;
                scope12.getClass();
                if (composer12.O(changed12 & 1, (changed12 & 17) != 16)) {
                    // A fixed section that tells the user the record was deleted on another
                    // device.
                    RowComponentsKt.titledSection("这条记录已经删掉了", "这条记录已在别的设备上删除。", null, null, composer12, 54, 12);
                } else {
                    composer12.R();
                }
                return unit2;
            case 14:
                gm1 scope14 = (gm1) x;
                o31 composer14 = (o31) x2;
                int changed14 = (Integer) x3;
                scope14.getClass();
                if (composer14.O(changed14 & 1, (changed14 & 17) != 16)) {
                    // Kind 15 emits exactly the same title, so the two kinds can only differ in
                    // where they are used.
                    RecordUiKt.sectionTitle(RecordUiKt.ORGANIZING_HINT, composer14, 6);
                } else {
                    composer14.R();
                }
                return unit2;
            case 15:
                gm1 scope15 = (gm1) x;
                o31 composer15 = (o31) x2;
                int changed15 = (Integer) x3;
                scope15.getClass();
                if (composer15.O(changed15 & 1, (changed15 & 17) != 16)) {
                    RecordUiKt.sectionTitle(RecordUiKt.ORGANIZING_HINT, composer15, 6);
                } else {
                    composer15.R();
                }
                return unit2;
            case 16:
                gm1 scope16 = (gm1) x;
                o31 composer16 = (o31) x2;
                int changed16 = (Integer) x3;
                scope16.getClass();
                if (composer16.O(changed16 & 1, (changed16 & 17) != 16)) {
                    // A fixed hint label, with 0.0f and the trailing 2 passed as that call's own
                    // arguments.
                    RecordUiKt.hintText("要点", 0.0f, composer16, 6, 2);
                } else {
                    composer16.R();
                }
                return unit2;
            case 19:
                gm1 scope19 = (gm1) x;
                o31 composer19 = (o31) x2;
                int changed19 = (Integer) x3;
                scope19.getClass();
                if (composer19.O(changed19 & 1, (changed19 & 17) != 16)) {
                    // Passes 0 as the first argument and the composer as the second.
                    ExceptionMessages.content(0, composer19);
                } else {
                    composer19.R();
                }
                return unit2;
        }
    }
}
