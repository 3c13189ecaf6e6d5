package jp.prisatia.core.toolkit.rx.event

/**
 * Unread counts of the contents changed.
 */
class ContentUnreadBadgeEvent
