// Stand-in for FastBle's BleScanRuleConfig: which devices a scan reports.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private final String[] deviceNames;
    private final boolean fuzzy;
    private final String deviceMac;
    private final boolean autoConnect;
    private final long scanTimeOut;

    private BleScanRuleConfig(Builder b) {
        deviceNames = b.deviceNames;
        fuzzy = b.fuzzy;
        deviceMac = b.deviceMac;
        autoConnect = b.autoConnect;
        scanTimeOut = b.scanTimeOut;
    }

    /** True when the name (if names are set; fuzzy means "contains") and the MAC (if set) match. */
    public boolean matches(String name, String mac) {
        if (deviceMac != null && !deviceMac.equalsIgnoreCase(mac)) return false;
        if (deviceNames == null || deviceNames.length == 0) return true;
        if (name == null) return false;
        for (String n : deviceNames) {
            if (n != null && (fuzzy ? name.contains(n) : name.equals(n))) return true;
        }
        return false;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    /** Milliseconds; 0 or less scans until cancelScan. */
    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * Has no setServiceUuids, so scans here cannot filter by advertised service. FastBle's Builder
     * offers that filter alongside the name and MAC ones.
     */
    public static class Builder {
        private String[] deviceNames;
        private boolean fuzzy;
        private String deviceMac;
        private boolean autoConnect;
        private long scanTimeOut = 10000;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            this.fuzzy = fuzzy;
            this.deviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            this.deviceMac = mac;
            return this;
        }

        public Builder setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Builder setScanTimeOut(long millis) {
            this.scanTimeOut = millis;
            return this;
        }

        public BleScanRuleConfig build() {
            return new BleScanRuleConfig(this);
        }
    }
}
