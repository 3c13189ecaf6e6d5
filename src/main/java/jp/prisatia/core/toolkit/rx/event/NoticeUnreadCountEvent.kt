package jp.prisatia.core.toolkit.rx.event

/**
 * The unread notice count changed.
 */
class NoticeUnreadCountEvent
