/*
 * Writes the commands as lines to the standard input of one sh process, then closes that input so
 * the shell runs them in order and exits. When waited for, the shell's merged output is logged
 * line by line and then its exit code is read. Otherwise the output goes to /dev/null, and the
 * call returns as soon as the commands are written.
 */
package com.valtator.lib.upgrade.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * what：runs shell commands, one "sh" process fed with the commands on its input
 */
public class CommandExecution {
    private static final String TAG = "CommandExecution";

    public static int execCommand(String command, boolean waitForEnd) {
        return execCommand(new String[]{command}, waitForEnd);
    }

    /**
     * @return exit code of the shell when waited for, 0 when not waited for, -1 when it could not run
     */
    public static int execCommand(String[] commands, boolean waitForEnd) {
        // A null or empty array returns -1 without starting a process.
        if (commands == null || commands.length == 0) {
            return -1;
        }
        try {
            ProcessBuilder builder = new ProcessBuilder("sh").redirectErrorStream(true);
            if (!waitForEnd) {
                // Unread output is discarded, so the shell can't block on a full pipe.
                builder.redirectOutput(ProcessBuilder.Redirect.to(new File("/dev/null")));
            }
            Process process = builder.start();
            // Closing the input sends end of file, which lets sh exit after the last command.
            try (OutputStream os = process.getOutputStream()) {
                for (String command : commands) {
                    // Null entries are skipped.
                    if (command != null) {
                        os.write((command + "\n").getBytes());
                    }
                }
            }
            if (!waitForEnd) {
                return 0;
            }
            // The output is drained before waitFor; otherwise a shell with a lot of output could
            // fill the pipe and never exit.
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                Log.i(TAG, line);
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e(TAG, "execCommand failed: " + e.getMessage());
            return -1;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller's thread still sees it.
            Thread.currentThread().interrupt();
            return -1;
        }
    }
}
