package com.kongqw.serialportlibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for AndroidSerialPort's SerialPortFinder (com.github.kongqw:AndroidSerialPort, not
 * served here): reads the kernel's tty driver table and lists the device files of every driver of
 * type "serial", i.e. the files whose path starts with that driver's device path. The table is
 * /proc/tty/drivers, or the file that the system property {@code serialport.drivers} names (its
 * lines: name, device path, major, minor range, type).
 */
public class SerialPortFinder {
    private static final String DRIVERS = "serialport.drivers";

    public ArrayList<Device> getDevices() {
        ArrayList<Device> devices = new ArrayList<>();
        File table = new File(System.getProperty(DRIVERS, "/proc/tty/drivers"));
        try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length < 5 || !"serial".equals(cols[cols.length - 1])) {
                    continue;
                }
                File path = new File(cols[1]);
                File[] files = path.getParentFile() == null ? null : path.getParentFile().listFiles();
                if (files == null) {
                    continue;
                }
                Arrays.sort(files);
                for (File file : files) {
                    if (file.getName().startsWith(path.getName())) {
                        devices.add(new Device(file));
                    }
                }
            }
        } catch (IOException e) {
            // no driver table: no serial devices
        }
        return devices;
    }
}
