/*
 * Builds the ordered list of items for one record's page from the record summary, its loaded
 * detail and a set of shared UI state holders, each item added to the content scope under a fixed
 * string key. A single call to invoke walks the state in order: header items, then a gone, error
 * or loading placeholder, or else a tab bar followed by either the captions list or the notes
 * view, then a footnote. Handlers passed in are wrapped into per-item blocks rather than called
 * here, so all mutation happens later through those handlers and the state holders they share.
 */
package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Line;
import app.belsalor.core.Marker;
import app.belsalor.core.Notes;
import app.belsalor.core.NotesSection;
import app.belsalor.core.RecordDetail;
import app.belsalor.core.RecordStatus;
import app.belsalor.core.RecordSummary;
import app.belsalor.core.Scene;
import app.belsalor.core.SyncState;
import app.belsalor.core.Belsalor_coreKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callback that fills a content scope with the record page's items; every field is fixed at
 * construction and invoke reads the mutable holders' current values each time it runs.
 */
public final class RecordPageContent implements UnaryCallback {
    public final RecordSummary summary;
    public final RecordDetail detail;
    public final String autoEndLabel;
    public final CoreInterface core;
    public final List<String> people;
    public final AiContent aiContent;
    public final Binder notesBinder;
    /**
     * Captions labels keyed by a line's sequence number read as an unsigned 32-bit value; the key
     * -1 holds the label shown after the last line, which cannot collide with a masked sequence
     * because those are never negative.
     */
    public final Map<Long, String> lineLabels;
    public final Binder lineState;
    public final TakePlayer translator;
    public final LayoutInfo tapHandler;
    public final String targetLanguage;
    public final String footnote;
    public final ComposeLambda factsSource;
    public final Callback2 autoEndIcon;
    /**
     * When its value is true, invoke adds only the gone item after the header items, skipping
     * tabs, placeholders and the footnote.
     */
    public final MutableStateHolder isGone;
    public final MutableStateHolder chatError;
    public final LaunchScope scope;
    public final MutableStateHolder chatThread;
    public final MutableStateHolder notesRegenerating;
    public final MutableStateHolder todoChecks;
    public final MutableStateHolder progressPct;
    public final UnaryCallback loadDetail;
    /**
     * Current tab value; its ordinal picks the branch in invoke, 0 for notes and 1 for captions.
     */
    public final MutableStateHolder tab;
    public final List scrollTargets;
    public final MutableStateHolder playingLine;
    public final MutableStateHolder playingSeq;
    public final MutableStateHolder askOpen;
    public final StateHolder focusedLine;
    /**
     * True while lines are being selected; this switches the captions click handler to the
     * selection one and turns off tap-to-translate and the layout handler.
     */
    public final MutableStateHolder selecting;
    public final MutableStateHolder selectedLines;

    /**
     * Stores every argument unchanged; no copying or validation happens here.
     */
    public RecordPageContent(final RecordSummary summary, final RecordDetail detail, final String autoEndLabel, final CoreInterface core, final List<String> people, final AiContent aiContent, final Binder notesBinder, final Map<Long, String> lineLabels, final Binder lineState, final TakePlayer translator, final LayoutInfo tapHandler, final String targetLanguage, final String footnote, final ComposeLambda factsSource, final Callback2 autoEndIcon, final MutableStateHolder isGone, final MutableStateHolder chatError, final LaunchScope scope, final MutableStateHolder chatThread, final MutableStateHolder notesRegenerating, final MutableStateHolder todoChecks, final MutableStateHolder progressPct, final UnaryCallback loadDetail, final MutableStateHolder tab, final List scrollTargets, final MutableStateHolder playingLine, final MutableStateHolder playingSeq, final MutableStateHolder askOpen, final StateHolder focusedLine, final MutableStateHolder selecting, final MutableStateHolder selectedLines) {
        this.summary = summary;
        this.detail = detail;
        this.autoEndLabel = autoEndLabel;
        this.core = core;
        this.people = people;
        this.aiContent = aiContent;
        this.notesBinder = notesBinder;
        this.lineLabels = lineLabels;
        this.lineState = lineState;
        this.translator = translator;
        this.tapHandler = tapHandler;
        this.targetLanguage = targetLanguage;
        this.footnote = footnote;
        this.factsSource = factsSource;
        this.autoEndIcon = autoEndIcon;
        this.isGone = isGone;
        this.chatError = chatError;
        this.scope = scope;
        this.chatThread = chatThread;
        this.notesRegenerating = notesRegenerating;
        this.todoChecks = todoChecks;
        this.progressPct = progressPct;
        this.loadDetail = loadDetail;
        this.tab = tab;
        this.scrollTargets = scrollTargets;
        this.playingLine = playingLine;
        this.playingSeq = playingSeq;
        this.askOpen = askOpen;
        this.focusedLine = focusedLine;
        this.selecting = selecting;
        this.selectedLines = selectedLines;
    }

