package de.bradetor.mobil.werkzeug.ui.werkzeuge

/** Requests toggling the bottom sheet. */
class ToggleBottomSheetEvent(val forceFullWidth: Boolean = false)
