package unnamed;

import app.belsalor.core.DocumentBlock;
import app.belsalor.core.OriginalLang;

/**
 * LoginDialogContent's tag 0 (the reader's document block), moved here verbatim so that its
 * sign-in branch compiles. Left out of the build: ReaderUtil.documentBlockView, TranslationState and
 * LayoutInfo are missing. Whoever brings it in moves it back into LoginDialogContent.
 */
final class LoginDialogReaderBlock {
    public final byte tag;
    public final Object block, lang, translation, handler, layout, text;
    /**
     * $changed is accepted but not stored.
     */
    public LoginDialogReaderBlock(DocumentBlock page, OriginalLang state, TranslationState availableHeight, ActionHandler audioPlayer, LayoutInfo onBlockClick, String onTtsMarkerClick, int $changed) {this.tag=0;this.block=page;this.lang=state;this.translation=availableHeight;this.handler=audioPlayer;this.layout=onBlockClick;this.text=onTtsMarkerClick;}

    public final Object e(Object composerArg, Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final Object textArg = this.text;final Object layoutArg = this.layout;
        final Object handlerArg = this.handler;final Object translationArg = this.translation;
        final Object langArg = this.lang;final Object blockArg = this.block;
        switch (this.tag) {
            case 0: {
                DocumentBlock document = (DocumentBlock) blockArg;
                OriginalLang state = (OriginalLang) langArg;
                TranslationState availableHeight = (TranslationState) translationArg;
                ActionHandler audioPlayer = (ActionHandler) handlerArg;
                LayoutInfo onBlockClick = (LayoutInfo) layoutArg;
                String onTtsMarkerClick = (String) textArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReaderUtil.documentBlockView(document, state, availableHeight, audioPlayer, onBlockClick, onTtsMarkerClick, composer, ChangedFlags.update(1));
                return unit;
            }
        }
        return unit;
    }
}
