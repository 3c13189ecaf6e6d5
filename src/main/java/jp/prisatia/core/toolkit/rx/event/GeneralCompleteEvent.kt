package jp.prisatia.core.toolkit.rx.event

/**
 * The general config download finished.
 */
class GeneralCompleteEvent
