package app.cast.listeners

/**
 * The sort orders of the media screens' sort sheets. The screens pass them as ints, ordinal + 1
 * (1 = SORT_AZ ... 6 = SORT_SIZE).
 */
enum class FilterModes {
    SORT_AZ,
    SORT_ZA,
    SORT_LASTTODAY,
    SORT_OLDEST,
    SORT_NEWEST,
    SORT_SIZE;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FilterModes = entries[value - 1]
    }
}
