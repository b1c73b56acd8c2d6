/*
 * Stand-in for the repackaged okhttp3 Response: only the members that the code calls, handing on to
 * com.squareup.okhttp3:okhttp.
 */
package de.velvorio.external_jarjar_lib.okhttp3;

public final class Response implements java.io.Closeable {
    private final okhttp3.Response response;

    Response(okhttp3.Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    @Override
    public void close() {
        response.close();
    }
}
