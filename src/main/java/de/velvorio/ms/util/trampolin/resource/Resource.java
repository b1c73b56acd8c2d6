/*
 * Immutable value that pairs data with a load status and, for errors, an error kind and message.
 * The factory methods decide which fields are set for each status, and equals compares all four
 * fields so callers can drop repeated states.
 */
package de.velvorio.ms.util.trampolin.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    public final Status status;

    public final T data;

    @Nullable
    public final String message;

    @Nullable
    public final ErrorKind errorKind;

    public Resource(@NonNull Status status, T data, @Nullable ErrorKind errorKind, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.errorKind = errorKind;
    }

    /**
     * Success and loading never carry an error kind or message; only error sets them.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(ErrorKind errorKind, String msg, T data) {
        return new Resource<>(Status.ERROR, data, errorKind, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public boolean isLoading() { return status == Status.LOADING; }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isError() {
        return status == Status.ERROR;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        if (errorKind != resource.errorKind) return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same four fields as equals with multiplier 31, null fields adding 0, so equal
        // resources hash equally.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (errorKind != null ? errorKind.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", errorKind=" + errorKind +
                ", data=" + data +
                '}';
    }

}
