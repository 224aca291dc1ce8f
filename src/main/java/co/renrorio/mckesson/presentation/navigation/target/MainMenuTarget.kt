package co.renrorio.mckesson.presentation.navigation.target

/**
 * Enum to load menu tab
 */
enum class MainMenuTarget {
    /**
     * The constant names the tab to load. Reordering these changes their ordinal values.
     */
    NOTIFICATIONS, REWARDS, PRESCRIPTIONS, PHARMACY, MORE_OPTIONS, WELL_WEB_VIEW
}
