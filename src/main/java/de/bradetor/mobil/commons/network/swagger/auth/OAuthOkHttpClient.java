/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package de.bradetor.mobil.commons.network.swagger.auth;

public class OAuthOkHttpClient {
}
