package unnamed

/** The stored theme choice (SettingsStore.applyTheme). */
enum class ThemeMode { LIGHT, DARK, SYSTEM }

/** How captions are shown (the "display" setting; the floating captions read it too). */
enum class DisplayMode { Bilingual, Source }

/** The Chinese caption line's shade ("zh-shade"): the level slider's five levels. */
enum class ZhShade { LIGHTER, LIGHT, NORMAL, DARK, DARKER }

/** The Chinese caption line's size ("zh-size"), also the captions' size ("caption-size"): the level slider's five levels. */
enum class ZhSize { SMALL, NORMAL, LARGE, XLARGE, XXLARGE }

/** How the course reader shows a document ("reader-display"). */
enum class ReaderDisplay

/** How the records list is grouped ("records-grouping"): by course, or by day. */
enum class RecordsGrouping { Course, Day }

/** RecordListContent's name for the records list's grouping. */
typealias GroupMode = RecordsGrouping
