/*
 * Stand-in for the repackaged okhttp3 Request: only the members that the code calls, handing on to
 * com.squareup.okhttp3:okhttp.
 */
package de.velvorio.external_jarjar_lib.okhttp3;

public final class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    public static final class Builder {
        private final okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        public Builder head() {
            builder.head();
            return this;
        }

        public Builder url(String url) {
            builder.url(url);
            return this;
        }

        public Request build() {
            return new Request(builder.build());
        }
    }
}
