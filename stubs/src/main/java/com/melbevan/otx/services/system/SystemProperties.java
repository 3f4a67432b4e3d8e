/*
 * Stand-in for the OTX platform's system properties service, which no registry serves.
 */
package com.melbevan.otx.services.system;

/**
 * Reads switches from the JVM's system properties.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    /**
     * @param type The property to read.
     * @return Whether the JVM system property of that name is {@code true}.
     */
    public static boolean getBoolean(final SystemPropertyType type) {
        return Boolean.getBoolean(type.name());
    }
}
