package unnamed;

/**
 * Composable helpers for list section headers. They share the header minimum height and the
 * horizontal spacing gutter.
 */
public abstract class CourseHeaderKt {

    public static final RendererHolder headerStyle;
    public static final float headerHeight;

    // Row with a weighted title, an optional trailing value and, when clickable, a trailing icon.
    public static final void CourseHeader(String str, String str2, ActionHandler actionHandler, ModifierChain modifier, boolean z, Composer composer, int changed, int defaults) {
        str.getClass();
        composer.startRestartGroup(-1855609138);
        // Each parameter has a bit group in which the higher bit means changed and the lower bit
        // means unchanged: str uses 4/2, str2 32/16, actionHandler 256/128, modifier 2048/1024 and
        // z 16384/8192.
        int dirtyStrings = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(str2) ? 32 : 16);
        // actionHandler is compared only when the caller has not already set its bits in 0x180.
        int dirtyArgs = ((changed & 0x180) == 0 ? dirtyStrings | (composer.changedInstance(actionHandler) ? 256 : 128) : dirtyStrings) | (composer.changed(modifier) ? 2048 : 1024);
        int dirtyFlag;
        // When defaults bit 0x10 is set, z is marked unchanged because its value is derived below
        // rather than passed in.
        if ((defaults & 0x10) == 0 && composer.changedBoolean(z)) {
            dirtyFlag = 16384;
        } else {
            dirtyFlag = 8192;
        }
        int dirty = dirtyArgs | dirtyFlag;
        // 0x2493 takes the low bit of each of the five groups plus the force bit. 9362 (0x2492)
        // means every argument was reported unchanged, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            // On a restart with valid defaults, the values already resolved stand and nothing is
            // recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // z's bits (0xe000) are cleared whenever z is a default, so its change state
                    // never reaches the children.
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                // Without a click handler the title is shown in the emphasised color by default.
                if (actionHandler == null) {
                    z = true;
                } else {
                    z = false;
                }
                dirty &= ~0xe000;
            }
            composer.endDefaults();
            final ColorScheme colorScheme = (ColorScheme) composer.consume(ThemeLocals.colors);
            float gutter = Dimensions.spacing(composer).horizontal;
            Object rangeStart2 = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            // The interaction source is remembered so that the press state survives recomposition.
            CoroutineScope2 interactionSource = (CoroutineScope2) (rangeStart2 == emptyMarker ? InteractionSources.remember(composer) : rangeStart2);
            // The pressed overlay shows only on a clickable header. Otherwise the animation
            // targets transparent.
            StateHolder highlight = Modifiers.animateColor(((Boolean) Checks.collectInteractionState(interactionSource, composer, 6).getValue()).booleanValue() && actionHandler != null ? colorScheme.pressedOverlay : ColorValues.transparent,
                    "course-head", composer, 48, 4);
            long jd = colorScheme.divider;
            ModifierChain modifierD = Dimensions.padding(modifier, gutter, 0.0f, 2).then(Sizes.fillWidth);
            // The draw-behind block is rebuilt only when the divider color or the highlight state
            // changes.
            boolean zE = composer.changedLong(jd) | composer.changed(highlight);
            Object transform = composer.rememberedValue();
            if (zE || transform == emptyMarker) {
                transform = new TitleClickHandler(jd, highlight, (byte) 1);
                composer.updateRememberedValue(transform);
            }
            ModifierChain modifierC = Modifiers.drawBehind(modifierD, (Transform2) transform);
            ModifierChain clickModifier = EmptyModifier.instance;
            if (actionHandler != null) {
                clickModifier = ReaderUtil.clickable(clickModifier, interactionSource, false, null, new SemanticRole(0), actionHandler, 12);
            }
            ModifierChain modifierD2 = modifierC.then(clickModifier);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block depends on no argument, so it is created once and then reused.
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsBlock((byte) 12);
                composer.updateRememberedValue(semanticsBlock);
            }
            // headerHeight is a minimum height; NaN leaves the maximum unset, so long titles can
            // grow the row.
            ModifierChain modifierA = Modifiers.paddingSymmetric(Sizes.heightIn(ClickableModifier.semantics(modifierD2, true, (Transform2) semanticsBlock), headerHeight, Float.NaN), gutter, 6.0f);
            VerticalAlign centerVertically = Defaults.centerVertically;
            MeasurePolicy measurePolicyA = BoxPolicies.rowPolicy(new CenterVerticallyArrangement(10.0f, true, new CoroutineErrors((byte) 4)), centerVertically, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ViewContext viewContext = composer.currentLocals();
            ModifierChain chain = UtilityHelpers.withCachedModifier(composer, modifierA);
            ComposeNodeInfo.companion.getClass();
            composer.startReusableNode();
            // A node is created while inserting and reused otherwise, so the setters below run
            // either way.
            if (composer.inserting) {
                composer.createNode(LayoutNodeKey.factory);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter.set(Defaults.setMeasurePolicy, composer, measurePolicyA);
            ComposeNodeSetter.set(Defaults.setLocals, composer, viewContext);
            ComposeNodeSetter.set(Defaults.setKeyHash, composer, Integer.valueOf(hash));
            ComposeNodeSetter.sync(composer);
            ComposeNodeSetter.set(Defaults.setModifier, composer, chain);
            // str's change bits (dirty & 14) are passed through. The title uses weight 600 and the
            // emphasis color when z is true.
            ReaderUtil.text(str, new TextColor(1.0f, true), RequestConfig2.copy(((TypographySet) composer.consume(ThemeLocals.typography)).titleStyle, z ? colorScheme.emphasisText : colorScheme.bodyText, 0L, new TextDirection(600), null, null, null, 0L, null, 0, 0, 0L, null, null, 0, 16777210), null, 2, false, 1, 0, null, composer, dirty & 14 | 0x186000, 936);
            // Each branch opens a replace group with its own key, so toggling str2 between null
            // and a value does not mix up the slots.
            if (str2 != null) {
                composer.startReplaceGroup(109747853);
                // Tabular figures ("tnum") keep digits at equal width. (dirty >> 3) & 14 moves
                // str2's bits into the first slot.
                ReaderUtil.text(str2, null, RequestConfig2.copy(((TypographySet) composer.consume(ThemeLocals.typography)).labelStyle, 0L, 0L, new TextDirection(400), null, null, "tnum", 0L, null, 0, 0, 0L, null, null, 0, 16777147), null, 0, false, 1, 0, null, composer, (dirty >> 3) & 14 | 0x180000, 954);
            } else {
                composer.startReplaceGroup(-892657960);
            }
            composer.end(false);
            // The trailing icon appears exactly when there is a click handler, matching the
            // clickable modifier above.
            if (actionHandler != null) {
                composer.startReplaceGroup(109752942);
                Modifiers.icon((IconVector) ColorTokens.trailingIcon.getValue(), null, null, colorScheme.iconTint, 18.0f, composer, 24624, 4);
            } else {
                composer.startReplaceGroup(-892560744);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scopeS = composer.endRestartGroup();
        if (scopeS != null) {
            // The restart block receives the resolved z, but defaults still has bit 0x10, so z is
            // derived again on every restart.
            scopeS.updateBlock = new CourseHeaderBlock(str, str2, actionHandler, modifier, z, changed, defaults);
        }
    }

    /**
     * Section title with a horizontal gutter and a drawn-behind divider color. Defaults: modifier
     * empty (bit 2), f 4.0 (bit 4), content null (bit 8).
     */
    public static final void TextWithSpacer(String str, ModifierChain modifierChain, float f, ComposableLambda content, Composer composer, int i, int i2) {
        str.getClass();
        composer.startRestartGroup(-649811275);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 48) == 0) {
            changed |= composer.changed(modifierChain) ? 32 : 16;
        }
        if ((i2 & 4) == 0 && composer.changedFloat(f)) {
            changed |= 256;
        } else {
            changed |= 128;
        }
        if ((i2 & 8) != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 (0x493) takes the low bit of each of the four groups plus the force bit. 1170 means
        // all arguments are unchanged.
        if (!composer.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    modifierChain = EmptyModifier.instance;
                }
                if ((i2 & 4) != 0) {
                    // -897 is ~0x380, which clears f's change bits because f was defaulted here.
                    changed &= -897;
                    f = 4.0f;
                }
                if ((i2 & 8) != 0) {
                    content = null;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    changed &= -897;
                }
            }
            composer.endDefaults();
            float gutter = Dimensions.spacing(composer).horizontal;
            long textColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).divider;
            ModifierChain modifierS = Dimensions.padding(modifierChain, gutter, 0.0f, 2);
            boolean zE = composer.changedLong(textColor);
            Object transform = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerCompanion.empty;
            if (zE || transform == emptyMarker) {
                transform = new CanvasEffectFunction(textColor, (byte) 21);
                composer.updateRememberedValue(transform);
            }
            ModifierChain modifierC = Modifiers.drawBehind(modifierS, (Transform2) transform);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == emptyMarker) {
                semanticsBlock = new SemanticsBlock((byte) 11);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The mask 8078 keeps the bits for str, f and content and drops the modifier's,
            // because a new modifier chain is passed.
            SectionHeaders.title(str, Modifiers.paddingSides(ClickableModifier.semantics(modifierC, true, (Transform2) semanticsBlock), gutter, 8.0f, gutter, 0.0f, 8), f, content, composer, changed & 8078, 0);
        }
        RecomposeScope scopeS = composer.endRestartGroup();
        if (scopeS != null) {
            scopeS.updateBlock = new TextWithSpacerBlock(str, modifierChain, f, content, i, i2);
        }
    }

    // Adds a spacer item followed by a header item whose index is recorded as a header index.
    public static final void addSectionWithGap(final ContentScope scope, final String str, final float f, final ComposableLambda content) {
        scope.getClass();

        scope.item(str.concat("\u00b7gap"), SnapshotPolicy.spacerType, new ComposableLambda(-365360032, true, new SpacerContent(f, (byte) 4)));

        ComposableLambda headline = new ComposableLambda(1029113452, true, new HeadlineContent(str, content, (byte) 2));

        SectionState sectionState = scope.intervals;
        SectionCache sectionCache = scope.headerIndices;
        // The header index cache is created lazily on the first header added to this scope.
        if (sectionCache == null) {
            sectionCache = new SectionCache();
            scope.headerIndices = sectionCache;
        }
        // The size is read before the header item is added, so it equals the index that item gets.
        // Example: with 3 items already present, the gap becomes 3, then the cache records 4 and
        // the header lands at 4.
        sectionCache.add(sectionState.size);
        scope.item(str, SnapshotPolicy.headerType, new ComposableLambda(-1588696110, true, new SectionBody(headline, sectionState.size, (byte) 1)));
    }

    static {
        ConfigHolder configHolder = new ConfigHolder((byte) 1);
        headerStyle = new RendererHolder(configHolder, (byte) 1);
        // Minimum header row height used by CourseHeader.
        headerHeight = 44;
    }
}
