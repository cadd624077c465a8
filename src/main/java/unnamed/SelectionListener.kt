package unnamed

/** A tap in the reader's word row (SelectionUpdater): [select] picks the tapped word; its argument is not read. */
fun interface SelectionListener {
    fun select(state: Any)
}
