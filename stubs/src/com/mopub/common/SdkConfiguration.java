// Stand-in for the MoPub SDK: the configuration MoPub.initializeSdk takes.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

public class SdkConfiguration {
    public String adUnitId;
    public MoPubLog.LogLevel logLevel;

    public static class Builder {
        public SdkConfiguration configuration = new SdkConfiguration();

        public Builder(String adUnitId) {
            configuration.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            configuration.logLevel = logLevel;
            return this;
        }

        /**
         * Returns the same object on each call, unlike MoPub, which builds a new one.
         */
        public SdkConfiguration build() {
            return configuration;
        }
    }
}
