/*
 * Tests LoginViewModel against the local server. A successful login yields a token that the
 * authenticated OkHttp client sends as a header. An unreachable server and wrong credentials both
 * surface as loginError messages, and password reset returns the server's answer or nothing. The
 * tests read and reset private, static client fields by reflection, since the clients are cached
 * between calls.
 */
package com.obnefen.conference3.activities

import androidx.lifecycle.LiveData
import com.obnefen.conference3.AppTest
import com.obnefen.conference3.server.AuthInterceptor
import com.obnefen.conference3.server.ServerApolloClient
import com.obnefen.conference3.server.ServerOkHttpClient
import com.obnefen.conference3.util.JWT
import java.net.ServerSocket
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginViewModelTest : AppTest() {

    /** The first value posted, null included. */
    private fun <T> LiveData<T>.posted(): T? {
        var posted = false
        observeForever { posted = true }
        waitUntil { posted }
        return value
    }

    @Test
    fun loginWithTheUsersCredentialsGivesItsTokenAndAddsTheUserHeader() {
        val token = LoginViewModel().loginWithCredentials("ada@example.com", "secret1").await().accessToken()
        // The field is read with a null receiver, so it is static and shared by every test in the
        // JVM.
        val client = ServerOkHttpClient::class.java.getDeclaredField("secureClientWithAuth")
            .apply { isAccessible = true }.get(null) as OkHttpClient
        // last() throws if the client has no AuthInterceptor, which would fail the test here.
        val auth = client.interceptors().filterIsInstance<AuthInterceptor>().last()
        assertEquals("X-User-Auth" to "Bearer $token", auth.header to auth.value)
        assertEquals("u1", JWT(token).getSubject()) // Ada's token
        // the plain client, made from its own builder, has none of the authenticated one's interceptors
        ServerApolloClient.apolloClient
        assertEquals(emptyList<Interceptor>(), ServerOkHttpClient.httpClient.interceptors().filterIsInstance<AuthInterceptor>())
        assertEquals(emptyList<Interceptor>(), client.interceptors().filter { it === ServerOkHttpClient.AppAuthInterceptor })
    }

    @Test
    fun loginWithTheServerUnreachableGivesTheError() {
        val url = System.getProperty("conference.serverUrl")
        val cached = ServerOkHttpClient::class.java.getDeclaredField("cachedApolloClient").apply { isAccessible = true }
        try {
            // a local port that nothing listens on
            System.setProperty("conference.serverUrl", "https://localhost:${ServerSocket(0).use { it.localPort }}/graphql/api")
            // The cached client is cleared both before and after the test, so neither this test
            // nor later ones use a client built for the other URL.
            cached.set(null, null)
            val vm = LoginViewModel()
            vm.loginWithCredentials("ada@example.com", "secret1")
            assertEquals("Failed to execute http call", vm.loginError.await())
        } finally {
            System.setProperty("conference.serverUrl", url)
            cached.set(null, null)
        }
    }

    @Test
    fun wrongCredentialsGiveTheErrorAndResetPasswordTheServersAnswer() {
        val vm = LoginViewModel()
        vm.loginWithCredentials("ada@example.com", "wrong")
        assertEquals("Wrong email, password or organisation", vm.loginError.await())
        // A failed login posts no credentials.
        assertNull(vm.credentials.value)
        assertEquals("A link to change the password was sent to bo@example.com", vm.resetPassword("bo@example.com").await())
        assertNull(vm.resetPassword("cy@example.com").posted()) // another organisation
    }
}
