/*
 * Declares an empty public class with no fields or methods.
 */
package de.bradetor.mobil.werkzeug;

public class DataBindingTriggerClass {
}
