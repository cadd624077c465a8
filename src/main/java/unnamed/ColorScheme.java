package unnamed;

import java.util.List;

/**
 * The app's colour scheme: colours are packed Compose Color values, shadows are lists of layers.
 * ThemeColors builds the light and the dark one; screens read the current one from
 * ThemeLocals.colors. The constructor takes the fields in declaration order.
 */
public final class ColorScheme {
    /** True for the dark scheme. */
    public final boolean isDark;
    /** Page background. */
    public final long background;
    /** Cards and sheets. */
    public final long surface;
    /** Sunken panels. */
    public final long surfaceSunken;
    /** Faint ink fill. */
    public final long fill;
    /** Hairlines between rows. */
    public final long divider;
    /** Control borders. */
    public final long border;
    /** Pressed / hover overlay. */
    public final long pressed;
    /** Dimming behind dialogs. */
    public final long scrim;
    /** Text and icons on the accent. */
    public final long onAccent;
    /** Strongest text. */
    public final long ink;
    /** Body text. */
    public final long textPrimary;
    /** Secondary text. */
    public final long textSecondary;
    /** Hints and captions. */
    public final long textTertiary;
    /** Disabled text. */
    public final long textFaint;
    /** Light rule. */
    public final long line;
    /** Stronger rule. */
    public final long lineStrong;
    /** Chip background. */
    public final long chip;
    /** Toast background. */
    public final long toast;
    /** The app's accent (buttons, recording). */
    public final long accent;
    /** Accent when pressed. */
    public final long accentPressed;
    /** Accent tint. */
    public final long accentSoft;
    /** Marked line background. */
    public final long highlight;
    /** Marked line border. */
    public final long highlightBorder;
    /** Amber marks. */
    public final long amber;
    /** Positive state. */
    public final long green;
    /** Gold marks. */
    public final long gold;
    /** Faint icons. */
    public final long iconFaint;
    /** Muted icons. */
    public final long iconMuted;
    /** Secondary icons. */
    public final long iconSecondary;
    /** Primary icons. */
    public final long iconPrimary;
    /** Strong icons. */
    public final long iconStrong;
    /** Translucent background, light. */
    public final long glassLow;
    /** Translucent background, medium. */
    public final long glassMid;
    /** Translucent background, strong. */
    public final long glassHigh;
    /** Shadow of media cards. */
    public final List<ShadowSpec> mediaShadows;
    /** Shadow of side panels. */
    public final List<ShadowSpec> sidebarShadows;
    /** Shadow of popups and toasts. */
    public final List<ShadowSpec> popupShadows;
    /** Shadow of small bubbles. */
    public final List<ShadowSpec> bubbleShadows;
    /** Inner highlight of raised controls. */
    public final List<ShadowSpec> insetShadows;

    public ColorScheme(
            boolean isDark, long background, long surface, long surfaceSunken, long fill, long divider, long
            border, long pressed, long scrim, long onAccent, long ink, long textPrimary, long textSecondary,
            long textTertiary, long textFaint, long line, long lineStrong, long chip, long toast, long accent,
            long accentPressed, long accentSoft, long highlight, long highlightBorder, long amber, long green,
            long gold, long iconFaint, long iconMuted, long iconSecondary, long iconPrimary, long iconStrong,
            long glassLow, long glassMid, long glassHigh, List<ShadowSpec> mediaShadows, List<ShadowSpec>
            sidebarShadows, List<ShadowSpec> popupShadows, List<ShadowSpec> bubbleShadows, List<ShadowSpec>
            insetShadows) {
        this.isDark = isDark;
        this.background = background;
        this.surface = surface;
        this.surfaceSunken = surfaceSunken;
        this.fill = fill;
        this.divider = divider;
        this.border = border;
        this.pressed = pressed;
        this.scrim = scrim;
        this.onAccent = onAccent;
        this.ink = ink;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.textFaint = textFaint;
        this.line = line;
        this.lineStrong = lineStrong;
        this.chip = chip;
        this.toast = toast;
        this.accent = accent;
        this.accentPressed = accentPressed;
        this.accentSoft = accentSoft;
        this.highlight = highlight;
        this.highlightBorder = highlightBorder;
        this.amber = amber;
        this.green = green;
        this.gold = gold;
        this.iconFaint = iconFaint;
        this.iconMuted = iconMuted;
        this.iconSecondary = iconSecondary;
        this.iconPrimary = iconPrimary;
        this.iconStrong = iconStrong;
        this.glassLow = glassLow;
        this.glassMid = glassMid;
        this.glassHigh = glassHigh;
        this.mediaShadows = mediaShadows;
        this.sidebarShadows = sidebarShadows;
        this.popupShadows = popupShadows;
        this.bubbleShadows = bubbleShadows;
        this.insetShadows = insetShadows;
    }
}
