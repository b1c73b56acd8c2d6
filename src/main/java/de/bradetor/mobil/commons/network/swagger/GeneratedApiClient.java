/*
 * Returns an implementation of the service interface class passed in.
 */
package de.bradetor.mobil.commons.network.swagger;

public interface GeneratedApiClient {
    <S> S createService(Class<S> serviceClass);
}
