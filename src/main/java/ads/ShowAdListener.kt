package ads

/** Told when an app-open ad is done with (shown and closed, or none to show). */
interface ShowAdListener {
    fun onShowAd()
}
