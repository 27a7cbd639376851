package consent

/** Told once consent gathering is over, so the splash screen can go on. */
interface ConsentCallback {
    fun checkAdsConsent()
}
