/*
 * Builds Retrofit services whose JSON goes through one Gson instance. That Gson finds a DTO's own
 * adapter by reflection, and it reads and writes Joda DateTime and LocalDate as strings through
 * DateFormatHelper's MAGIC and MAGIC_DATE formatters. The Retrofit instance is built lazily on the
 * first createService call, from the configurator's base url and OkHttpClient. After that it is
 * shared by every service this client creates.
 */
package de.bradetor.mobil.commons.network.swagger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.DateTime
import org.joda.time.LocalDate
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client for a REST API: JSON through the DTOs' SwaggerTypeAdapters, Joda dates in
 * ISO-8601 (see [DateFormatHelper]).
 */
class ApiClient(private val configurator: SwaggerApiConfigurator) : GeneratedApiClient {

    /**
     * nullSafe maps a JSON null to a null date and back, so the date adapters below never receive
     * null.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(SWAGGER_TYPE_ADAPTERS)
        .registerTypeAdapter(DateTime::class.java, DateTimeAdapter.nullSafe())
        .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter.nullSafe())
        .create()

    /**
     * Retrofit needs a base url that ends in "/", the configured one (".../pdsWerkzeug") has none.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(configurator.baseUrl.let { if (it.endsWith("/")) it else "$it/" })
            .client(configurator.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Each call builds a new service proxy, but all of them share the one Retrofit, Gson and
     * OkHttpClient.
     */
    override fun <S> createService(serviceClass: Class<S>): S = retrofit.create(serviceClass)

    private object DateTimeAdapter : com.google.gson.TypeAdapter<DateTime>() {
        override fun write(out: JsonWriter, value: DateTime) {
            out.value(DateFormatHelper.MAGIC.print(value))
        }

        // nextString throws IllegalStateException on a token that is neither a string nor a
        // number, and a text the formatter cannot parse makes parseDateTime throw.
        override fun read(input: JsonReader): DateTime = DateFormatHelper.MAGIC.parseDateTime(input.nextString())
    }

    private object LocalDateAdapter : com.google.gson.TypeAdapter<LocalDate>() {
        override fun write(out: JsonWriter, value: LocalDate) {
            out.value(DateFormatHelper.MAGIC_DATE.print(value))
        }

        override fun read(input: JsonReader): LocalDate = DateFormatHelper.MAGIC_DATE.parseLocalDate(input.nextString())
    }

    companion object {
        /**
         * A DTO class C brings its JSON form as the nested class C.SwaggerTypeAdapter.
         */
        private val SWAGGER_TYPE_ADAPTERS = object : TypeAdapterFactory {
            override fun <T> create(gson: Gson, type: TypeToken<T>): com.google.gson.TypeAdapter<T>? {
                // The unqualified TypeAdapter here is this package's base class, not Gson's.
                // Returning null for a type without such a nested class lets Gson try its other
                // factories.
                val adapterClass = type.rawType.declaredClasses.firstOrNull {
                    it.simpleName == "SwaggerTypeAdapter" && TypeAdapter::class.java.isAssignableFrom(it)
                } ?: return null
                // The nested class needs a public constructor taking a Gson, or getConstructor
                // throws NoSuchMethodException. The gson passed in is the one asking, so nested
                // fields use the same adapters.
                @Suppress("UNCHECKED_CAST")
                return (adapterClass.getConstructor(Gson::class.java).newInstance(gson) as com.google.gson.TypeAdapter<T>).nullSafe()
            }
        }
    }
}
