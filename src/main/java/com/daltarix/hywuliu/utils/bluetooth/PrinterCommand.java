package com.daltarix.hywuliu.utils.bluetooth;

/** ESC/POS commands with parameters. */
public class PrinterCommand {
    /** ESC J n: print the buffer and feed the paper n dots. */
    public static byte[] POS_Set_PrtAndFeedPaper(int feed) {
        if (feed > 255 || feed < 0) return null;
        return new byte[]{0x1B, 0x4A, (byte) feed};
    }
}
