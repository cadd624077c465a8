package unnamed;

import app.belsalor.core.RecordSource;
import app.belsalor.core.RecordStatus;
import app.belsalor.core.RecordSummary;

/**
 * The text of a record's delete confirmation (moved out of Modifiers, which stays out of the
 * build); the delete dialogs show it under their title.
 */
public final class RecordDeleteWarning {
    private RecordDeleteWarning() {
    }

    /**
     * Builds the delete confirmation text. A first line appears only while the record is still
     * recording, the sentence on what is removed from all devices always appears, and a note on
     * the desktop copy is added only for classroom records.
     */
    public static final String deleteWarningText(RecordSummary recordSummary) {
        recordSummary.getClass();
        StringBuilder sb = new StringBuilder();
        if (recordSummary.getStatus() == RecordStatus.RECORDING) {
            sb.append("「" + recordSummary.getTitle() + "」还在录音。删除后，正在录音的设备上还没保存的部分也会删除，无法恢复。\n");
        }
        sb.append("字幕、笔记、问 AI 的内容、录音，以及从这条存进生词本的词，会在所有设备上删除，无法恢复。已用的字幕时长不退。");
        if (recordSummary.getSource() == RecordSource.CLASSROOM) {
            sb.append("电脑版在那台电脑上保存的副本不会删除。");
        }
        return sb.toString();
    }
}
