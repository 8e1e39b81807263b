package payload

// The notification list's change payloads under the names its adapter uses (see notification.*).

typealias NotificationUpdatePayload = notification.NotificationUpdatePayload
typealias TitlePayload = notification.TitlePayload
typealias SubtitlePayload = notification.SubtitlePayload
typealias TimePayload = notification.TimePayload
typealias ReadPayload = notification.ReadPayload
typealias ImagePayload = notification.ImagePayload
