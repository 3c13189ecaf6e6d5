/*
 * Event carrying a post id and whether it was deleted.
 */
package jp.prisatia.core.toolkit.rx.event

class UpdatePostEvent(
        var postId: Int,
        var delete: Boolean
)
