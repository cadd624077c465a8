package unnamed

/**
 * A record page menu item's action (RecordMenuContent; kinds 4 edit, 5 edit lines, 6 undo the AI
 * proofreading, 7 AI notes, 8 refine, 9 export, 10 delete): hands its kind to the menu's handler.
 */
class LectureAction(@JvmField val handler: (Any?) -> Any?, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        handler(kind.toInt())
    }
}
