package unnamed;

import app.belsalor.core.Account;
import app.belsalor.core.AccountRole;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;

/**
 * kind selects the body: 0 renders the account rows, and any other value renders a card that wraps
 * a kind-0 instance.
 */
public final class AccountSettingsLambda implements v21 {
    public final byte kind;
    public final Account account;
    public final AccountPolicy policy;
    public final e21 onPlanClick;
    public final zc2 glossaryTerms;
    public final zc2 glossaryCount;

    public AccountSettingsLambda(
        Account account,
        AccountPolicy policy,
        e21 onPlanClick,
        zc2 glossaryTerms,
        zc2 glossaryCount,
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
    public final Object d(Object o, Object o2, Object o3) {
        byte type = this.kind;
        t14 unit = t14.a;
        switch (type) {
            default:
                o31 composer = (o31) o2;
                int i3 = (Integer) o3;
                // When O returns false, R is called instead of building the card.
                if (composer.O(i3 & 1, (i3 & 17) != 16)) {
                    RowComponentsKt.infoCard("\u542c\u8bb0\u8d26\u53f7", null, true, cw2.e0(-284070898, new AccountSettingsLambda(this.account, this.policy, onPlanClick, this.glossaryTerms, this.glossaryCount, (byte) 0), composer), composer, 3462, 2);
                } else {
                    composer.R();
                }
                return unit;
            case 0:
                o31 composer2 = (o31) o2;
                int i2 = (Integer) o3;
                if (composer2.O(i2 & 1, (i2 & 17) != 16)) {

                    Account account = this.account;
                    String tokenMeta;
                    // Owners get a fixed label in place of plan, caption time and expiry.
                    if (account.getRole() == AccountRole.OWNER) {
                        tokenMeta = "管理员";
                    } else {
                        String plan = account.getPlan();
                        if (plan == null) {
                            // With no plan, the trial label is used for the trial role or any
                            // trial-until date; otherwise the free label is used.
                            plan = (account.getRole() == AccountRole.TRIAL || account.getTrialUntil() != null) ? "试用" : "免费";
                        }
                        c14 remainingLb = account.getCaptionRemainingMs_6VbMDqA();
                        Long remaining;
                        // Prefers the reported remaining time; otherwise uses limit minus used,
                        // clamped at 0, so a limit of 300000 ms with 360000 ms used gives 0. With
                        // neither value known, the caption is left out.
                        if (remainingLb != null) {
                            remaining = remainingLb.j;
                        } else {
                            c14 totalLimit = account.getCaptionLimitMs_6VbMDqA();
                            if (totalLimit == null) {
                                remaining = null;
                            } else {
                                long diff = totalLimit.j - account.getCaptionUsedMs_s_VKNKU();
                                remaining = diff < 0 ? 0L : diff;
                            }
                        }
                        // Under 60000 ms counts as used up, so 59999 ms shows the used-up text.
                        String caption = account.getExhausted()
                            ? "字幕时长已用完"
                            : remaining == null
                                ? null
                                : remaining >= 60000L
                                    ? "字幕还剩 ".concat(HomeAllowanceKt.formatDurationMs(remaining))
                                    : "字幕时长已用完";
                        // The plan expiry takes precedence over the trial expiry.
                        String rawDate = account.getPlanUntil();
                        if (rawDate == null) {
                            rawDate = account.getTrialUntil();
                        }
                        String expiry = null;
                        if (rawDate != null) {
                            Object parsed;
                            try {
                                // First tries an offset date-time converted to the device's zone,
                                // then a plain ISO date. If both fail, no expiry text is shown.
                                parsed = OffsetDateTime.parse(rawDate)
                                    .atZoneSameInstant(ZoneId.systemDefault()).toLocalDate();
                            } catch (Throwable t) {
                                parsed = new n43(t);
                            }
                            LocalDate date = (LocalDate) (parsed instanceof n43 ? null : parsed);
                            if (date == null) {
                                Object parsedPlain;
                                try {
                                    parsedPlain = LocalDate.parse(rawDate);
                                } catch (Throwable t) {
                                    parsedPlain = new n43(t);
                                }
                                date = (LocalDate) (parsedPlain instanceof n43 ? null
                                    : parsedPlain);
                            }
                            String formatted = date == null
                                ? null
                                : date.getMonthValue() + " 月 " + date.getDayOfMonth() + " 日";
                            if (formatted != null) {
                                expiry = formatted + "到期";
                            }
                        }
                        tokenMeta = vt3.e(ix.s0(
                            xi.O(new String[]{plan, caption, expiry}), " · ", null, null, null, 62));
                    }
                    RowComponentsKt.detailRow(
                        account.getName(),
                        StringResources.stringResource(GlossaryStrings.a, "settings.account"),
                        tokenMeta,
                        null, false, false, null, false, null, null,
                        composer2, 48, 0, 2040
                    );
                    if (this.policy.isActive(account)) {
                        composer2.X(-1670270227);
                        RowComponentsKt.detailRow(
                            this.policy.getAccountName(account),
                            StringResources.stringResource(GlossaryStrings.a, "settings.row.plan"),
                            null, null, true, true, null, false, null, onPlanClick,
                            composer2, 221232, 0, 972
                        );
                        composer2.p(false);
                    } else {
                        composer2.X(-1670109740);
                        composer2.p(false);
                    }
                    LocalizedText detail = StringResources.stringResource(GlossaryStrings.a, "settings.row.glossary");
                    Integer termCount = (Integer) this.glossaryCount.getValue();
                    String meta = termCount == null ? null : ComposeRowHelper.formatCount(termCount.intValue(), " 个词");
                    zc2 terms = this.glossaryTerms;
                    // The handler is rebuilt only when f reports a change to terms or nothing is
                    // remembered yet (c10.a); otherwise the remembered one is reused.
                    boolean z2 = composer2.f(terms);
                    Object rememberedHandler = composer2.L();
                    if (z2 || rememberedHandler == c10.a) {
                        rememberedHandler = new InviteLinkHandler(terms, (byte) 0);
                        composer2.g0(rememberedHandler);
                    }
                    RowComponentsKt.detailRow(
                        "术语表", detail, null, meta, true, true, null, false, null, (e21) rememberedHandler, composer2, 221238, 0, 964
                    );
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
