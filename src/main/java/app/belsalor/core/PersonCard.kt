package app.belsalor.core

// ============================================================
// 人物卡片
// ============================================================

/** 人物卡片：{ id, title, role, views[] } */
data class PersonCard(
    var id: String?,
    var title: String,            // 人物名称
    var role: String,             // 人物简介
    var views: List<String>,      // 观点/特征列表
) {
    /**
     * Extensions on PersonCard.Companion resolve as PersonCard.name() calls only because this
     * exists.
     */
    companion object
}
