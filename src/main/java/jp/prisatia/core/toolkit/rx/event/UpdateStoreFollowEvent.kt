package jp.prisatia.core.toolkit.rx.event

/**
 * The follow state of a store changed.
 */
class UpdateStoreFollowEvent(
        var storeId: String
)
