package unnamed

import app.belsalor.core.CoreInterface

/**
 * A vocab word's action bound to its word [value]: kind 2 (VocabCoroutine's delete) deletes it from
 * the core ([first]); kinds 1, 3 and 4 (ItemRowContent: the tap, 认识了 / 放回, 删除) run the row's
 * handler [first] with it.
 */
@Suppress("UNCHECKED_CAST")
class ValueLambdaFactory(private val first: Any?, private val value: Any?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind == 2.toByte()) (first as CoreInterface).vocabDelete((value as VocabExampleHolder).item.id)
        else (first as (Any?) -> Any?)(value)
    }
}
