package unnamed

/** The app's tabs; the root keeps the shown one in a state that starts at [Home]. */
enum class AppScreen {
    Home,
    Records,
    Courses,
    Vocab,
    Settings,
}
