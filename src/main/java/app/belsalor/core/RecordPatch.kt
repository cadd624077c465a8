/*
 * Every field defaults to null, so a patch can be built with any subset of fields set.
 */
package app.belsalor.core

/** 记录的修改字段,全可选。 */
data class RecordPatch(
    var title: String? = null,
    var course: String? = null,
    var note: String? = null,
    var speakers: Map<String, String>? = null,
    var todo: TodoTick? = null,
    var teacher: String? = null,
) {
    companion object {}
}
