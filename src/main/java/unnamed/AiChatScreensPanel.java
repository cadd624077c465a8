package unnamed;

import app.belsalor.core.AiContent;
import app.belsalor.core.AiKind;
import app.belsalor.core.AnswerSource;
import app.belsalor.core.CoreInterface;
import app.belsalor.core.Question;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The parts of AiChatScreens left out of the build (moved verbatim): the ask sheet, the send action
 * and the question item; their callers (AskPanelContent, SectionLambda, AnimatedBarContent) are out.
 */
public abstract class AiChatScreensPanel {
    /**
     * Hosts the ask sheet. Bits 8, 16, 32, 64, 128 and 256 of i2 mark list, str, z and the three
     * transforms as omitted. Omitted values become an empty list, "", false, and remembered
     * ClickLambda instances.
     */
    public static final void renderChatPanel(AccountManager accountManager, ChatEntry chatEntry, ActionHandler actionHandler, List list, String str, boolean z, Transform2 transform2, Transform2 transform22, Transform2 transform23, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1552247321);
        int i3;
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changed(accountManager) : composer.changedInstance(accountManager)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer.changed(chatEntry) : composer.changedInstance(chatEntry)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(actionHandler) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            // A defaulted slot gets both bits, 3072 = 1024+2048. It still carries the unchanged
            // bit, so it never blocks skipping.
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ((i & 4096) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 2048 : 1024;
        }
        int i5 = i2 & 16;
        String text;
        if (i5 != 0) {
            i3 |= 24576;
            text = str;
        } else if ((i & 24576) == 0) {
            text = str;
            i3 |= composer.changed(str) ? 16384 : 8192;
        } else {
            text = str;
        }
        int i6 = i2 & 32;
        if (i6 != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= composer.changed(z) ? 131072 : 65536;
        }
        int i7 = i2 & 64;
        Transform2 transform24;
        if (i7 != 0) {
            i3 |= 1572864;
            transform24 = transform2;
        } else {
            transform24 = transform2;
            if ((i & 1572864) == 0) {
                i3 |= composer.changedInstance(transform2) ? 1048576 : 524288;
            }
        }
        int i8 = i2 & 128;
        Transform2 transform25;
        if (i8 != 0) {
            i3 |= 12582912;
            transform25 = transform22;
        } else {
            transform25 = transform22;
            if ((i & 12582912) == 0) {
                i3 |= composer.changedInstance(transform22) ? 8388608 : 4194304;
            }
        }
        int i9 = i2 & 256;
        if (i9 != 0) {
            i3 |= 100663296;
        } else if ((i & 100663296) == 0) {
            i3 |= composer.changedInstance(transform23) ? 67108864 : 33554432;
        }
        Transform2 transform26;
        Transform2 transform27;
        // Skips only when every one of the nine slots carries its unchanged bit. The sum
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 gives 38347922.
        if (composer.shouldExecute(i3 & 1, (i3 & 38347923) != 38347922)) {
            // Defaults are resolved only on this path; the skip path passes i2 on so the restart
            // resolves them again.
            List questions = i4 != 0 ? Engine.EMPTY_LIST : list;
            if (i5 != 0) {
                text = "";
            }
            if (i6 != 0) {
                z = false;
            }
            EmptySentinel emptyMarker = EmptyMarker.INSTANCE;
            if (i7 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 21);
                    composer.updateRememberedValue(obj);
                }
                transform24 = (Transform2) obj;
            }
            if (i8 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 22);
                    composer.updateRememberedValue(obj);
                }
                transform25 = (Transform2) obj;
            }
            if (i9 != 0) {
                Object obj = composer.rememberedValue();
                if (obj == emptyMarker) {
                    obj = new ClickLambda((byte) 23);
                    composer.updateRememberedValue(obj);
                }
                transform27 = (Transform2) obj;
            } else {
                transform27 = transform23;
            }
            CoreInterface coreInterface = accountManager.core;
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = ComposeHelpersKt.createCoroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope coroutineScopeRememberCoroutineScope = (CoroutineScope) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            // The message list is seeded from questions only on first composition. Later changes
            // to list do not reseed it.
            if (objRememberedValue2 == emptyMarker) {
                MessageList messageList = new MessageList();
                objRememberedValue2 = messageList;
                ArrayList arrayList = new ArrayList(CollectionUtil.computeCapacity(questions, 10));
                for (Question question : (List<Question>) questions) {
                    arrayList.add(new Asked(question.getText(), question.getAnswer()));
                }
                // The resolved list is stored so the restart block receives it.
                list = questions;
                messageList.addAll(arrayList);
                composer.updateRememberedValue(objRememberedValue2);
            } else {
                list = questions;
            }
            MessageList messageList2 = (MessageList) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = UiHelpers.createState("");
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableLiveData mutableLiveData = (MutableLiveData) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = UiHelpers.createState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableLiveData mutableLiveData2 = (MutableLiveData) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = UiHelpers.createState(null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableLiveData mutableLiveData3 = (MutableLiveData) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = UiHelpers.createState(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableLiveData mutableLiveData4 = (MutableLiveData) objRememberedValue6;
            ExpandState expandStateRemember = ExpandStates.remember(0, 3, composer);
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new ScrollState();
                composer.updateRememberedValue(objRememberedValue7);
            }
            ScrollState scrollState = (ScrollState) objRememberedValue7;
            // AskLambda is rebuilt when text, the coroutine scope, chatEntry, core, transform23 or
            // z change. Each bit test picks one parameter's changed bit; for example, (i3 & 57344)
            // == 16384 tests str.
            boolean z5 = (i3 & 57344) == 16384 | composer.changedInstance(coroutineScopeRememberCoroutineScope)
                    | ((i3 & 112) == 32 || (i3 & 64) != 0 && composer.changedInstance(chatEntry))
                    | composer.changedInstance(coreInterface) | (i3 & 234881024) == 67108864 | (i3 & 458752) == 131072;
            Object objRememberedValue8 = composer.rememberedValue();
            if (z5 || objRememberedValue8 == emptyMarker) {
                objRememberedValue8 = new AskLambda(text, z, scrollState, mutableLiveData4, coroutineScopeRememberCoroutineScope, mutableLiveData2, mutableLiveData3, mutableLiveData, chatEntry, coreInterface, messageList2, transform27, null);
                composer.updateRememberedValue(objRememberedValue8);
            }
            ComposeHelpersKt.LaunchedEffect((SuspendFunction) objRememberedValue8, composer, Unit.INSTANCE);
            Integer numValueOf = messageList2.size();
            Boolean zBooleanValue = (Boolean) mutableLiveData2.getValue();
            String str2 = (String) mutableLiveData3.getValue();
            boolean zF = composer.changed(expandStateRemember);
            Object objRememberedValue9 = composer.rememberedValue();
            if (zF || objRememberedValue9 == emptyMarker) {
                objRememberedValue9 = new StateEffect(expandStateRemember, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue9);
            }
            // StateEffect is relaunched whenever the message count, the flag in mutableLiveData2
            // or the value of mutableLiveData3 changes.
            ComposeHelpersKt.LaunchedEffectWithKeys(numValueOf, zBooleanValue, str2, (SuspendFunction) objRememberedValue9, composer);
            transform26 = transform25;
            AskPanelContent askPanelContent = new AskPanelContent(expandStateRemember, transform24, transform26, chatEntry, coreInterface, actionHandler, messageList2, mutableLiveData2, mutableLiveData3, mutableLiveData, scrollState, transform27, coroutineScopeRememberCoroutineScope);
            String str3 = "问 AI";
            // (i3 >> 3) & 112 moves actionHandler's flags from slot 2 here to slot 1 of
            // SheetContainer, its second parameter.
            SrtUtils.SheetContainer(str3, actionHandler, true, null, null, false, ComposeLambdaHelpers.rememberComposableLambda(-739685544, askPanelContent, composer), composer, (i3 >> 3) & 112 | 1573254, 56);
        } else {
            composer.skipToGroupEnd();
            transform27 = transform23;
            transform26 = transform25;
        }
        List list2 = list;
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new ComposeLambda(accountManager, chatEntry, actionHandler, list2, text, z, transform24, transform26, transform27, i, i2);
        }
    }

    /**
     * A blank input after trimming, or a true flag in mutableLiveData, returns without any effect.
     * A second send is therefore ignored until that flag is false again.
     */
    public static final void sendQuestion(CoroutineScope coroutineScope, MutableLiveData mutableLiveData, MutableLiveData mutableLiveData2, MutableLiveData mutableLiveData3, ChatEntry chatEntry, CoreInterface coreInterface, MessageList messageList, Transform2 transform2, String str) {
        String strTrim = StringUtil.trim(str).toString();
        if (strTrim.length() == 0 || ((Boolean) mutableLiveData.getValue()).booleanValue()) {
            return;
        }
        // The flag and the two other states are set before launching, so a call arriving before
        // the task runs already sees the flag.
        mutableLiveData.setValue(true);
        mutableLiveData2.setValue(null);
        mutableLiveData3.setValue("");
        // The trimmed text is sent, not str.
        CoroutineRunner.launch$default(coroutineScope, null, null, new VocabLookupTask(chatEntry, coreInterface, strTrim, messageList, transform2, mutableLiveData3, mutableLiveData2, mutableLiveData, null), 3);
    }
}
