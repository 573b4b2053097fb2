/*
 * Wraps ZXing's MultiFormatReader. It passes hints and reset straight through, and turns a decode
 * into this package's Result carrying only the text.
 */
package com.daltarix.hywuliu.scan.globla;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * ZXing's MultiFormatReader, answering with this package's Result.
 */
public final class MultiFormatReader {
    private final com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();

    public void setHints(Map<DecodeHintType, ?> hints) {
        reader.setHints(hints);
    }

    public Result decodeWithState(BinaryBitmap image) throws NotFoundException {
        // Only the decoded text is kept. A failed decode throws NotFoundException from ZXing.
        return new Result(reader.decodeWithState(image).getText(), null, 0, null, null, 0L);
    }

    public void reset() {
        reader.reset();
    }
}
