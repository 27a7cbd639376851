package com.tv.remote.samsung.cast.views.general

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Trusts the certificate the TV presents on its wss port: Samsung TVs sign their own, so no
 * chain is checked (the hostname is still checked by DeviceHostnameVerifier).
 */
class CustomTrustManager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
