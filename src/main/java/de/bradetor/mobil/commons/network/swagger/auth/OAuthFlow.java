/*
 * Lists four OAuth flow kinds as enum constants with no further behavior.
 */
package de.bradetor.mobil.commons.network.swagger.auth;

public enum OAuthFlow { accessCode, implicit, password, application }
