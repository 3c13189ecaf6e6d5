package jp.prisatia.core.toolkit.rx.event

/**
 * An app-scheme URI to open inside the app.
 */
class OpenUriEvent(
        var uri: String
)
