/*
 * Event carrying the id of a user whose follow state changed.
 */
package jp.prisatia.core.toolkit.rx.event

class UpdateUserFollowEvent(
        var userId : Int
)
