/*
 * Gives the DTO adapters the shared Gson and a few JsonReader helpers. getAdapter and
 * getListAdapter ask that Gson for an adapter and pass it through wrap, so callers always get this
 * package's TypeAdapter type.
 */
package de.bradetor.mobil.commons.network.swagger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Base of the DTOs' nested SwaggerTypeAdapter classes, which ApiClient registers with Gson. Nested
 * values are read and written through the adapters of the same Gson.
 */
public abstract class TypeAdapter<T> extends com.google.gson.TypeAdapter<T> {

    protected final Gson gson;

    protected TypeAdapter(Gson gson) {
        this.gson = gson;
    }

    protected <X> TypeAdapter<X> getAdapter(Class<X> type) {
        return wrap(gson.getAdapter(type));
    }

    @SuppressWarnings("unchecked")
    protected <X> TypeAdapter<List<X>> getListAdapter(Class<X> type) {
        // getParameterized builds List<X>, e.g. List<String> for String.class; Gson returns an
        // adapter of unknown type, hence the unchecked cast.
        return wrap((com.google.gson.TypeAdapter<List<X>>) gson.getAdapter(TypeToken.getParameterized(List.class, type)));
    }

    protected String readString(JsonReader in) throws IOException {
        return in.nextString();
    }

    protected Boolean readBoolean(JsonReader in) throws IOException {
        return in.nextBoolean();
    }

    /**
     * nextInt throws NumberFormatException for a number without an exact int value. Like the other
     * readers, it throws IllegalStateException on a JSON null.
     */
    protected Integer readInteger(JsonReader in) throws IOException {
        return in.nextInt();
    }

    protected Long readLong(JsonReader in) throws IOException {
        return in.nextLong();
    }

    protected Double readDouble(JsonReader in) throws IOException {
        return in.nextDouble();
    }

    @SuppressWarnings("unchecked")
    private <X> TypeAdapter<X> wrap(final com.google.gson.TypeAdapter<X> adapter) {
        // An adapter that already has this type is returned as is, with no extra layer.
        if (adapter instanceof TypeAdapter) {
            return (TypeAdapter<X>) adapter;
        }
        return new TypeAdapter<X>(gson) {
            @Override
            public void write(JsonWriter out, X value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public X read(JsonReader in) throws IOException {
                return adapter.read(in);
            }
        };
    }
}
