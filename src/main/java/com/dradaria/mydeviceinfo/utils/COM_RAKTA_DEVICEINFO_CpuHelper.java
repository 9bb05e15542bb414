package com.dradaria.mydeviceinfo.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the processor's details from /proc/cpuinfo.
 */
public class COM_RAKTA_DEVICEINFO_CpuHelper {

    /**
     * Returns the value after the ':' of the first line whose key is the one given, or an empty
     * string where no line has that key or the file can't be read.
     */
    public String getInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equals(key)) {
                    return line.substring(colon + 1).trim();
                }
            }
        } catch (IOException e) {
            // No cpuinfo to read: the value is unknown.
        }
        return "";
    }

    public int getNumOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }
}
