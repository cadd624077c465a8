/*
 * Builds the account section of a settings screen as a Compose lambda whose branch is picked by
 * the kind byte. Any kind other than 0 draws an info card with a fixed title. Its content is a
 * remembered copy of this class with kind 0, built from the same account, policy, plan click
 * handler and glossary states. Kind 0 draws two or three detail rows: the account name with a
 * summary line, a plan row only when the policy reports the account active, and a glossary row.
 * Both branches skip their work when the composer reports that nothing needs redrawing.
 */
package unnamed;

import app.belsalor.core.Account;
import app.belsalor.core.AccountRole;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import app.belsalor.core.Belsalor_coreKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ULong;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;

public final class AccountSettingsLambda implements Function3 {
    /**
     * A value of 0 selects the rows branch in invoke; any other value selects the card branch.
     */
    public final byte kind;
    public final Account account;
    public final AccountSource policy;
    public final Function0 onPlanClick;
    public final MutableState glossaryTerms;
    /**
     * Read during composition, so writing it redraws the glossary row; a null value leaves the
     * row's count text empty.
     */
    public final MutableState glossaryCount;

    public AccountSettingsLambda(
        Account account,
        AccountSource policy,
        Function0 onPlanClick,
        MutableState glossaryTerms,
        MutableState glossaryCount,
        byte kind
    ) {
        super();
        this.kind = kind;
        this.account = account;
        this.policy = policy;
        this.onPlanClick = onPlanClick;
        this.glossaryTerms = glossaryTerms;
        this.glossaryCount = glossaryCount;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        byte type = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            default:
                Composer composer = (Composer) o2;
                int i3 = (Integer) o3;
                // (i3 & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
                // i3 = 16 gives false, while i3 = 17 or 0 gives true. shouldExecute combines this
                // flag with bit 0.
                if (composer.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    // The integer key identifies the remembered inner lambda in the composition,
                    // so recomposing the card reuses it rather than building a new one.
                    RowComponentsKt.infoCard("\u542c\u8bb0\u8d26\u53f7", null, true, ComposableLambdaKt.rememberComposableLambda(-284070898, true, new AccountSettingsLambda(this.account, this.policy, onPlanClick, this.glossaryTerms, this.glossaryCount, (byte) 0), composer, 54), composer, 3462, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 0:
                Composer composer2 = (Composer) o2;
                int i2 = (Integer) o3;
                if (composer2.shouldExecute((i2 & 17) != 16, i2 & 1)) {

                    Account account = this.account;
                    String tokenMeta;
                    // Owners get one fixed label, with no plan, caption or expiry parts.
                    if (account.getRole() == AccountRole.OWNER) {
                        tokenMeta = "管理员";
                    } else {
                        String plan = account.getPlan();
                        // When no plan is set, the trial label is used if the role is TRIAL or a
                        // trial end date exists; otherwise the free label is used.
                        if (plan == null) {
                            plan = (account.getRole() == AccountRole.TRIAL || account.getTrialUntil() != null) ? "试用" : "免费";
                        }
                        // Remaining caption time prefers the reported remaining value. Otherwise
                        // it is the limit minus the time used, clamped at 0, and null when no
                        // limit is known. For example, a 300000 ms limit with 320000 ms used gives
                        // a diff of -20000, which is stored as 0.
                        ULong remainingLb = account.getCaptionRemainingMs_6VbMDqA();
                        Long remaining;
                        if (remainingLb != null) {
                            remaining = Belsalor_coreKt.unboxULong(remainingLb);
                        } else {
                            ULong totalLimit = account.getCaptionLimitMs_6VbMDqA();
                            if (totalLimit == null) {
                                remaining = null;
                            } else {
                                long diff = Belsalor_coreKt.unboxULong(totalLimit) - account.getCaptionUsedMs_s_VKNKU();
                                remaining = diff < 0 ? 0L : diff;
                            }
                        }
                        // An exhausted account shows the used-up text even when time remains.
                        // Otherwise null remaining drops the caption, and anything under 60000 ms
                        // also shows used-up. For example, 59999 ms shows used-up, while 60000 ms
                        // shows the formatted duration.
                        String caption = account.getExhausted()
                            ? "字幕时长已用完"
                            : remaining == null
                                ? null
                                : remaining >= 60000L
                                    ? "字幕还剩 ".concat(HomeAllowanceKt.formatDurationMs(remaining))
                                    : "字幕时长已用完";
                        // The plan end date takes priority over the trial end date.
                        String rawDate = account.getPlanUntil();
                        if (rawDate == null) {
                            rawDate = account.getTrialUntil();
                        }
                        String expiry = null;
                        if (rawDate != null) {
                            Object parsed;
                            // First tries a timestamp with an offset and converts it to the device
                            // zone before taking the date. An instant near midnight can therefore
                            // fall on the neighbouring local day.
                            try {
                                parsed = OffsetDateTime.parse(rawDate)
                                    .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                            } catch (Throwable t) {
                                // A parse failure becomes a Kotlin Result failure, which the next
                                // line maps to null instead of letting it propagate.
                                parsed = ResultKt.createFailure(t);
                            }
                            LocalDate date = (LocalDate) (parsed instanceof Result.Failure ? null : parsed);
                            // Falls back to a plain ISO date with no time or offset. If both
                            // parses fail, no expiry part is shown.
                            if (date == null) {
                                Object parsedPlain;
                                try {
                                    parsedPlain = LocalDate.parse(rawDate);
                                } catch (Throwable t) {
                                    parsedPlain = ResultKt.createFailure(t);
                                }
                                date = (LocalDate) (parsedPlain instanceof Result.Failure ? null
                                    : parsedPlain);
                            }
                            // Only month and day are shown, with no year. For example, month 3,
                            // day 7 gives "3 月 7 日".
                            String formatted = date == null
                                ? null
                                : date.getMonthValue() + " 月 " + date.getDayOfMonth() + " 日";
                            if (formatted != null) {
                                expiry = formatted + "到期";
                            }
                        }
                        // Null parts are dropped before joining with a middle dot, so a non-owner
                        // with no caption data and no date shows only the plan label. A limit of
                        // -1 means the joined text is never truncated.
                        tokenMeta = CollectionsKt.joinToString(
                            CollectionsKt.listOfNotNull(new String[]{plan, caption, expiry}), " · ", "", "", -1, "...", null);
                    }
                    RowComponentsKt.detailRow(
                        account.getName(),
                        TestTagKt.testTag(Modifier.Companion, "settings.account"),
                        tokenMeta,
                        null, false, false, null, false, null, null,
                        composer2, 48, 0, 2040
                    );
                    // Each branch opens its own keyed replace group, and the else branch opens an
                    // empty one, so the slot layout stays consistent whether or not the plan row
                    // is present.
                    if (this.policy.isActive(account)) {
                        composer2.startReplaceGroup(-1670270227);
                        RowComponentsKt.detailRow(
                            this.policy.getAccountName(account),
                            TestTagKt.testTag(Modifier.Companion, "settings.row.plan"),
                            null, null, true, true, null, false, null, onPlanClick,
                            composer2, 221232, 0, 972
                        );
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1670109740);
                        composer2.endReplaceGroup();
                    }
                    Modifier detail = TestTagKt.testTag(Modifier.Companion, "settings.row.glossary");
                    Integer termCount = (Integer) this.glossaryCount.getValue();
                    // A null count leaves the meta text empty. For example, a count of 12 gives
                    // "12 个词".
                    String meta = termCount == null ? null : StringConcat.concat(String.valueOf(termCount.intValue()), " 个词");
                    MutableState terms = this.glossaryTerms;
                    // The click handler is kept in the composition and rebuilt only when the terms
                    // state object changes or nothing has been remembered yet, so recompositions
                    // reuse it.
                    boolean z2 = composer2.changed(terms);
                    Object rememberedHandler = composer2.rememberedValue();
                    if (z2 || rememberedHandler == Composer.Companion.getEmpty()) {
                        rememberedHandler = new InviteLinkHandler(terms, (byte) 0);
                        composer2.updateRememberedValue(rememberedHandler);
                    }
                    RowComponentsKt.detailRow(
                        "术语表", detail, null, meta, true, true, null, false, null, (Function0) rememberedHandler, composer2, 221238, 0, 964
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
