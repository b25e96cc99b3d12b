// Stand-in for the MoPub SDK: only the log levels the configuration takes.
package com.mopub.common.logging;

public class MoPubLog {
    public enum LogLevel {
        DEBUG, INFO
    }
}
