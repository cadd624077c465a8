/*
 * Dispatches one of four callbacks on a shared AutofillHost, picked by the tag byte. Tag 0 applies
 * an autofill text value. Tag 1 adds an entry to a list. Tag 2 forwards received text to T0. Any
 * other tag inserts text at the selection. The second constructor always picks tag 3, the
 * insertion path. Every path reads the host's B field, and the last two also read C. The insertion
 * path either sends commands through B's editor connection or, without one, builds the new text
 * and cursor itself for B's change callback.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillCallbackLambda implements Transform2 {
    public final byte tag;
    public final AutofillHost host;

    public AutofillCallbackLambda(AutofillHost autofillHost, byte tag) {
        this.tag = tag;
        this.host = autofillHost;
    }

    public AutofillCallbackLambda(AutofillHost autofillHost, ic3 node) {
        this.tag = (byte) 3;
        this.host = autofillHost;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object arg) {
        CharSequence sequence = null;
        boolean handled = true;
        AutofillHost autofillHost = this.host;
        switch (this.tag) {
            case 0:
                AutofillEvent autofillEvent = (AutofillEvent) arg;
                autofillHost.B.t.setValue(Boolean.TRUE);
                autofillHost.B.s.setValue(Boolean.TRUE);
                AutofillState autofillState = autofillHost.B;
                AutofillValue autofillValue = autofillEvent.a;
                // Only a text AutofillValue yields a sequence; for any other kind it stays null
                // and the getClass() call below acts as a null check that throws.
                if (autofillValue.isText()) {
                    sequence = autofillValue.getTextValue();
                }
                sequence.getClass();
                AutofillHost.T0(autofillState, (String) sequence, autofillHost.C);
                break;
            case 1:
                List list = (List) arg;
                // d() is read twice; its a field is appended and TRUE returned only when the first
                // read is non-null.
                if (autofillHost.B.d() != null) {
                    AutofillItem autofillItem = autofillHost.B.d();
                    autofillItem.getClass();
                    list.add(autofillItem.a);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 2:
                AnnotatedText receivedText = (AnnotatedText) arg;
                AutofillHost.T0(autofillHost.B, receivedText.k, autofillHost.C);
                return Boolean.TRUE;
            default:
                AnnotatedText insertedText = (AnnotatedText) arg;
                // When C is false nothing is inserted and FALSE is returned.
                if (autofillHost.C) {
                    EditorConnection editorConnection = autofillHost.B.e;
                    // With a connection, the insert becomes a ComposingCommand followed by a
                    // TextCommand. These run through B's TextFilter k, and the single result goes
                    // first to the connection and then to B's change callback.
                    if (editorConnection != null) {
                        List commands = OpcodeHandler.listOfNonEmpty(new dp0[]{new ComposingCommand(), new TextCommand(insertedText, 1)});
                        AutofillState currentState = autofillHost.B;
                        TextFilter textFilter = currentState.d;
                        ChangeCallback changeCallback = currentState.v;
                        ht3 newValue = textFilter.k(commands);
                        editorConnection.a(null, newValue);
                        changeCallback.a(newValue);
                    } else {
                        ht3 currentValue = autofillHost.A;
                        CharSequence text = currentValue.a.k;
                        long selection = currentValue.b;
                        int defaultRange = ju3.c;
                        // The selection long holds start in its high 32 bits and end in its low 32
                        // bits; e.g. 0x0000000300000007 gives start 3 and end 7.
                        int start = (int) (selection >> 32);
                        int end = (int) (4294967295L & selection);
                        text.getClass();
                        insertedText.getClass();
                        // Replaces start..end with the inserted text: "hello" with start 1, end 3
                        // and insert "XY" becomes "hXYlo".
                        if (end >= start) {
                            StringBuilder sb = new StringBuilder();
                            sequence = sb;
                            sb.append(text, 0, start);
                            sb.append(insertedText);
                            sb.append(text, end, text.length());
                        } else {
                            q52.d(hv1.p("End index (", end, ") is less than start index (", start, ")."));
                        }
                        String string = sequence.toString();
                        int cursorBase = (int) (autofillHost.A.b >> 32);
                        // The cursor collapses just after the inserted text: start 1 plus length 2
                        // puts both ends at 3.
                        int cursor = insertedText.k.length() + cursorBase;
                        long newSelection = ChangedFlagsKt.b(cursor, cursor);
                        ht3 updatedValue = new ht3(newSelection, 4, string);
                        autofillHost.B.v.a(updatedValue);
                    }
                    break;
                }
                handled = false;
                return Boolean.valueOf(handled);
        }
        return Boolean.valueOf(handled);
    }
}
