/*
 * Event without data asking the activity to open NFC settings.
 */
package de.bradetor.mobil.werkzeug.ui.nfcadmin

class OpenNFCSettings
