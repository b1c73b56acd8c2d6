package de.bradetor.mobil.commons.ui.notification

/**
 * Trigger this event to navigate to the [NotificationInfoActivity].
 */
class GoToNotificationInfoEvent
