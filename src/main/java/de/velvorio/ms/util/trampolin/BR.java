/*
 * Integer ids naming data binding variables, a distinct value from 0 to 9 per name, with _all at
 * 0, the id the binding library uses for all variables.
 */
package de.velvorio.ms.util.trampolin;

@SuppressWarnings("ALL")
public class BR {
  public static final int _all = 0;

  public static final int imeOptions = 1;

  public static final int info = 2;

  public static final int item = 3;

  public static final int kategorieSelectedCount = 4;

  public static final int model = 5;

  public static final int selectionEvents = 6;

  public static final int selectionSelectedItem = 7;

  public static final int werkzeugFilterService = 8;

  public static final int wrappedModel = 9;
}
