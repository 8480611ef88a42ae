// Stand-in for Firebase (not served here): no server; the app is initialised, topic subscription completes, remote config answers with its defaults.
package com.google.firebase.remoteconfig;

/**
 * Ignores the interval, which Firebase's built settings keep.
 */
public class FirebaseRemoteConfigSettings {
    public static class Builder {
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
