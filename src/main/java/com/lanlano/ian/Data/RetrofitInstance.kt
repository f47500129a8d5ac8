package com.lanlano.ian.Data

import com.google.gson.GsonBuilder
import com.lanlano.ian.Utils.ConstantApp

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitInstance {

    companion object {

        /**
         * Both lazies use Kotlin's default synchronized mode, so one client and service are built
         * on first use and then shared.
         */
        val api: IANAPI by lazy {
             retrofit.create(IANAPI::class.java)
        }

        private val retrofit by lazy {
            // Lenient parsing accepts malformed JSON, such as unquoted names, instead of failing
            // the call.
            val gson = GsonBuilder().setLenient().create()
            val logging = HttpLoggingInterceptor()
            // Logs nothing: the requests carry members' logins, profiles and device tokens in their
            // URLs and bodies, which must not reach the device log.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE)

            // The pool keeps no idle connections, so every call opens a fresh one
            val client = OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .connectionPool(
                    ConnectionPool(
                        0,
                        1,
                        TimeUnit.NANOSECONDS
                    )
                )
                .build()

            // Converter order matters. Scalars comes first so String results stay raw, while Gson
            // would otherwise claim every type. The base URL must end with "/". It is the app's
            // server, ConstantApp.BASE_URL, unless the JVM property ian.base_url names another.
            Retrofit.Builder()
                .baseUrl(System.getProperty("ian.base_url", ConstantApp.BASE_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
        }
    }
}
