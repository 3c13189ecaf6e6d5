package jp.prisatia.core.toolkit.rx.event

/**
 * Whether the cart badge should be shown.
 */
class CartBadgeEvent(
        val action: Action
) {
    enum class Action {
        BADGE_ON,
        BADGE_OFF
    }
}
