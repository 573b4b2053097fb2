package com.daltarix.hywuliu.utils.bluetooth;

/** ESC/POS command bytes. */
public class Command {
    /** GS V m n: feed to the cutting position and cut the paper. */
    public static final byte[] GS_V_m_n = {0x1D, 0x56, 0x42, 0x00};
}
