/*
 * Fieldless signal from the view model asking the activity to open the account chooser.
 */
package de.bradetor.mobil.commons.ui.account;

class ShowAccountPickerEvent
{
}
