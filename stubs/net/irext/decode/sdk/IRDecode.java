// Stand-in for the IRext decoder (net.irext.decode.sdk.IRDecode), whose native library can't be had.
// openFile reads the downloaded remote file: one text line of five timings in microseconds,
// "<header mark> <header space> <bit mark> <zero space> <one space>". decodeBinary sends the key and
// the AC state, one byte each, as a header then 8 marks/spaces per byte, ending with a bit mark.
package net.irext.decode.sdk;

import net.irext.decode.sdk.bean.ACStatus;

import java.io.File;
import java.util.Scanner;

public class IRDecode {
    private static final IRDecode INSTANCE = new IRDecode();
    private int[] timings;

    public static IRDecode getInstance() {
        return INSTANCE;
    }

    public synchronized boolean openFile(int category, int subCategory, String fileName) {
        timings = null;
        try (Scanner in = new Scanner(new File(fileName))) {
            int[] read = new int[5];
            for (int i = 0; i < 5; i++) {
                read[i] = in.nextInt();
            }
            timings = read;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public synchronized int[] decodeBinary(int keyCode, ACStatus acStatus, int changeWindDir) {
        if (timings == null) {
            return new int[0];
        }
        int[] data = {keyCode, acStatus.acPower, acStatus.acMode, acStatus.acTemp, acStatus.acWindSpeed,
                acStatus.acWindDir, changeWindDir};
        int[] pattern = new int[3 + data.length * 16];
        pattern[0] = timings[0];
        pattern[1] = timings[1];
        int n = 2;
        for (int b : data) {
            for (int bit = 7; bit >= 0; bit--) {
                pattern[n++] = timings[2];
                pattern[n++] = ((b >> bit) & 1) == 1 ? timings[4] : timings[3];
            }
        }
        pattern[n] = timings[2];
        return pattern;
    }
}