    @Override
    public final Object invoke(final Object contentScope) {
        final ContentScope $this$composable = (ContentScope)contentScope;
        // The facts item appears only when a summary is present, and is built before the detail is
        // known to be loaded.
        if (this.summary != null) {
            ContentScope.addItem($this$composable, (Object)"facts", new ComposableBlock(297122392, true, new MultiBlockComposable(this.summary, this.detail, this.factsSource, (byte)7)));
        }
        if (this.detail != null) {
            final String note = this.detail.getNote();
            if (note != null) {
                // A note made only of whitespace trims to an empty string, which is turned into
                // null so no note item is added.
                String s = StringUtil.trim((CharSequence)note).toString();
                if (((CharSequence)s).length() <= 0) {
                    s = null;
                }
                if (s != null) {
                    ContentScope.addItem($this$composable, (Object)"note", new ComposableBlock(809239667, true, new ActionContentLambda(s, (byte)8)));
                }
            }
        }
        if (this.autoEndLabel != null) {
            ContentScope.addItem($this$composable, (Object)"auto-ended", new ComposableBlock(1917420828, true, new AutoEndedBlock(this.autoEndLabel, this.autoEndIcon, (byte)1)));
        }
        if ((Boolean)this.isGone.getValue()) {
            ContentScope.addItem($this$composable, (Object)"gone", RecordUiKt.goneItem);
        }
        else {
            final CoreInterface coreInterface = this.core;
            final String targetLanguage = this.targetLanguage;
            final MutableStateHolder chatError = this.chatError;
            final LaunchScope scope = this.scope;
            final MutableStateHolder chatThread = this.chatThread;
            final MutableStateHolder notesRegenerating = this.notesRegenerating;
            final MutableStateHolder todoChecks = this.todoChecks;
            final MutableStateHolder progressPct = this.progressPct;
            final UnaryCallback loadDetail = this.loadDetail;
            // With no detail yet, a non-empty chat error shows an error item wired to the loading
            // callbacks and state; an empty error shows the shared loading item.
            if (detail == null) {
                if (((CharSequence)chatError.getValue()).length() > 0) {
                    ComposableBlock composableLambda = new ComposableBlock(-1802570982, true, new RecordingLambda(scope, loadDetail, chatThread, notesRegenerating, chatError, todoChecks, progressPct, this.isGone, coreInterface, targetLanguage));
                    ContentScope.addItem($this$composable, (Object)"error", composableLambda);
                }
                else {
                    ContentScope.addItem($this$composable, (Object)"loading", RecordUiKt.loadingItem);
                }
            }
            else {
                final MutableStateHolder tab = this.tab;
                // The tab bar is added before the switch so it sits above whichever tab's content
                // follows.
                ComposableBlock tabsBlock = new ComposableBlock(-1895249030, true, new SearchTabContent(tab, (byte)5));
                ContentScope.addItem($this$composable, (Object)"tabs", tabsBlock);
                // Ordinal 1 builds the captions list and ordinal 0 the notes view; any other
                // ordinal ends invoke through the checker.
                switch (((RecordTab)tab.getValue()).ordinal()) {
                    default: {
                        WhenChecks.noBranchMatched();
                        return null;
                    }
                    case 1: {
                        // Focused line, playing sequence and selection flag are read once here and
                        // passed into every caption line built below.
                        final Integer focused = (Integer)this.focusedLine.getValue();
                        final Integer audio = (Integer)this.playingSeq.getValue();
                        final boolean selectingLines = (Boolean)this.selecting.getValue();
                        final Binder lineState = this.lineState;
                        final ObservableValue highlight = lineState.highlight;
                        final ItemDragHandler translatingLabel = new ItemDragHandler(this.selectedLines, (byte)8);
                        UnhandledLambda tapToTranslate;
                        // Tap-to-translate is offered only when the detail allows it and no
                        // selection is in progress.
                        if (detail.getTapToTranslate() && !(Boolean)this.selecting.getValue()) {
                            tapToTranslate = new UnhandledLambda(scope, loadDetail, chatThread, lineState, coreInterface, targetLanguage);
                        }
                        else {
                            tapToTranslate = null;
                        }
                        UnaryCallback clickHandler;
                        // Selecting wins over playback: a translator-based tap handler is built
                        // only outside selection, and with neither the lines get no click handler.
                        if ((Boolean)this.selecting.getValue()) {
                            clickHandler = new ItemDragHandler(this.selectedLines, (byte)9);
                        }
                        else if (translator != null) {
                            clickHandler = new LineTapHandler(translator, this.playingLine, (byte)1);
                        }
                        else {
                            clickHandler = null;
                        }
                        LayoutInfo layoutInfo;
                        if (!(Boolean)this.selecting.getValue()) {
                            layoutInfo = tapHandler;
                        }
                        else {
                            layoutInfo = null;
                        }
                        final List<Line> lines = detail.getLines();
                        final Scene scene = detail.getSummary().getScene();
                        final List speakers = Modifiers.speakersOf(lines);
                        // Speakers count as multiple only when more than one appears and the
                        // record is not still uploading; the header receives this flag.
                        final boolean multipleSpeakers = speakers.size() > 1 && detail.getSummary().getSync() != SyncState.UPLOADING;
                        final CaptionsHeader captionsHeader = new CaptionsHeader(multipleSpeakers, selectingLines, detail, lines, speakers, scene, translatingLabel);
                        ContentScope.addItem($this$composable, (Object)"captions-top", new ComposableBlock(-188719034, true, captionsHeader));
                        // An empty line list shows the no-lines item and leaves the switch, so no
                        // gap-end item is added.
                        if (lines.isEmpty()) {
                            ContentScope.addItem($this$composable, (Object)"no-lines", new ComposableBlock(352950625, true, new SimpleBlock(detail, (byte)2)));
                            break;
                        }
                        // A caption group starts on a speaker change, after a pause of 2.5 s or a minute into the group.
                        final LinkedHashSet<BlockSeq> groupStarts = new LinkedHashSet<>();
                        int index = 0;
                        long groupStartMs = 0L;
                        for (final Line line : lines) {
                            final int next = index + 1;
                            // A negative counter means the int index overflowed, which is reported
                            // before any line is handled.
                            if (index < 0) {
                                Layout2.throwIndexOverflow();
                                throw null;
                            }
                            // The first line has no previous one, so getOrNull returns null and
                            // that line always starts a group.
                            final Line previous = (Line)ListUtil.getOrNull(index - 1, lines);
                            // Times compare as unsigned longs. Example: previous ends at 10000 ms
                            // and this line starts at 12600 ms; 12600 is at least 10000 + 2500, so
                            // a new group starts even with the same speaker.
                            if (previous == null || !Comparison.areEqual(previous.getSpeaker(), line.getSpeaker())
                                    || Long.compareUnsigned(line.getStartMs_s_VKNKU(), previous.getEndMs_s_VKNKU() + 2500L) >= 0
                                    || Long.compareUnsigned(line.getStartMs_s_VKNKU(), 60000L + groupStartMs) >= 0) {
                                groupStarts.add(new BlockSeq(line.getSeq_pVg5ArA()));
                                // The group start time resets to this line so the one-minute limit
                                // counts from the first line of the current group.
                                groupStartMs = line.getStartMs_s_VKNKU();
                            }
                            index = next;
                        }
                        final Iterable<Marker> iterable = detail.getMarkers();
                        final ArrayList<BlockSeq> markedSeqs = new ArrayList<>();
                        final Iterator<Marker> markerIterator = iterable.iterator();
                        while (markerIterator.hasNext()) {
                            // Each marker's time is mapped to a line sequence; markers whose
                            // lookup returns null are dropped, and the set below removes repeats.
                            final BlockSeq e = Belsalor_coreKt.lineAt_2TYgG_w(lines, markerIterator.next().getAtMs_s_VKNKU());
                            if (e != null) {
                                markedSeqs.add(e);
                            }
                        }
                        final Set markedLines = ListUtil.toSet(markedSeqs);
                        // Speaker names are shown whenever more than one speaker exists,
                        // regardless of sync state, unlike the header flag above.
                        final int showSpeakerNames = (speakers.size() <= 1) ? 0 : 1;
                        // Counts lines with distinct sequence numbers; if any sequence repeats,
                        // the lists' sizes differ and uniqueSeqs is false.
                        final HashSet<BlockSeq> seenSeqs = new HashSet<>();
                        final ArrayList<Line> distinctLines = new ArrayList<Line>();
                        for (final Line line : lines) {
                            final int seq_pVg5ArA = line.getSeq_pVg5ArA();
                            if (!seenSeqs.add(new BlockSeq(seq_pVg5ArA))) {
                                continue;
                            }
                            distinctLines.add(line);
                        }
                        final boolean uniqueSeqs = distinctLines.size() == lines.size();
                        int lineIndex = 0;
                        for (final Line line : lines) {
                            final int next = lineIndex + 1;
                            if (lineIndex < 0) {
                                Layout2.throwIndexOverflow();
                                throw null;
                            }
                            String speakerLabel = null;
                            // A name label is computed only for a non-empty speaker that differs
                            // from the previous line's speaker, so consecutive lines by one
                            // speaker share a single label.
                            if (showSpeakerNames != 0 && line.getSpeaker().length() > 0) {
                                final Line previous = (Line)ListUtil.getOrNull(lineIndex - 1, lines);
                                String previousSpeaker;
                                if (previous != null) {
                                    previousSpeaker = previous.getSpeaker();
                                }
                                else {
                                    previousSpeaker = null;
                                }
                                if (!Comparison.areEqual((Object)previousSpeaker, (Object)line.getSpeaker())) {
                                    speakerLabel = Belsalor_coreKt.speakerName(line.getSpeaker(), detail.getSpeakers(), scene);
                                    // A blank resolved name becomes null so no empty label is
                                    // shown.
                                    if (StringUtil.isBlank((CharSequence)speakerLabel)) {
                                        speakerLabel = null;
                                    }
                                }
                            }
                            String key;
                            String label;
                            // With unique sequences, keys use the sequence and labels come from
                            // lineLabels; with repeats, keys use the list position so each key
                            // stays distinct, and labels are dropped.
                            if (uniqueSeqs) {
                                // The mask reads the int sequence as unsigned, so sequence -1
                                // looks up key 4294967295.
                                final String lineLabel = this.lineLabels.get(line.getSeq_pVg5ArA() & 0xFFFFFFFFL);
                                key = StringConcat.concat("line-", BlockSeq.asString(line.getSeq_pVg5ArA()));
                                label = lineLabel;
                            }
                            else {
                                key = StringConcat.prefixed(lineIndex, "line-at-");
                                label = null;
                            }
                            final CaptionLine captionLine = new CaptionLine(label, tapToTranslate, line, groupStarts, markedLines, selectingLines, lineIndex, focused, audio, speakerLabel, clickHandler, highlight, layoutInfo, uniqueSeqs, targetLanguage);
                            ContentScope.addItem($this$composable, key, new ComposableBlock(-1416148567, true, captionLine));
                            lineIndex = next;
                        }
                        // The -1 entry of lineLabels is shown as a closing item after the last
                        // caption line.
                        final String gapLabel = this.lineLabels.get(Long.valueOf(-1L));
                        if (gapLabel != null) {
                            ContentScope.addItem($this$composable, (Object)"gap-end", new ComposableBlock(-1038058714, true, new ActionContentLambda(gapLabel, (byte)6)));
                        }
                        break;
                    }
                    case 0: {
                        // Notes-tab inputs are read once; the handlers built next share the scope,
                        // callbacks and state holders and are only passed into blocks, not run
                        // here.
                        final boolean regenerating = (Boolean)notesRegenerating.getValue();
                        final Map todoStateMap = (Map)todoChecks.getValue();
                        final SeekHandler seekHandler = new SeekHandler(this.scrollTargets, translator, tab, this.playingLine, this.playingSeq, (byte)0);
                        final AskHandler askHandler = new AskHandler(this.askOpen, (byte)19);
                        final NotesRequestHandler notesRequest = new NotesRequestHandler(scope, loadDetail, notesRegenerating, tab, chatThread, chatError, todoChecks, progressPct, this.isGone, coreInterface, targetLanguage);
                        final TodoToggleHandler todoToggle = new TodoToggleHandler(scope, todoChecks, coreInterface, targetLanguage, loadDetail);
                        final TermActionHandler termAction = new TermActionHandler(scope, loadDetail, chatThread, this.notesBinder, coreInterface, targetLanguage);
                        final TermStateHandler termState = new TermStateHandler(this.notesBinder, (byte)20);
                        final boolean lecture = detail.getSummary().getScene() == Scene.LECTURE;
                        final Notes notes = detail.getNotes();
                        final RecordStatus status = detail.getSummary().getStatus();
                        final String notesError = detail.getNotesError();
                        String notesErrorText;
                        // A missing notes error is treated as empty text so the length check below
                        // can be used directly.
                        if (notesError == null) {
                            notesErrorText = "";
                        }
                        else {
                            notesErrorText = notesError;
                        }
                        final NotesPending pending = NotesPending.INSTANCE;
                        final NotesOffer offer = NotesOffer.INSTANCE;
                        Object notesState;
                        // Existing notes are shown unless a regeneration is running and their
                        // summary is empty; in that case the status and line count decide the
                        // state instead.
                        if (notes != null && (!regenerating || notes.getSummary().length() != 0)) {
                            notesState = new NotesReady(notes);
                        }
                        else if (status != RecordStatus.RECORDING && status != RecordStatus.REFINING) {
                            if (detail.getLines().size() < 3) {
                                notesState = new NotesAbsent("这条记录太短，没有整理成笔记。");
                            }
                            else if (!regenerating && !detail.getNotesPending()) {
                                if (notesErrorText.length() > 0) {
                                    // Error text that ErrorFilter says to hide is replaced by an
                                    // empty string, so the failed item still appears but without
                                    // the message.
                                    notesState = new NotesFailed((!ErrorFilter.shouldHide(notesErrorText)) ? notesErrorText : "");
                                }
                                else {
                                    notesState = offer;
                                }
                            }
                            else {
                                notesState = pending;
                            }
                        }
                        else {
                            notesState = new NotesAbsent("还没有笔记。");
                        }
                        final boolean notesReady = notesState instanceof NotesReady;
                        NotesReady ready;
                        if (notesReady) {
                            ready = (NotesReady)notesState;
                        }
                        else {
                            ready = null;
                        }
                        Notes shownNotes;
                        if (ready != null) {
                            shownNotes = ready.notes;
                        }
                        else {
                            shownNotes = null;
                        }
                        // Notes are busy while a regeneration runs or the detail reports notes
                        // pending.
                        final boolean notesBusy = regenerating || detail.getNotesPending();
                        AiContent aiContent;
                        // AI content is used only when notes are shown and not busy; it then
                        // drives the report item and the ask padding below.
                        if (shownNotes != null && !notesBusy) {
                            aiContent = this.aiContent;
                        }
                        else {
                            aiContent = null;
                        }
                        // Ready notes add a refreshing item only while busy; pending, offer and
                        // failed states each add their own item, and absent adds one only when
                        // there are no markers.
                        if (notesReady) {
                            if (notesBusy) {
                                ContentScope.addItem($this$composable, (Object)"notes-wait", RecordUiKt.notesRefreshingItem);
                            }
                        }
                        else if (notesState.equals(pending)) {
                            ContentScope.addItem($this$composable, (Object)"notes-wait", RecordUiKt.notesWaitItem);
                        }
                        else if (notesState.equals(offer)) {
                            ContentScope.addItem($this$composable, (Object)"notes-offer", new ComposableBlock(-1950018187, true, new SimpleBlock(notesRequest, (byte)12)));
                        }
                        else if (notesState instanceof NotesFailed) {
                            ComposableBlock offerBlock = new ComposableBlock(339458230, true, new NoteActionHandler((NotesFailed)notesState, notesRequest, (byte)8));
                            ContentScope.addItem($this$composable, (Object)"notes-offer", offerBlock);
                        }
                        else if (notesState instanceof NotesAbsent) {
                            if (detail.getMarkers().isEmpty()) {
                                ComposableBlock noneBlock = new ComposableBlock(-217457348, true, new SimpleBlock((NotesAbsent)notesState, (byte)13));
                                ContentScope.addItem($this$composable, (Object)"notes-none", noneBlock);
                            }
                        }
                        else {
                            WhenChecks.noBranchMatched();
                            return null;
                        }
                        if (shownNotes != null) {
                            if (!StringUtil.isBlank((CharSequence)shownNotes.getSummary())) {
                                ContentScope.addItem($this$composable, (Object)"summary", new ComposableBlock(-188459201, true, new SimpleBlock(shownNotes, (byte)14)));
                            }
                            if (!shownNotes.getSections().isEmpty()) {
                                ContentScope.addItem($this$composable, (Object)"sections-title", RecordUiKt.sectionsTitleItem);
                                int index = 0;
                                for (final NotesSection notesSection : shownNotes.getSections()) {
                                    final int next = index + 1;
                                    // A negative index means the section counter overflowed.
                                    if (index < 0) {
                                        Layout2.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Section keys use the list position, so the first section's
                                    // key is section-0.
                                    final String sectionKey = StringConcat.prefixed(index, "section-");
                                    final SectionBlock sectionBlock = new SectionBlock(index, notesSection, seekHandler);
                                    ContentScope.addItem($this$composable, (Object)sectionKey, new ComposableBlock(670274901, true, sectionBlock));
                                    index = next;
                                }
                            }
                            // People come from the constructor list rather than the notes, but are
                            // added only while notes are shown.
                            if (!this.people.isEmpty()) {
                                final NoteActionHandler noteActionHandler = new NoteActionHandler(this.people, seekHandler, (byte)5);
                                ContentScope.addItem($this$composable, (Object)"people", new ComposableBlock(-549557305, true, noteActionHandler));
                            }
                            if (!shownNotes.getDecisions().isEmpty()) {
                                final NoteActionHandler noteActionHandler2 = new NoteActionHandler(shownNotes, seekHandler, (byte)6);
                                ContentScope.addItem($this$composable, (Object)"decisions", new ComposableBlock(-983520986, true, noteActionHandler2));
                            }
                            if (!shownNotes.getUnclear().isEmpty()) {
                                final NotesItemsBlock unclearBlock = new NotesItemsBlock(shownNotes, seekHandler, detail);
                                ContentScope.addItem($this$composable, (Object)"unclear", new ComposableBlock(-1417484667, true, unclearBlock));
                            }
                            if (!shownNotes.getTodos().isEmpty()) {
                                final TodosBlock todosBlock = new TodosBlock(lecture, shownNotes, todoStateMap, detail, todoToggle, (byte)1);
                                ContentScope.addItem($this$composable, (Object)"todos", new ComposableBlock(-1851448348, true, todosBlock));
                            }
                            if (!shownNotes.getTerms().isEmpty()) {
                                final TermsBlock termsBlock = new TermsBlock(shownNotes, this.notesBinder, detail, termState, termAction, (byte)6);
                                ContentScope.addItem($this$composable, (Object)"terms", new ComposableBlock(2009555267, true, termsBlock));
                            }
                            if (!shownNotes.getVocab().isEmpty()) {
                                final NotesItemsBlock vocabBlock = new NotesItemsBlock(shownNotes, detail, seekHandler);
                                ContentScope.addItem($this$composable, (Object)"vocab", new ComposableBlock(1575591586, true, vocabBlock));
                            }
                        }
                        if (aiContent != null) {
                            final NoteActionHandler noteActionHandler3 = new NoteActionHandler(coreInterface, aiContent, (byte)7);
                            ContentScope.addItem($this$composable, (Object)"report", new ComposableBlock(-1582206493, true, noteActionHandler3));
                        }
                        // The marks item appears whenever markers exist, even when notes are
                        // absent or pending.
                        if (!detail.getMarkers().isEmpty()) {
                            final MultiBlockComposable composableMultiBlock = new MultiBlockComposable(detail, aiContent, seekHandler, (byte)8);
                            ContentScope.addItem($this$composable, (Object)"marks", new ComposableBlock(528484866, true, composableMultiBlock));
                        }
                        if (!detail.getLines().isEmpty()) {
                            final float defaultPadding = 32.0f;
                            float askPadding;
                            // The ask item's padding shrinks by the shared gap when the report
                            // item is present and no marks item follows it; otherwise it stays 32.
                            if (detail.getMarkers().isEmpty() && aiContent != null) {
                                askPadding = defaultPadding - Dimens.gap;
                            }
                            else {
                                askPadding = defaultPadding;
                            }
                            final AskBlock askBlock = new AskBlock(lecture, askPadding, askHandler);
                            ContentScope.addItem($this$composable, (Object)"ask", new ComposableBlock(-1655791071, true, askBlock));
                        }
                        break;
                    }
                }
                // The footnote appears under both tabs, but only after detail has loaded and the
                // record is not gone.
                if (this.footnote != null) {
                    ContentScope.addItem($this$composable, (Object)"footnote", new ComposableBlock(2008537855, true, new ActionContentLambda(this.footnote, (byte)7)));
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
