/*
 * Stand-in for the OTX platform's system property names, which no registry serves.
 */
package com.melbevan.otx.services.system;

/**
 * System properties read through {@link SystemProperties}; each is named as the JVM system property.
 */
public enum SystemPropertyType {
    MOCK_COMMS_SERVICE
}
