/*
 * Decodes response bodies sent as Base64 text of gzip data, by layering a gunzip stream over a
 * Base64-decoding stream.
 */
package com.zallario.fapi.util;

import android.util.Base64;
import android.util.Base64InputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class ResponseDecoder extends HttpStreamDecoderBase {

    @Override
    public InputStream streamDecode(InputStream is) throws IOException {
        Base64InputStream b64is = new Base64InputStream(is, Base64.DEFAULT);
        // The GZIPInputStream constructor reads the gzip header at once, so malformed input throws
        // IOException here.
        return new GZIPInputStream(b64is);
    }
}
