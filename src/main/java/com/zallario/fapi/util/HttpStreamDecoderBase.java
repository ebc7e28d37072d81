/*
 * Identity decoder: streamDecode returns the input stream unchanged. Subclasses override it to
 * wrap the stream.
 */
package com.zallario.fapi.util;

import java.io.IOException;
import java.io.InputStream;

public class HttpStreamDecoderBase {
    public InputStream streamDecode(InputStream is) throws IOException {
        return is;
    }
}
