package unnamed

/** The stored theme choice (SettingsStore.applyTheme). */
enum class ThemeMode { LIGHT, DARK, SYSTEM }

/** How captions are shown (the "display" setting; the floating captions read it too). */
enum class DisplayMode { Bilingual }

/** The Chinese caption line's shade ("zh-shade"). */
enum class ZhShade

/** The Chinese caption line's size ("zh-size"). */
enum class ZhSize

/** How the course reader shows a document ("reader-display"). */
enum class ReaderDisplay

/** How the records list is grouped ("records-grouping"). */
enum class RecordsGrouping
